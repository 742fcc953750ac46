/*
 * Connects the activity_fence layout to typed fields for add and back buttons, the geofence
 * RecyclerView, the SwipeRefreshLayout and a FenceViewModel slot. Callers get instances only
 * through the static inflate and bind methods, which resolve the default DataBindingUtil component
 * when none is given. A concrete subclass passes the four views to the protected constructor in
 * declaration order and implements setViewmodel.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbar.account.fence.FenceViewModel;

/**
 * Binding for activity_fence; the view fields are fixed at construction and keep pointing at
 * the inflated views.
 */
public abstract class ActivityFenceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final RecyclerView geofenceListRv;

  @NonNull
  public final SwipeRefreshLayout swRefreshLayout;

  @Bindable
  protected FenceViewModel mViewmodel;

  protected ActivityFenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAdd, LinearLayout btnBack, RecyclerView geofenceListRv,
      SwipeRefreshLayout swRefreshLayout) {
    // The superclass is built first with the root and local field count; then the four views are
    // stored in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.geofenceListRv = geofenceListRv;
    this.swRefreshLayout = swRefreshLayout;
  }

  /**
   * Implementations store the model and decide which views must rebind.
   */
  public abstract void setViewmodel(@Nullable FenceViewModel viewmodel);

  @Nullable
  public FenceViewModel getViewmodel() {
    // Returns the stored model, which is null before setViewmodel has run.
    return mViewmodel;
  }

  @NonNull
  public static ActivityFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the root argument may also be null, and attachToRoot only
    // matters when a parent is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads funnel here with the activity_fence layout; the component argument
    // may be null.
    return ViewDataBinding.<ActivityFenceBinding>inflateInternal(inflater, R.layout.activity_fence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards without a parent, so the result is inflated detached with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout params from a container until it is added
    // somewhere.
    return ViewDataBinding.<ActivityFenceBinding>inflateInternal(inflater, R.layout.activity_fence, null, false, component);
  }

  public static ActivityFenceBinding bind(@NonNull View view) {
    // The result carries no @NonNull annotation, unlike the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for views from activity_fence.
    return (ActivityFenceBinding)bind(component, view, R.layout.activity_fence);
  }
}
