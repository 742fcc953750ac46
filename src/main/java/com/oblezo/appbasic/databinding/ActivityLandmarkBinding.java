/*
 * Exposes typed references to four views of the activity_landmark layout, plus the
 * LandmarkViewModel bound to it. The four views are the add and back buttons, the list and the
 * swipe-refresh container. A subclass supplies the views through the protected constructor and
 * implements setViewmodel. The inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout, the bind overloads wrap an existing hierarchy, and the forms without a component use
 * DataBindingUtil's default one.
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
import com.oblezo.appbasic.modules.tabbar.account.landmark.LandmarkViewModel;

public abstract class ActivityLandmarkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final RecyclerView landmarkListRv;

  @NonNull
  public final SwipeRefreshLayout swRefreshLayout;

  /**
   * Null until the subclass's setViewmodel runs, so getViewmodel can return null.
   */
  @Bindable
  protected LandmarkViewModel mViewmodel;

  protected ActivityLandmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAdd, LinearLayout btnBack, RecyclerView landmarkListRv,
      SwipeRefreshLayout swRefreshLayout) {
    // The landmark implementation passes 2 here, one for each of its observed LiveData values.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.landmarkListRv = landmarkListRv;
    this.swRefreshLayout = swRefreshLayout;
  }

  public abstract void setViewmodel(@Nullable LandmarkViewModel viewmodel);

  @Nullable
  public LandmarkViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLandmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<ActivityLandmarkBinding>inflateInternal(inflater, R.layout.activity_landmark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<ActivityLandmarkBinding>inflateInternal(inflater, R.layout.activity_landmark, null, false, component);
  }

  public static ActivityLandmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated activity_landmark hierarchy, and the base result is cast to this
    // type.
    return (ActivityLandmarkBinding)bind(component, view, R.layout.activity_landmark);
  }
}
