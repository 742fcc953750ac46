/*
 * Gives typed access to the activity_setting layout: a back LinearLayout, the change-password
 * LinearLayout and a ProfileViewModel slot. Each inflate or bind entry point without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component. That twin
 * calls ViewDataBinding.inflateInternal or bind with R.layout.activity_setting.
 * ActivitySettingBindingImpl hands the found views to the protected constructor and implements
 * setViewmodel, and getViewmodel reads back the field it writes.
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

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbar.account.profile.ProfileViewModel;

/**
 * Binding for activity_setting: back and the change-password row, with the ProfileViewModel
 * variable.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout llChangePasswordSection;

  /**
   * Written only by the subclass's setViewmodel and read by getViewmodel; it stays null until a
   * model is stored.
   */
  @Bindable
  protected ProfileViewModel mViewmodel;

  /**
   * Receives views already located in the inflated tree, so the subclass must pass them in this
   * parameter order. ActivitySettingBindingImpl passes 0 as the local field count because it
   * observes no fields.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack, LinearLayout llChangePasswordSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.llChangePasswordSection = llChangePasswordSection;
  }

  public abstract void setViewmodel(@Nullable ProfileViewModel viewmodel);

  /**
   * Returns whatever setViewmodel last stored, so a fresh binding returns null.
   */
  @Nullable
  public ProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the inflated tree is not added
   * to it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes to inflateInternal unchanged; the non-deprecated overloads always pass the
   * default one here.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated, using the default component.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
