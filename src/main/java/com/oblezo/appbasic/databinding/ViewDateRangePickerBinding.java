/*
 * Gives typed access to the search button, calendar icon and selected-dates text of the date range
 * picker layout. inflate attaches the layout into the given parent and then binds that parent, so
 * getRoot returns the parent. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first absent id, so a returned binding never holds a null view.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblezo.appbasic.R;

public final class ViewDateRangePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout btnSearch;

  @NonNull
  public final RelativeLayout calendarIcon;

  @NonNull
  public final TextView tvSelectedDates;

  private ViewDateRangePickerBinding(@NonNull View rootView, @NonNull RelativeLayout btnSearch,
      @NonNull RelativeLayout calendarIcon, @NonNull TextView tvSelectedDates) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.calendarIcon = calendarIcon;
    this.tvSelectedDates = tvSelectedDates;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, since @NonNull is not enforced at runtime; the message is just parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_date_range_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDateRangePickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // If calendarIcon is absent the search stops there and tvSelectedDates is never looked up.
    missingId: {
      id = R.id.btnSearch;
      RelativeLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      RelativeLayout calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.tvSelectedDates;
      TextView tvSelectedDates = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDates == null) {
        break missingId;
      }

      return new ViewDateRangePickerBinding(rootView, btnSearch, calendarIcon, tvSelectedDates);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
