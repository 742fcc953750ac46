/*
 * Binds the checkbox and its row from the view_form_checkbox layout to typed final fields. inflate
 * adds the layout's views into a required parent and binds against that parent, so the parent is
 * the binding's root. bind needs both children present and otherwise throws a NullPointerException
 * naming the id that failed.
 */
package com.oblezo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblezo.commons.R;

public final class ViewFormCheckboxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox formCheckboxField;

  @NonNull
  public final LinearLayout formCheckboxRow;

  private ViewFormCheckboxBinding(@NonNull View rootView, @NonNull CheckBox formCheckboxField,
      @NonNull LinearLayout formCheckboxRow) {
    this.rootView = rootView;
    this.formCheckboxField = formCheckboxField;
    this.formCheckboxRow = formCheckboxRow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // A null parent is rejected up front, because the views are inflated into it and it becomes
      // the root.
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind(parent) can find
    // them.
    inflater.inflate(R.layout.view_form_checkbox, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.form_checkbox_field;
      CheckBox formCheckboxField = ViewBindings.findChildViewById(rootView, id);
      if (formCheckboxField == null) {
        break missingId;
      }

      id = R.id.form_checkbox_row;
      LinearLayout formCheckboxRow = ViewBindings.findChildViewById(rootView, id);
      if (formCheckboxRow == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is stored as a plain View with no cast.
      return new ViewFormCheckboxBinding(rootView, formCheckboxField, formCheckboxRow);
    }
    // The id of the first lookup that returned null is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
