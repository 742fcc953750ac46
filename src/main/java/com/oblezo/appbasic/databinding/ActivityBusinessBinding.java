/*
 * Defines the typed data binding for the activity_business layout: public view fields that a
 * subclass constructor fills, plus static factories that inflate or bind that layout. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to a deprecated overload, which hands R.layout.activity_business to ViewDataBinding's
 * inflateInternal or bind. The view model lives in mViewmodel, which getViewmodel reads and only
 * the subclass's setViewmodel writes.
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
import com.oblezo.appbasic.modules.tabbar.account.business.BusinessViewModel;

public abstract class ActivityBusinessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout llBusinessSearch;

  @NonNull
  public final LinearLayout llGeofenceSection;

  @NonNull
  public final TextView tvDashboard;

  @NonNull
  public final TextView tvDashboardNewCard;

  /**
   * May be null until a caller passes a model to setViewmodel.
   */
  @Bindable
  protected BusinessViewModel mViewmodel;

  /**
   * The subclass passes views it has already looked up in the inflated tree; _localFieldCount
   * tells the base class how many observed fields it tracks.
   */
  protected ActivityBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout llBusinessSearch, LinearLayout llGeofenceSection,
      TextView tvDashboard, TextView tvDashboardNewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.llBusinessSearch = llBusinessSearch;
    this.llGeofenceSection = llGeofenceSection;
    this.tvDashboard = tvDashboard;
    this.tvDashboardNewCard = tvDashboardNewCard;
  }

  public abstract void setViewmodel(@Nullable BusinessViewModel viewmodel);

  @Nullable
  public BusinessViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessBinding>inflateInternal(inflater, R.layout.activity_business, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityBusinessBinding>inflateInternal(inflater, R.layout.activity_business, null, false, component);
  }

  @NonNull
  public static ActivityBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class bind with this layout's id and casts the result to this type.
    return (ActivityBusinessBinding)bind(component, view, R.layout.activity_business);
  }
}
