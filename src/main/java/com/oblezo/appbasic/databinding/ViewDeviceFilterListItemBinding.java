/*
 * Declares the data-binding type for the device filter list item layout, exposing its itemView
 * layout and title text as public fields that a concrete subclass sets through the protected
 * constructor. The inflate overloads differ only in whether a parent and attach flag are given and
 * whether a binding component is passed, with DataBindingUtil's default used when none is. Every
 * path ends in ViewDataBinding's inflateInternal or bind, keyed by the same layout resource.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;

public abstract class ViewDeviceFilterListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView title;

  protected ViewDeviceFilterListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout itemView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.title = title;
  }

  @NonNull
  public static ViewDeviceFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDeviceFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDeviceFilterListItemBinding>inflateInternal(inflater, R.layout.view_device_filter_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDeviceFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDeviceFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDeviceFilterListItemBinding>inflateInternal(inflater, R.layout.view_device_filter_list_item, null, false, component);
  }

  public static ViewDeviceFilterListItemBinding bind(@NonNull View view) {
    // view must come from this layout for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeviceFilterListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewDeviceFilterListItemBinding)bind(component, view, R.layout.view_device_filter_list_item);
  }
}
