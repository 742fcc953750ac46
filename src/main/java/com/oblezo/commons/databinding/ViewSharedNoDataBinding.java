/*
 * Holds the root of the shared no-data layout, a ConstraintLayout with no children referenced by
 * id. The one-argument inflate creates a detached root, and the three-argument form may add it to
 * parent after inflating.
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

public final class ViewSharedNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewSharedNoDataBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSharedNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false so the result is detached and the caller decides where to add
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSharedNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shared_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSharedNoDataBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
    return new ViewSharedNoDataBinding((ConstraintLayout) rootView);
  }
}
