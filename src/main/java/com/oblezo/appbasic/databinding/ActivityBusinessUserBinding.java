/*
 * Abstract data binding for activity_business_user that exposes the back button, the two password
 * rows and the title as public fields, with the BusinessViewModel kept in mViewmodel. Each factory
 * without a component argument obtains DataBindingUtil's default component and delegates to a
 * deprecated overload, which passes R.layout.activity_business_user to ViewDataBinding's
 * inflateInternal or bind. A subclass supplies the views to the constructor and implements
 * setViewmodel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbar.account.business.BusinessViewModel;

public abstract class ActivityBusinessUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout llEditPassword;

  @NonNull
  public final LinearLayout llResetPassword;

  @NonNull
  public final TextView tvNavigationTitle;

  /**
   * Read through getViewmodel; null until setViewmodel assigns a model.
   */
  @Bindable
  protected BusinessViewModel mViewmodel;

  /**
   * _localFieldCount sizes the base class's observed-field tracking; the subclass passes 1 for the
   * loading LiveData.
   */
  protected ActivityBusinessUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout llEditPassword, LinearLayout llResetPassword,
      TextView tvNavigationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.llEditPassword = llEditPassword;
    this.llResetPassword = llResetPassword;
    this.tvNavigationTitle = tvNavigationTitle;
  }

  public abstract void setViewmodel(@Nullable BusinessViewModel viewmodel);

  @Nullable
  public BusinessViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityBusinessUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, inflateInternal adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessUserBinding>inflateInternal(inflater, R.layout.activity_business_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root.
    return ViewDataBinding.<ActivityBusinessUserBinding>inflateInternal(inflater, R.layout.activity_business_user, null, false, component);
  }

  @NonNull
  public static ActivityBusinessUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout and casts the base class result to this type.
    return (ActivityBusinessUserBinding)bind(component, view, R.layout.activity_business_user);
  }
}
