/*
 * Wraps the radio form-row layout with typed access to its row container, radio group and label.
 * inflate adds the layout's views directly under a caller-supplied parent and then binds that
 * parent. bind can also run alone on any view that already holds the three children. It fails with
 * a NullPointerException that names the first id it cannot find.
 */
package com.oblezo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblezo.commons.R;

public final class ViewFormRadioBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout formCheckboxRow;

  @NonNull
  public final RadioGroup formRadioGroup;

  @NonNull
  public final TextView formRadioLabel;

  private ViewFormRadioBinding(@NonNull View rootView,
      @NonNull LinearLayout formCheckboxRow, @NonNull RadioGroup formRadioGroup,
      @NonNull TextView formRadioLabel) {
    this.rootView = rootView;
    this.formCheckboxRow = formCheckboxRow;
    this.formRadioGroup = formRadioGroup;
    this.formRadioLabel = formRadioLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormRadioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this test turns a null parent into an immediate
    // NullPointerException before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind searches parent and
    // getRoot later returns parent rather than a fresh layout root.
    inflater.inflate(R.layout.view_form_radio, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormRadioBinding bind(@NonNull View rootView) {
    // On an early exit, id holds the view that could not be found.
    int id;
    // Each lookup assigns id before searching, so a break leaves id on the one that failed and
    // skips the lookups after it.
    missingId: {
      id = R.id.form_checkbox_row;
      LinearLayout formCheckboxRow = ViewBindings.findChildViewById(rootView, id);
      if (formCheckboxRow == null) {
        break missingId;
      }

      id = R.id.form_radio_group;
      RadioGroup formRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (formRadioGroup == null) {
        break missingId;
      }

      id = R.id.form_radio_label;
      TextView formRadioLabel = ViewBindings.findChildViewById(rootView, id);
      if (formRadioLabel == null) {
        break missingId;
      }

      return new ViewFormRadioBinding(rootView, formCheckboxRow, formRadioGroup, formRadioLabel);
    }
    // getResourceName turns the numeric id into its package:type/name string. If the group is
    // absent, id still holds R.id.form_radio_group, the label lookup never runs, and the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
