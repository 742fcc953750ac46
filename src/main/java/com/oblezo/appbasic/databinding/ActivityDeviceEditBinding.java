/*
 * Abstract binding for activity_device_edit that exposes back and save buttons, name and plate
 * fields, the device name label and the icon RecyclerView, plus the DetailViewModel variable. The
 * static factories inflate the layout or wrap an existing root, using DataBindingUtil's default
 * component unless one is passed. All of them end in ViewDataBinding's inflateInternal or bind
 * with this layout's id. The subclass supplies the views in constructor order and implements
 * setViewmodel.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbardetail.DetailViewModel;

/**
 * Base type for activity_device_edit: name and plate fields, the icon grid and the
 * DetailViewModel variable.
 */
public abstract class ActivityDeviceEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final RecyclerView deviceIconListRv;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPlate;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Set only through the subclass's setViewmodel; getViewmodel returns it unchanged, and it is
   * null before that.
   */
  @Bindable
  protected DetailViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass registers; the
   * views are stored as given.
   */
  protected ActivityDeviceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack, LinearLayout btnSave, RecyclerView deviceIconListRv, EditText etName,
      EditText etPlate, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.deviceIconListRv = deviceIconListRv;
    this.etName = etName;
    this.etPlate = etPlate;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setViewmodel(@Nullable DetailViewModel viewmodel);

  @Nullable
  public DetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only if attachToRoot is true, and returns the binding for the
    // layout's top view.
    return ViewDataBinding.<ActivityDeviceEditBinding>inflateInternal(inflater, R.layout.activity_device_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return ViewDataBinding.<ActivityDeviceEditBinding>inflateInternal(inflater, R.layout.activity_device_edit, null, false, component);
  }

  @NonNull
  public static ActivityDeviceEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_device_edit for the cast to hold.
    return (ActivityDeviceEditBinding)bind(component, view, R.layout.activity_device_edit);
  }
}
