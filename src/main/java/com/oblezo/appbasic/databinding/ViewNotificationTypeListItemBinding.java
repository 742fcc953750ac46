/*
 * Holds typed references to the notification-type row's title and two switches, and offers the
 * ways to obtain them. Inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those inflate
 * R.layout.view_notification_type_list_item through inflateInternal, or wrap an inflated root
 * through ViewDataBinding.bind. The constructor only stores the views it receives, so a subclass
 * must pass them in the order swApp, swEmail, tvAlertType.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;

/**
 * Data-binding base for view_notification_type_list_item: the event name and its app and
 * email switches. There are no variables.
 */
public abstract class ViewNotificationTypeListItemBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat swApp;

  @NonNull
  public final SwitchCompat swEmail;

  @NonNull
  public final TextView tvAlertType;

  protected ViewNotificationTypeListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat swApp, SwitchCompat swEmail, TextView tvAlertType) {
    // _localFieldCount is how many observable fields the superclass tracks for the subclass;
    // ViewNotificationTypeListItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.swApp = swApp;
    this.swEmail = swEmail;
    this.tvAlertType = tvAlertType;
  }

  @NonNull
  public static ViewNotificationTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and may be null; attachToRoot decides whether the inflated
    // row is also added to it.
    return ViewDataBinding.<ViewNotificationTypeListItemBinding>inflateInternal(inflater, R.layout.view_notification_type_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNotificationTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and the layout parameters on its XML root
    // are not applied.
    return ViewDataBinding.<ViewNotificationTypeListItemBinding>inflateInternal(inflater, R.layout.view_notification_type_list_item, null, false, component);
  }

  @NonNull
  public static ViewNotificationTypeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationTypeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_notification_type_list_item.
    return (ViewNotificationTypeListItemBinding)bind(component, view, R.layout.view_notification_type_list_item);
  }
}
