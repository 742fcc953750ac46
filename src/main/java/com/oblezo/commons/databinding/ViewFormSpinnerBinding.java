/*
 * Gives typed access to the spinner form row: a row container, the Spinner and its label, found by
 * id under a root view. inflate adds the layout to the caller's parent and binds that parent, so
 * the returned binding's root is the parent. bind alone works on any view that already holds the
 * three children. Any missing child aborts construction with a NullPointerException naming it.
 */
package com.oblezo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblezo.commons.R;

public final class ViewFormSpinnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout formCheckboxRow;

  @NonNull
  public final Spinner formSpinnerField;

  @NonNull
  public final TextView formSpinnerLabel;

  private ViewFormSpinnerBinding(@NonNull View rootView, @NonNull LinearLayout formCheckboxRow,
      @NonNull Spinner formSpinnerField, @NonNull TextView formSpinnerLabel) {
    this.rootView = rootView;
    this.formCheckboxRow = formCheckboxRow;
    this.formSpinnerField = formSpinnerField;
    this.formSpinnerLabel = formSpinnerLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit because @NonNull does not stop a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views become children of parent, and parent is what bind searches and what getRoot
    // returns.
    inflater.inflate(R.layout.view_form_spinner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormSpinnerBinding bind(@NonNull View rootView) {
    // On an early exit, id holds the view that could not be found.
    int id;
    // Lookups go row, field, label; the first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.form_checkbox_row;
      LinearLayout formCheckboxRow = ViewBindings.findChildViewById(rootView, id);
      if (formCheckboxRow == null) {
        break missingId;
      }

      id = R.id.form_spinner_field;
      Spinner formSpinnerField = ViewBindings.findChildViewById(rootView, id);
      if (formSpinnerField == null) {
        break missingId;
      }

      id = R.id.form_spinner_label;
      TextView formSpinnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (formSpinnerLabel == null) {
        break missingId;
      }

      return new ViewFormSpinnerBinding(rootView, formCheckboxRow, formSpinnerField,
          formSpinnerLabel);
    }
    // For example, if the Spinner is missing, id is R.id.form_spinner_field and the label is never
    // searched for. getResourceName gives that id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
