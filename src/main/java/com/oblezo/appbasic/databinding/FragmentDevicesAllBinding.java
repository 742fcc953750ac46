/*
 * Declares the binding type for the all-devices layout, exposing its RecyclerView as deviceListRv
 * and holding a DevicesViewModel that subclasses assign through setViewmodel. The static inflate
 * and bind overloads create or attach a binding for R.layout.fragment_devices_all, and the shorter
 * ones pass DataBindingUtil's default component before delegating.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbar.devices.DevicesViewModel;

public abstract class FragmentDevicesAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceListRv;

  /**
   * Bindable property read by getViewmodel; it stays null until the subclass's setViewmodel
   * assigns it.
   */
  @Bindable
  protected DevicesViewModel mViewmodel;

  /**
   * The subclass supplies the RecyclerView found in the inflated layout and its own count of
   * observable slots.
   */
  protected FragmentDevicesAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceListRv = deviceListRv;
  }

  public abstract void setViewmodel(@Nullable DevicesViewModel viewmodel);

  @Nullable
  public DevicesViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDevicesAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new views are added to root; root also supplies layout
    // parameters when it is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDevicesAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDevicesAllBinding>inflateInternal(inflater, R.layout.fragment_devices_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDevicesAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDevicesAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentDevicesAllBinding>inflateInternal(inflater, R.layout.fragment_devices_all, null, false, component);
  }

  public static FragmentDevicesAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDevicesAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree, using the layout id to pick the binding to build.
    return (FragmentDevicesAllBinding)bind(component, view, R.layout.fragment_devices_all);
  }
}
