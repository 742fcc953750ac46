/*
 * Binds the views of the view_form_edit_text layout, including an EditText and its label, clear
 * control and required marker, to typed final fields. inflate adds the layout's views into the
 * caller's parent and then binds against that parent, so getRoot returns the parent. bind looks up
 * five required children in a fixed order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.oblezo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblezo.commons.R;

public final class ViewFormEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout btnClear;

  @NonNull
  public final RelativeLayout formEdittextRow;

  @NonNull
  public final TextView tvFieldLabel;

  @NonNull
  public final EditText tvFieldValue;

  @NonNull
  public final TextView tvIsRequired;

  private ViewFormEditTextBinding(@NonNull View rootView, @NonNull RelativeLayout btnClear,
      @NonNull RelativeLayout formEdittextRow, @NonNull TextView tvFieldLabel,
      @NonNull EditText tvFieldValue, @NonNull TextView tvIsRequired) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.formEdittextRow = formEdittextRow;
    this.tvFieldLabel = tvFieldLabel;
    this.tvFieldValue = tvFieldValue;
    this.tvIsRequired = tvIsRequired;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // The parent is mandatory: the views are attached to it and it becomes the binding's root.
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent immediately, since a non-null root is passed with the
    // default attach behaviour.
    inflater.inflate(R.layout.view_form_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormEditTextBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that was not found.
    missingId: {
      id = R.id.btn_clear;
      RelativeLayout btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.form_edittext_row;
      RelativeLayout formEdittextRow = ViewBindings.findChildViewById(rootView, id);
      if (formEdittextRow == null) {
        break missingId;
      }

      id = R.id.tvFieldLabel;
      TextView tvFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldLabel == null) {
        break missingId;
      }

      id = R.id.tvFieldValue;
      // Despite its prefix, tvFieldValue is looked up as an EditText; a view of another type with
      // this id throws ClassCastException at this assignment.
      EditText tvFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldValue == null) {
        break missingId;
      }

      id = R.id.tvIsRequired;
      TextView tvIsRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvIsRequired == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; rootView is stored without a cast, so any
      // container holding these ids can be bound.
      return new ViewFormEditTextBinding(rootView, btnClear, formEdittextRow, tvFieldLabel,
          tvFieldValue, tvIsRequired);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
