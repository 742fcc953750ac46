/*
 * Exposes the ImageView of the view_landmark_icon_list layout and the static ways to get a binding
 * for it. Each non-deprecated inflate overload fills in the default component from DataBindingUtil
 * and forwards to a deprecated overload. That overload passes the layout id to inflateInternal.
 * The bind overloads do the same for a view that is already inflated. The concrete object returned
 * is the ViewLandmarkIconListBindingImpl subclass.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;

/**
 * Data-binding base for view_landmark_icon_list, one icon cell of the landmark dialog.
 * There are no variables.
 */
public abstract class ViewLandmarkIconListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLandmarkIcon;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ViewLandmarkIconListBindingImpl passes 0.
   */
  protected ViewLandmarkIconListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLandmarkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLandmarkIcon = ivLandmarkIcon;
  }

  @NonNull
  public static ViewLandmarkIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLandmarkIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the cell is returned unattached.
    return ViewDataBinding.<ViewLandmarkIconListBinding>inflateInternal(inflater, R.layout.view_landmark_icon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLandmarkIconListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLandmarkIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached, and the caller
    // must add it to a view group.
    return ViewDataBinding.<ViewLandmarkIconListBinding>inflateInternal(inflater, R.layout.view_landmark_icon_list, null, false, component);
  }

  @NonNull
  public static ViewLandmarkIconListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLandmarkIconListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_landmark_icon_list.
    return (ViewLandmarkIconListBinding)bind(component, view, R.layout.view_landmark_icon_list);
  }
}
