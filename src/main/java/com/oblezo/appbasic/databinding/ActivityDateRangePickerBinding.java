/*
 * Declares the abstract binding for the date range picker layout: public final fields for its
 * close button, list and title, a bindable BaseViewModel, and static factories for
 * activity_date_range_picker. Because the variable has the general BaseViewModel type, any
 * subclass of it can be set. The short inflate and bind overloads pass the default binding
 * component to the deprecated ones, which delegate to ViewDataBinding with the layout id.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.oblezo.appbasic.common.BaseViewModel;

/**
 * A concrete subclass must supply setViewmodel; the three view fields are fixed once the
 * constructor runs.
 */
public abstract class ActivityDateRangePickerBinding extends androidx.databinding.ViewDataBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout btnClose;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;
  @NonNull
  public final android.widget.TextView tvNavigationTitle;
  // variables
  @Bindable
  protected BaseViewModel mViewmodel;

  /**
   * The views are stored exactly as passed; _localFieldCount goes to the base class as the number
   * of observed fields.
   */
  protected ActivityDateRangePickerBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull android.widget.LinearLayout btnClose,
      @NonNull androidx.recyclerview.widget.RecyclerView rvList, @NonNull android.widget.TextView tvNavigationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.rvList = rvList;
    this.tvNavigationTitle = tvNavigationTitle;
  }
  /**
   * The concrete binding decides what setting the model does; getViewmodel returns mViewmodel,
   * which is null until it is set.
   */
  public abstract void setViewmodel(@Nullable BaseViewModel viewmodel);
  @Nullable
  public BaseViewModel getViewmodel() {
    return mViewmodel;
  }
  @NonNull
  public static ActivityDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityDateRangePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<ActivityDateRangePickerBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.activity_date_range_picker, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityDateRangePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityDateRangePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<ActivityDateRangePickerBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.activity_date_range_picker, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityDateRangePickerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityDateRangePickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_date_range_picker.
    return (ActivityDateRangePickerBinding)bind(bindingComponent, view, com.oblezo.appbasic.R.layout.activity_date_range_picker);
  }
}
