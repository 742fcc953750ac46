/*
 * Exposes the background image, type icon and name text of the view_landmark_list_item layout as
 * final fields, plus static inflate and bind entry points. The non-deprecated inflate calls and
 * the one-argument bind fill in DataBindingUtil's default component. They then delegate to their
 * deprecated overloads, which pass the layout id to the runtime. Only a subclass calls the
 * constructor, handing in the views in the declared order.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;

/**
 * Data-binding base for view_landmark_list_item. Only the views are exposed, because there
 * are no variables.
 */
public abstract class ViewLandmarkListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLandmarkType;

  @NonNull
  public final TextView tvLandmarkName;

  /**
   * The three views must arrive in this order. ViewLandmarkListItemBindingImpl passes bindings[1],
   * [2] and [3], which match the indexes in its sViewsWithIds.
   */
  protected ViewLandmarkListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ImageView ivLandmarkType, TextView tvLandmarkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivLandmarkType = ivLandmarkType;
    this.tvLandmarkName = tvLandmarkName;
  }

  @NonNull
  public static ViewLandmarkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLandmarkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLandmarkListItemBinding>inflateInternal(inflater, R.layout.view_landmark_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLandmarkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLandmarkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Acts like the four-argument inflate with no parent and attachToRoot false, so the returned
    // root is not attached to anything.
    return ViewDataBinding.<ViewLandmarkListItemBinding>inflateInternal(inflater, R.layout.view_landmark_list_item, null, false, component);
  }

  @NonNull
  public static ViewLandmarkListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLandmarkListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_landmark_list_item.
    return (ViewLandmarkListItemBinding)bind(component, view, R.layout.view_landmark_list_item);
  }
}
