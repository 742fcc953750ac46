/*
 * Declares the abstract binding for the command-send layout: nine public final view fields that
 * the concrete binding fills from its slot array, a bindable CommandViewModel, and static
 * factories for activity_command_send. The short inflate and bind overloads pass the default
 * binding component to the deprecated overloads, which hand the work to ViewDataBinding's
 * inflateInternal or bind with the layout id.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * A concrete subclass must supply setViewmodel; the view fields are fixed once the constructor has
 * run.
 */
public abstract class ActivityCommandSendBinding extends androidx.databinding.ViewDataBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout btnBack;
  @NonNull
  public final android.widget.LinearLayout btnSave;
  @NonNull
  public final android.widget.LinearLayout llParamHeader;
  @NonNull
  public final android.widget.LinearLayout llParamHeaderSyntax;
  @NonNull
  public final android.widget.LinearLayout llParamList;
  @NonNull
  public final android.widget.LinearLayout llParams;
  @NonNull
  public final android.widget.TextView tvCommandContent;
  @NonNull
  public final android.widget.TextView tvCommandSyntax;
  @NonNull
  public final android.widget.TextView tvNavigationTitle;
  // variables
  @Bindable
  protected com.oblezo.appbasic.modules.tabbardetail.settings.command.CommandViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
   * arguments are stored as given, with no checks.
   */
  protected ActivityCommandSendBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull android.widget.LinearLayout btnBack,
      @NonNull android.widget.LinearLayout btnSave, @NonNull android.widget.LinearLayout llParamHeader,
      @NonNull android.widget.LinearLayout llParamHeaderSyntax,
      @NonNull android.widget.LinearLayout llParamList, @NonNull android.widget.LinearLayout llParams,
      @NonNull android.widget.TextView tvCommandContent,
      @NonNull android.widget.TextView tvCommandSyntax, @NonNull android.widget.TextView tvNavigationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.llParamHeader = llParamHeader;
    this.llParamHeaderSyntax = llParamHeaderSyntax;
    this.llParamList = llParamList;
    this.llParams = llParams;
    this.tvCommandContent = tvCommandContent;
    this.tvCommandSyntax = tvCommandSyntax;
    this.tvNavigationTitle = tvNavigationTitle;
  }
  /**
   * The concrete binding stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable com.oblezo.appbasic.modules.tabbardetail.settings.command.CommandViewModel viewmodel);
  @Nullable
  public com.oblezo.appbasic.modules.tabbardetail.settings.command.CommandViewModel getViewmodel() {
    return mViewmodel;
  }
  @NonNull
  public static ActivityCommandSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCommandSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<ActivityCommandSendBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.activity_command_send, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityCommandSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCommandSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<ActivityCommandSendBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.activity_command_send, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityCommandSendBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCommandSendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityCommandSendBinding)bind(bindingComponent, view, com.oblezo.appbasic.R.layout.activity_command_send);
  }
}
