/*
 * Gives typed access to the activity_tabbar_detail layout: a FrameLayout container, a
 * BottomNavigationView and a DetailViewModel slot. The component-free inflate and bind methods
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_tabbar_detail.
 * ActivityTabbarDetailBindingImpl feeds the views to the protected constructor and implements
 * setViewmodel, and getViewmodel reads what that method stored.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbardetail.DetailViewModel;

/**
 * Base type for activity_tabbar_detail: the tab container, the bottom navigation and the
 * DetailViewModel variable.
 */
public abstract class ActivityTabbarDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Only the reference is held here; no listener or selection is set on it by these bindings.
   */
  @NonNull
  public final BottomNavigationView navigation;

  /**
   * Written by the subclass's setViewmodel and read by getViewmodel; it stays null until a model
   * is stored.
   */
  @Bindable
  protected DetailViewModel mViewmodel;

  /**
   * The subclass must pass the views in this order and passes 0 as the field count, since it
   * observes no fields.
   */
  protected ActivityTabbarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, BottomNavigationView navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navigation = navigation;
  }

  public abstract void setViewmodel(@Nullable DetailViewModel viewmodel);

  /**
   * Returns the last stored model, or null if none has been set.
   */
  @Nullable
  public DetailViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityTabbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes to inflateInternal unchanged; the non-deprecated overloads always supply
   * the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityTabbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTabbarDetailBinding>inflateInternal(inflater, R.layout.activity_tabbar_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabbarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned tree is detached.
   */
  @Deprecated
  @NonNull
  public static ActivityTabbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTabbarDetailBinding>inflateInternal(inflater, R.layout.activity_tabbar_detail, null, false, component);
  }

  /**
   * The view must already be the root of an inflated activity_tabbar_detail tree.
   */
  @NonNull
  public static ActivityTabbarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTabbarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTabbarDetailBinding)bind(component, view, R.layout.activity_tabbar_detail);
  }
}
