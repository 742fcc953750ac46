/*
 * Declares the binding type for the detail-settings layout: it exposes five views by name and
 * holds a DetailViewModel that subclasses assign through setViewmodel. The static inflate and bind
 * methods create or attach a binding for R.layout.fragment_detail_settings, and the shorter
 * overloads pass DataBindingUtil's default component before delegating.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbardetail.DetailViewModel;

public abstract class FragmentDetailSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout llCommandHistorySection;

  @NonNull
  public final LinearLayout llCommandSection;

  @NonNull
  public final LinearLayout llSettingGroup;

  /**
   * Bindable so the library can observe the viewmodel property; getViewmodel returns null until a
   * subclass assigns it.
   */
  @Bindable
  protected DetailViewModel mViewmodel;

  @NonNull
  public final TextView tvNavigationTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass needs; the settings
   * implementation passes 0.
   */
  protected FragmentDetailSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack, LinearLayout llCommandHistorySection, LinearLayout llCommandSection,
      LinearLayout llSettingGroup, TextView tvNavigationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.llCommandHistorySection = llCommandHistorySection;
    this.llCommandSection = llCommandSection;
    this.llSettingGroup = llSettingGroup;
    this.tvNavigationTitle = tvNavigationTitle;
  }

  public abstract void setViewmodel(@Nullable DetailViewModel viewmodel);

  @Nullable
  public DetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDetailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new views are added to root; root also supplies layout
    // parameters when it is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailSettingsBinding>inflateInternal(inflater, R.layout.fragment_detail_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentDetailSettingsBinding>inflateInternal(inflater, R.layout.fragment_detail_settings, null, false, component);
  }

  public static FragmentDetailSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree; the layout id tells the library which binding to build
    // for it.
    return (FragmentDetailSettingsBinding)bind(component, view, R.layout.fragment_detail_settings);
  }
}
