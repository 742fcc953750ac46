/*
 * Exposes the buttons and text views of the fragment_date_range_picker_dialog layout as typed
 * public fields and links that layout to a MapViewModel. The inflate overloads build the tree from
 * the layout resource, and bind wraps a tree that already holds it. The model is stored in
 * mViewmodel, read through getViewmodel, and set only through the abstract setViewmodel.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbar.map.MapViewModel;

public abstract class FragmentDateRangePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final TextView dateFrom;

  @NonNull
  public final TextView etDateTo;

  @NonNull
  public final TextView tvLogin;

  @Bindable
  protected MapViewModel mViewmodel;

  /**
   * The views must be passed in parameter order, since each is stored into the field of the same
   * name; _localFieldCount is the number of observable slots a subclass watches.
   */
  protected FragmentDateRangePickerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnOK, TextView dateFrom, TextView etDateTo,
      TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.dateFrom = dateFrom;
    this.etDateTo = etDateTo;
    this.tvLogin = tvLogin;
  }

  /**
   * Implementations store the model and refresh the bound views; null is accepted.
   */
  public abstract void setViewmodel(@Nullable MapViewModel viewmodel);

  @Nullable
  public MapViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDateRangePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateRangePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentDateRangePickerDialogBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.fragment_date_range_picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateRangePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateRangePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDateRangePickerDialogBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.fragment_date_range_picker_dialog, null, false, component);
  }

  @NonNull
  public static FragmentDateRangePickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateRangePickerDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of a fragment_date_range_picker_dialog tree, or the cast
    // to this type fails.
    return (FragmentDateRangePickerDialogBinding)bind(component, view, com.oblezo.appbasic.R.layout.fragment_date_range_picker_dialog);
  }
}
