/*
 * Holds typed references to the six child views of the date picker layout so callers can use them
 * without their own lookups. inflate puts the layout's views into a caller-supplied parent and
 * then hands that parent to bind, so getRoot returns the parent container, not a fresh view. bind
 * searches for each child by id under the root and passes them to the private constructor. If a
 * child is absent it throws a NullPointerException naming the first such id, so a returned binding
 * never holds a null view.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblezo.appbasic.R;

public final class ViewDatePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout btnNext;

  @NonNull
  public final RelativeLayout btnPrevious;

  @NonNull
  public final RelativeLayout btnSearch;

  @NonNull
  public final LinearLayout rlSelectedRange;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedTime;

  private ViewDatePickerBinding(@NonNull View rootView, @NonNull RelativeLayout btnNext,
      @NonNull RelativeLayout btnPrevious, @NonNull RelativeLayout btnSearch,
      @NonNull LinearLayout rlSelectedRange, @NonNull TextView tvSelectedDate,
      @NonNull TextView tvSelectedTime) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnSearch = btnSearch;
    this.rlSelectedRange = rlSelectedRange;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedTime = tvSelectedTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail here with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the new views to it, which is why bind
    // searches under parent.
    inflater.inflate(R.layout.view_date_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDatePickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Ids are tried in field order and the first miss stops the search: if btnSearch and
    // tvSelectedTime are both absent, only btnSearch is named.
    missingId: {
      id = R.id.btnNext;
      RelativeLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      RelativeLayout btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      RelativeLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.rlSelectedRange;
      LinearLayout rlSelectedRange = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectedRange == null) {
        break missingId;
      }

      id = R.id.tvSelectedDate;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tvSelectedTime;
      TextView tvSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTime == null) {
        break missingId;
      }

      return new ViewDatePickerBinding(rootView, btnNext, btnPrevious, btnSearch, rlSelectedRange,
          tvSelectedDate, tvSelectedTime);
    }
    // getResourceName turns the numeric id into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
