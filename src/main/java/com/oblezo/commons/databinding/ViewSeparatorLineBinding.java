/*
 * Wraps the separator-line layout, which has no child views to look up, so the binding just holds
 * its ConstraintLayout root. Unlike the form-row bindings, inflate creates a separate root and
 * adds it to parent only when asked.
 */
package com.oblezo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblezo.commons.R;

public final class ViewSeparatorLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewSeparatorLineBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeparatorLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeparatorLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters; the explicit
    // addView then attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_separator_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeparatorLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires rootView to be a ConstraintLayout; any other view type throws
    // ClassCastException.
    return new ViewSeparatorLineBinding((ConstraintLayout) rootView);
  }
}
