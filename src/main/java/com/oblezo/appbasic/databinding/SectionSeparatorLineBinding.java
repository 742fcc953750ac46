/*
 * Wraps the section_separator_line layout, whose root is a ConstraintLayout, with no child fields.
 * inflate builds the tree and passes it to bind, which checks only for null and casts the root.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblezo.appbasic.R;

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
    // No parent and no attach; the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionSeparatorLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a null parent with attachToParent true throws at addView below.
    View root = inflater.inflate(R.layout.section_separator_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionSeparatorLineBinding bind(@NonNull View rootView) {
    // bind has no child lookups, so this explicit check is the only null guard, naming the
    // argument in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new SectionSeparatorLineBinding((ConstraintLayout) rootView);
  }
}
