/*
 * Exposes the five views of view_notification_list_item as final fields: the icon and read-status
 * images, and the date-time, device-name and event-type texts. Static inflate and bind calls
 * return a binding for that layout. The simple overloads supply DataBindingUtil's default
 * component and forward to deprecated ones, which pass the layout id to ViewDataBinding. The
 * protected constructor is for a subclass that has already located all five views.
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
 * Data-binding base for view_notification_list_item. Only the views are exposed, because
 * there are no variables.
 */
public abstract class ViewNotificationListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivReadStatus;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvEventType;

  /**
   * The views are taken in alphabetical field order. A subclass must pass them exactly in this
   * sequence, because the two ImageViews, and likewise the three TextViews, share a type and would
   * compile if swapped.
   */
  protected ViewNotificationListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ImageView ivReadStatus, TextView tvDateTime,
      TextView tvDeviceName, TextView tvEventType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivReadStatus = ivReadStatus;
    this.tvDateTime = tvDateTime;
    this.tvDeviceName = tvDeviceName;
    this.tvEventType = tvEventType;
  }

  @NonNull
  public static ViewNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the item comes back unattached.
    return ViewDataBinding.<ViewNotificationListItemBinding>inflateInternal(inflater, R.layout.view_notification_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<ViewNotificationListItemBinding>inflateInternal(inflater, R.layout.view_notification_list_item, null, false, component);
  }

  @NonNull
  public static ViewNotificationListItemBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_notification_list_item.
    return (ViewNotificationListItemBinding)bind(component, view, R.layout.view_notification_list_item);
  }
}
