/*
 * Wraps the root of the section_separator_line layout, which bind treats as a ConstraintLayout, in
 * a binding that exposes only getRoot. No child views are looked up, so bind only checks for null
 * and casts.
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

public final class SectionSeparatorLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SectionSeparatorLineBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionSeparatorLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionSeparatorLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root; the parent, if any,
    // only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.section_separator_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionSeparatorLineBinding bind(@NonNull View rootView) {
    // Explicit check so a null view fails with a NullPointerException named rootView instead of at
    // a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new SectionSeparatorLineBinding((ConstraintLayout) rootView);
  }
}
