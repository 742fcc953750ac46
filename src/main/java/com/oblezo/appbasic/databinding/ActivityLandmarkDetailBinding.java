/*
 * Exposes typed references to eleven views of the activity_landmark_detail layout, together with a
 * LandmarkViewModel, the same model type the landmark list binding holds. Most of the views are
 * buttons (add, back, reset, save, layer, traffic, location and zoom), and two are the address and
 * title texts. A subclass passes the views to the protected constructor and implements
 * setViewmodel, the only code here that gives mViewmodel a value. Inflation goes through
 * ViewDataBinding.inflateInternal with that layout, binding an existing hierarchy goes through the
 * base bind, and overloads lacking a component use DataBindingUtil.getDefaultComponent().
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
import com.oblezo.appbasic.modules.tabbar.account.landmark.LandmarkViewModel;

public abstract class ActivityLandmarkDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView btnLayer;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final LinearLayout btnReset;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final ImageView btnTraffic;

  @NonNull
  public final ImageView btnZoomIn;

  @NonNull
  public final ImageView btnZoomOut;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNavigationTitle;

  /**
   * Null until setViewmodel is called, so getViewmodel can return null.
   */
  @Bindable
  protected LandmarkViewModel mViewmodel;

  protected ActivityLandmarkDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnAdd, LinearLayout btnBack, ImageView btnLayer,
      ImageView btnMyLocation, LinearLayout btnReset, LinearLayout btnSave, ImageView btnTraffic,
      ImageView btnZoomIn, ImageView btnZoomOut, TextView tvAddress, TextView tvNavigationTitle) {
    // The subclass decides how many observable fields it tracks and passes that count here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnLayer = btnLayer;
    this.btnMyLocation = btnMyLocation;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.btnTraffic = btnTraffic;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.tvAddress = tvAddress;
    this.tvNavigationTitle = tvNavigationTitle;
  }

  public abstract void setViewmodel(@Nullable LandmarkViewModel viewmodel);

  @Nullable
  public LandmarkViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLandmarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandmarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandmarkDetailBinding>inflateInternal(inflater, R.layout.activity_landmark_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandmarkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandmarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ActivityLandmarkDetailBinding>inflateInternal(inflater, R.layout.activity_landmark_detail, null, false, component);
  }

  public static ActivityLandmarkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandmarkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_landmark_detail, and the base result is cast to
    // this type.
    return (ActivityLandmarkDetailBinding)bind(component, view, R.layout.activity_landmark_detail);
  }
}
