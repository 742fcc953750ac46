/*
 * Abstract binding for view_device_icon_list_item exposing one ImageView that callers set
 * directly, as the layout declares no variables. The static inflate overloads create an instance
 * from the layout resource, and the bind overloads create one from an existing view, all through
 * ViewDataBinding. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for view_device_icon_list_item. The layout declares no variables.
 */
public abstract class ViewDeviceIconListItemBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's slot 1; it is final, so it cannot be swapped after binding.
   */
  @NonNull
  public final ImageView ivDeviceIcon;

  /**
   * The subclass passes 0 local fields, as nothing is observed.
   */
  protected ViewDeviceIconListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeviceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceIcon = ivDeviceIcon;
  }

  @NonNull
  public static ViewDeviceIconListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDeviceIconListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout params, and attachToRoot true also adds the new view to root.
    return ViewDataBinding.<ViewDeviceIconListItemBinding>inflateInternal(inflater, R.layout.view_device_icon_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDeviceIconListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDeviceIconListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and unattached; the caller adds the root.
    return ViewDataBinding.<ViewDeviceIconListItemBinding>inflateInternal(inflater, R.layout.view_device_icon_list_item, null, false, component);
  }

  @NonNull
  public static ViewDeviceIconListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDeviceIconListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts the result.
    return (ViewDeviceIconListItemBinding)bind(component, view, R.layout.view_device_icon_list_item);
  }
}
