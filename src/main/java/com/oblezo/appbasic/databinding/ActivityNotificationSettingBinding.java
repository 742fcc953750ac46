/*
 * Gives typed, non-null references to the views of the notification settings layout, including two
 * SwitchCompat toggles, and holds one bindable NotificationsViewModel. Callers obtain instances
 * from inflate or bind, which create the binding for R.layout.activity_notification_setting, look
 * up its views and pass them to the constructor. setViewmodel is left to the subclass, which
 * records the model and schedules a rebind.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbar.notifications.NotificationsViewModel;

public abstract class ActivityNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final ImageView ivAddEmail;

  @NonNull
  public final LinearLayout llEmailList;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llReceive;

  @NonNull
  public final LinearLayout llReceiveAllDay;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout rlEmailHeader;

  @NonNull
  public final SwitchCompat swNotificationAllDay;

  @NonNull
  public final SwitchCompat swNotificationReceive;

  @NonNull
  public final TextView tvNotificationReceiveEnd;

  @NonNull
  public final TextView tvNotificationReceiveStart;

  @Bindable
  protected NotificationsViewModel mViewmodel;

  /**
   * Each of the fifteen views arrives already looked up and is kept in a final field, so none can
   * be swapped later; _localFieldCount sizes the base class's table of observed values.
   */
  protected ActivityNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnBack, LinearLayout btnSave, ImageView ivAddEmail,
      LinearLayout llEmailList, LinearLayout llEndTime, LinearLayout llOptions,
      LinearLayout llReceive, LinearLayout llReceiveAllDay, LinearLayout llSchedule,
      LinearLayout llStartTime, LinearLayout rlEmailHeader, SwitchCompat swNotificationAllDay,
      SwitchCompat swNotificationReceive, TextView tvNotificationReceiveEnd,
      TextView tvNotificationReceiveStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.ivAddEmail = ivAddEmail;
    this.llEmailList = llEmailList;
    this.llEndTime = llEndTime;
    this.llOptions = llOptions;
    this.llReceive = llReceive;
    this.llReceiveAllDay = llReceiveAllDay;
    this.llSchedule = llSchedule;
    this.llStartTime = llStartTime;
    this.rlEmailHeader = rlEmailHeader;
    this.swNotificationAllDay = swNotificationAllDay;
    this.swNotificationReceive = swNotificationReceive;
    this.tvNotificationReceiveEnd = tvNotificationReceiveEnd;
    this.tvNotificationReceiveStart = tvNotificationReceiveStart;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind;
   * null is accepted and leaves the progress bar hidden on the next pass.
   */
  public abstract void setViewmodel(@Nullable NotificationsViewModel viewmodel);

  @Nullable
  public NotificationsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with a parent and attachToRoot false, the parent only
    // provides layout parameters and the new view stays unattached.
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
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout by resource id and returns the binding the base class creates for it.
    return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   *
   * @param component The DataBindingComponent to invoke binding with
   */
  @Deprecated
  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and its XML layout
    // parameters take effect only once it is added to a parent.
    return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, null, false, component);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   *
   * @param component The DataBindingComponent to invoke binding with
   */
  @Deprecated
  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding built for this layout id is of this type; anything else throws
    // ClassCastException.
    return (ActivityNotificationSettingBinding)bind(component, view, R.layout.activity_notification_setting);
  }
}
