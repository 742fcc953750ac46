/*
 * Declares the data-binding type for the device action list item layout, exposing an itemView
 * layout, an icon and a name text as public fields that a concrete subclass supplies through the
 * protected constructor. The inflate overloads vary only in whether a parent and attach flag are
 * given and whether a binding component is passed; those without a component use DataBindingUtil's
 * default. All paths end in ViewDataBinding's inflateInternal or bind with the same layout
 * resource.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;

public abstract class ViewDeviceActionListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is passed straight to the base class as the number of observable fields it
   * tracks.
   */
  protected ViewDeviceActionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout itemView, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ViewDeviceActionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDeviceActionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDeviceActionListItemBinding>inflateInternal(inflater, R.layout.view_device_action_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDeviceActionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDeviceActionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root has no parent yet.
    return ViewDataBinding.<ViewDeviceActionListItemBinding>inflateInternal(inflater, R.layout.view_device_action_list_item, null, false, component);
  }

  public static ViewDeviceActionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeviceActionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for this layout id; view must come from that layout for the
    // cast to hold.
    return (ViewDeviceActionListItemBinding)bind(component, view, R.layout.view_device_action_list_item);
  }
}
