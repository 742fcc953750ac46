/*
 * Wraps the section_separator_view layout, whose root is a ConstraintLayout, with no child fields.
 * inflate builds the tree and hands its root to bind, which checks only for null and casts the
 * root.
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

public final class SectionSeparatorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SectionSeparatorViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionSeparatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionSeparatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below does it and fails if parent is
    // null.
    View root = inflater.inflate(R.layout.section_separator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionSeparatorViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is all that stops a null root, and the exception
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root of any other type.
    return new SectionSeparatorViewBinding((ConstraintLayout) rootView);
  }
}
