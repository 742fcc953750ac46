/*
 * Binds the submit form layout, whose only required child is a LinearLayout container for form
 * fields. inflate attaches the layout to the caller's parent and binds that parent as root.
 */
package com.oblezo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblezo.commons.R;

public final class ViewFormSubmitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout formFieldContainer;

  private ViewFormSubmitBinding(@NonNull View rootView, @NonNull LinearLayout formFieldContainer) {
    this.rootView = rootView;
    this.formFieldContainer = formFieldContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", since the annotation is not enforced.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_form_submit, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormSubmitBinding bind(@NonNull View rootView) {
    // On an early exit from the block, id holds the container's id, the only view looked up here.
    int id;
    missingId: {
      id = R.id.formFieldContainer;
      LinearLayout formFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (formFieldContainer == null) {
        break missingId;
      }

      return new ViewFormSubmitBinding(rootView, formFieldContainer);
    }
    // A missing container produces a NullPointerException whose message ends in the resource name
    // of formFieldContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
