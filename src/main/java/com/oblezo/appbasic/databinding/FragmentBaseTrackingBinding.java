/*
 * Exposes the views of the fragment_base_tracking layout as typed public fields and links that
 * layout to a DetailViewModel. The static inflate overloads build the view tree from the layout
 * resource, while bind wraps a view tree that already holds that layout; each returns an instance
 * typed as this class. A subclass constructor passes every view in a fixed order to the
 * constructor here, which stores them. The view model is held in mViewmodel, read through
 * getViewmodel, and changed only through the abstract setViewmodel, which the subclass implements
 * so that the views refresh.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbardetail.DetailViewModel;

public abstract class FragmentBaseTrackingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView btnCreateGeofence;

  @NonNull
  public final ImageView btnDirection;

  @NonNull
  public final ImageView btnFitBound;

  @NonNull
  public final ImageView btnLayer;

  @NonNull
  public final ImageView btnLock;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final LinearLayout btnRefresh;

  @NonNull
  public final ImageView btnShowName;

  @NonNull
  public final TextView btnShowPOI;

  @NonNull
  public final ImageView btnStreetView;

  @NonNull
  public final ImageView btnTraffic;

  @NonNull
  public final ImageView btnUnLock;

  @NonNull
  public final ImageView btnZoomIn;

  @NonNull
  public final ImageView btnZoomOut;

  @NonNull
  public final ImageView ivPolygonType;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final RelativeLayout warningBox;

  @Bindable
  protected DetailViewModel mViewmodel;

  /**
   * The view arguments must arrive in exactly this parameter order, because each is stored into
   * the field of the same name; _localFieldCount tells the base class how many observable slots
   * the subclass will watch.
   */
  protected FragmentBaseTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack, ImageView btnCreateGeofence, ImageView btnDirection,
      ImageView btnFitBound, ImageView btnLayer, ImageView btnLock, ImageView btnMyLocation,
      LinearLayout btnRefresh, ImageView btnShowName, TextView btnShowPOI,
      ImageView btnStreetView, ImageView btnTraffic, ImageView btnUnLock, ImageView btnZoomIn,
      ImageView btnZoomOut, ImageView ivPolygonType, RelativeLayout rlAddress,
      TextView tvAddress, TextView tvCountDown, TextView tvDeviceName, TextView tvWarning,
      RelativeLayout warningBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCreateGeofence = btnCreateGeofence;
    this.btnDirection = btnDirection;
    this.btnFitBound = btnFitBound;
    this.btnLayer = btnLayer;
    this.btnLock = btnLock;
    this.btnMyLocation = btnMyLocation;
    this.btnRefresh = btnRefresh;
    this.btnShowName = btnShowName;
    this.btnShowPOI = btnShowPOI;
    this.btnStreetView = btnStreetView;
    this.btnTraffic = btnTraffic;
    this.btnUnLock = btnUnLock;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.ivPolygonType = ivPolygonType;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvCountDown = tvCountDown;
    this.tvDeviceName = tvDeviceName;
    this.tvWarning = tvWarning;
    this.warningBox = warningBox;
  }

  /**
   * Implementations store the model and schedule a rebind so every bound view reflects the new
   * model's values; null is allowed and leaves the views in their default state.
   */
  public abstract void setViewmodel(@Nullable DetailViewModel viewmodel);

  @Nullable
  public DetailViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component, so custom binding adapters supplied through a component
   * are not used here.
   */
  @NonNull
  public static FragmentBaseTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_base_tracking; when attachToRoot is true the new tree is added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentBaseTrackingBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.fragment_base_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree is neither attached anywhere nor given layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentBaseTrackingBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.fragment_base_tracking, null, false, component);
  }

  @NonNull
  public static FragmentBaseTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseTrackingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of a fragment_base_tracking tree, or the result cannot
    // be cast to this type.
    return (FragmentBaseTrackingBinding)bind(component, view, com.oblezo.appbasic.R.layout.fragment_base_tracking);
  }
}
