/*
 * Connects the activity_fence_detail layout to eighteen typed view fields and a FenceViewModel
 * slot, the same model type the activity_fence binding uses. The fields are buttons, image views
 * and text views that callers can reach directly. Instances come only from the static inflate and
 * bind methods, which resolve the default DataBindingUtil component when none is given and call
 * into ViewDataBinding with this layout id. A concrete subclass passes all eighteen views in
 * constructor order and implements setViewmodel.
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
import com.oblezo.appbasic.modules.tabbar.account.fence.FenceViewModel;

/**
 * Binding for activity_fence_detail: the map controls, the circle overlay, the circle and
 * polygon mode buttons, undo, reset and save, with the FenceViewModel variable.
 */
public abstract class ActivityFenceDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnCircle;

  @NonNull
  public final ImageView btnLayer;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final LinearLayout btnPolygon;

  @NonNull
  public final LinearLayout btnReset;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final ImageView btnTraffic;

  @NonNull
  public final LinearLayout btnUndo;

  @NonNull
  public final ImageView btnZoomIn;

  @NonNull
  public final ImageView btnZoomOut;

  @NonNull
  public final ImageView ivCircleCenter;

  @NonNull
  public final ImageView ivCircleShape;

  @NonNull
  public final ImageView ivCircleType;

  @NonNull
  public final ImageView ivPolygonType;

  @NonNull
  public final TextView tvCircleRadius;

  @NonNull
  public final TextView tvGuideContent;

  @NonNull
  public final TextView tvNavigationTitle;

  @Bindable
  protected FenceViewModel mViewmodel;

  protected ActivityFenceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack, LinearLayout btnCircle, ImageView btnLayer, ImageView btnMyLocation,
      LinearLayout btnPolygon, LinearLayout btnReset, LinearLayout btnSave, ImageView btnTraffic,
      LinearLayout btnUndo, ImageView btnZoomIn, ImageView btnZoomOut, ImageView ivCircleCenter,
      ImageView ivCircleShape, ImageView ivCircleType, ImageView ivPolygonType,
      TextView tvCircleRadius, TextView tvGuideContent, TextView tvNavigationTitle) {
    // The superclass receives the root and local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Views are matched to fields by parameter position alone. Many neighbouring parameters share
    // a type, such as the LinearLayout buttons and the ImageView controls, so a subclass that
    // passes them out of order still compiles but fills the wrong fields.
    this.btnBack = btnBack;
    this.btnCircle = btnCircle;
    this.btnLayer = btnLayer;
    this.btnMyLocation = btnMyLocation;
    this.btnPolygon = btnPolygon;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.btnTraffic = btnTraffic;
    this.btnUndo = btnUndo;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.ivCircleCenter = ivCircleCenter;
    this.ivCircleShape = ivCircleShape;
    this.ivCircleType = ivCircleType;
    this.ivPolygonType = ivPolygonType;
    this.tvCircleRadius = tvCircleRadius;
    this.tvGuideContent = tvGuideContent;
    this.tvNavigationTitle = tvNavigationTitle;
  }

  /**
   * Implementations choose whether replacing the model marks views dirty and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable FenceViewModel viewmodel);

  @Nullable
  public FenceViewModel getViewmodel() {
    // Returns the stored model, or null until a subclass setter assigns it.
    return mViewmodel;
  }

  @NonNull
  public static ActivityFenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the root is optional, and attachToRoot only takes effect
    // when a parent is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params and the root is
    // returned detached.
    return ViewDataBinding.<ActivityFenceDetailBinding>inflateInternal(inflater, R.layout.activity_fence_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards without a parent, so the root is inflated detached and has no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for the parent and false for attachToRoot, so the caller must add the returned
    // root to a hierarchy itself.
    return ViewDataBinding.<ActivityFenceDetailBinding>inflateInternal(inflater, R.layout.activity_fence_detail, null, false, component);
  }

  @NonNull
  public static ActivityFenceDetailBinding bind(@NonNull View view) {
    // Uses the default component, which can be null if none was registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFenceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_fence_detail.
    return (ActivityFenceDetailBinding)bind(component, view, R.layout.activity_fence_detail);
  }
}
