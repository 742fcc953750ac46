/*
 * Abstract binding that keeps typed references to the layout's views and the bound view model, and
 * creates instances from the layout or from an existing view. Each factory without a component
 * argument forwards to its component-taking overload with DataBindingUtil's default component.
 * That overload calls ViewDataBinding's inflateInternal or bind with this layout's id. The
 * subclass finds the views, passes them to the constructor and implements setViewmodel.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbar.account.business.BusinessViewModel;

/**
 * Binding for activity_business_user_edit_password: the new and confirm password fields, the
 * strength bars, back and save, with the BusinessViewModel variable.
 */
public abstract class ActivityBusinessUserEditPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final View vSecurity1;

  @NonNull
  public final View vSecurity2;

  @NonNull
  public final View vSecurity3;

  /**
   * Written by the subclass's setViewmodel and returned as-is by getViewmodel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected BusinessViewModel mViewmodel;

  /**
   * The views are stored unchanged in final fields; _localFieldCount tells the base class how many
   * observed fields the subclass tracks.
   */
  protected ActivityBusinessUserEditPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnBack, LinearLayout btnSave, EditText etConfirmPassword,
      EditText etNewPassword, View vSecurity1, View vSecurity2, View vSecurity3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.vSecurity1 = vSecurity1;
    this.vSecurity2 = vSecurity2;
    this.vSecurity3 = vSecurity3;
  }

  public abstract void setViewmodel(@Nullable BusinessViewModel viewmodel);

  @Nullable
  public BusinessViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityBusinessUserEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessUserEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for its top view, typed as this class.
    return ViewDataBinding.<ActivityBusinessUserEditPasswordBinding>inflateInternal(inflater, R.layout.activity_business_user_edit_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessUserEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessUserEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityBusinessUserEditPasswordBinding>inflateInternal(inflater, R.layout.activity_business_user_edit_password, null, false, component);
  }

  @NonNull
  public static ActivityBusinessUserEditPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessUserEditPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_business_user_edit_password.
    return (ActivityBusinessUserEditPasswordBinding)bind(component, view, R.layout.activity_business_user_edit_password);
  }
}
