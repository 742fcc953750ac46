/*
 * Gives typed access to the notification type layout's back button, header row and RecyclerView,
 * and holds one bindable NotificationsViewModel. Callers get an instance through inflate or bind,
 * which create the binding for R.layout.activity_notification_type and pass its looked-up views to
 * the constructor; setViewmodel is abstract and is supplied by a subclass.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbar.notifications.NotificationsViewModel;

public abstract class ActivityNotificationTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView notificationTypeListRv;

  @Bindable
  protected NotificationsViewModel mViewmodel;

  /**
   * The three views are stored once in final fields; _localFieldCount tells the base class how
   * many observed values to track.
   */
  protected ActivityNotificationTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnBack, LinearLayout llHeader,
      RecyclerView notificationTypeListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.llHeader = llHeader;
    this.notificationTypeListRv = notificationTypeListRv;
  }

  public abstract void setViewmodel(@Nullable NotificationsViewModel viewmodel);

  @Nullable
  public NotificationsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityNotificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; a non-null root with attachToRoot false only lends layout
    // parameters and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   *
   * @param attachToRoot whether to attach to inflater's parent
   * @param component The DataBindingComponent to invoke binding with
   */
  @Deprecated
  @NonNull
  public static ActivityNotificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout by resource id and returns the binding created for it.
    return ViewDataBinding.<ActivityNotificationTypeBinding>inflateInternal(inflater, R.layout.activity_notification_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   *
   * @param component The DataBindingComponent to invoke binding with
   */
  @Deprecated
  @NonNull
  public static ActivityNotificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since there is no parent; its XML layout parameters apply only
    // after it is added to one.
    return ViewDataBinding.<ActivityNotificationTypeBinding>inflateInternal(inflater, R.layout.activity_notification_type, null, false, component);
  }

  @NonNull
  public static ActivityNotificationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   *
   * @param component The DataBindingComponent to invoke binding with
   */
  @Deprecated
  @NonNull
  public static ActivityNotificationTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding built for this layout id to be of this type, otherwise
    // ClassCastException is thrown.
    return (ActivityNotificationTypeBinding)bind(component, view, R.layout.activity_notification_type);
  }
}
