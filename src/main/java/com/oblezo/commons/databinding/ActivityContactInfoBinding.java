/*
 * Typed handle on the contact info layout: its four views with ids are exposed as final fields,
 * and the UserViewModel is held in mViewmodel. Every static inflate and bind method passes
 * R.layout.activity_contact_info to the ViewDataBinding helpers. Those helpers resolve the
 * concrete ActivityContactInfoBindingImpl through the mapper. The variants without a component
 * argument use DataBindingUtil's default component.
 */
package com.oblezo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblezo.commons.R;
import com.oblezo.commons.modules.usertree.UserViewModel;

/**
 * Data-binding base for the contact info screen, holding the UserViewModel variable.
 */
public abstract class ActivityContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView tvAccountName;

  /**
   * Assigned only through the abstract setViewmodel, so the subclass decides whether a change
   * triggers a rebind.
   */
  @Bindable
  protected UserViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observed fields; ActivityContactInfoBindingImpl passes 0.
   */
  protected ActivityContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnUpdate, EditText etPhoneNumber, TextView tvAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.etPhoneNumber = etPhoneNumber;
    this.tvAccountName = tvAccountName;
  }

  public abstract void setViewmodel(@Nullable UserViewModel viewmodel);

  @Nullable
  public UserViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactInfoBinding>inflateInternal(inflater, R.layout.activity_contact_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactInfoBinding>inflateInternal(inflater, R.layout.activity_contact_info, null, false, component);
  }

  /**
   * The view must carry the tag "layout/activity_contact_info_0"; a different tag throws
   * IllegalArgumentException and no tag throws RuntimeException in the mapper.
   */
  public static ActivityContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactInfoBinding)bind(component, view, R.layout.activity_contact_info);
  }
}
