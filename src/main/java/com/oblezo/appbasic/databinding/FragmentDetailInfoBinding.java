/*
 * Declares the typed handle for the device detail info layout, with one final field for each view
 * the layout names and a bindable DetailViewModel slot. The static inflate overloads inflate
 * fragment_detail_info, and the bind overloads attach to a view tree that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. A concrete subclass supplies the views to the constructor and
 * implements setViewmodel.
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
import com.oblezo.appbasic.modules.tabbardetail.DetailViewModel;

public abstract class FragmentDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRowCoordinate;

  @NonNull
  public final LinearLayout llRowIMEI;

  @NonNull
  public final LinearLayout llRowPlateNumber;

  @NonNull
  public final LinearLayout llRowSimCard;

  @NonNull
  public final TextView tvActivatedDate;

  @NonNull
  public final TextView tvCoordinate;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvEngineStatus;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvGPSTime;

  @NonNull
  public final TextView tvIMEI;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvSimCard;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStatus;

  /**
   * Holds the model the layout is bound to; it stays null until setViewmodel stores one, and
   * getViewmodel returns that same reference.
   */
  @Bindable
  protected DetailViewModel mViewmodel;

  /**
   * The subclass passes the views in the order of these parameters, each already cast from its
   * slot array; _localFieldCount tells the parent how many observable fields to track.
   */
  protected FragmentDetailInfoBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout btnBack, @NonNull LinearLayout btnEdit,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llRowCoordinate,
      @NonNull LinearLayout llRowIMEI, @NonNull LinearLayout llRowPlateNumber,
      @NonNull LinearLayout llRowSimCard, @NonNull TextView tvActivatedDate,
      @NonNull TextView tvCoordinate, @NonNull TextView tvDeviceName,
      @NonNull TextView tvEngineStatus, @NonNull TextView tvExpireDate, @NonNull TextView tvGPSTime,
      @NonNull TextView tvIMEI, @NonNull TextView tvLastTime, @NonNull TextView tvModelName,
      @NonNull TextView tvName, @NonNull TextView tvPlateNumber, @NonNull TextView tvSimCard,
      @NonNull TextView tvSpeed, @NonNull TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.ivIcon = ivIcon;
    this.llRowCoordinate = llRowCoordinate;
    this.llRowIMEI = llRowIMEI;
    this.llRowPlateNumber = llRowPlateNumber;
    this.llRowSimCard = llRowSimCard;
    this.tvActivatedDate = tvActivatedDate;
    this.tvCoordinate = tvCoordinate;
    this.tvDeviceName = tvDeviceName;
    this.tvEngineStatus = tvEngineStatus;
    this.tvExpireDate = tvExpireDate;
    this.tvGPSTime = tvGPSTime;
    this.tvIMEI = tvIMEI;
    this.tvLastTime = tvLastTime;
    this.tvModelName = tvModelName;
    this.tvName = tvName;
    this.tvPlateNumber = tvPlateNumber;
    this.tvSimCard = tvSimCard;
    this.tvSpeed = tvSpeed;
    this.tvStatus = tvStatus;
  }

  /**
   * Each concrete binding implements this, and the base class only reads the field back.
   */
  public abstract void setViewmodel(@Nullable DetailViewModel viewmodel);

  @Nullable
  public DetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom DataBindingComponent can
    // use this form; attachToRoot is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached to anything and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_detail_info, null, false, component);
  }

  @NonNull
  public static FragmentDetailInfoBinding bind(@NonNull View view) {
    // Reuses an existing view tree instead of inflating one, so view should be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_detail_info.
    return (FragmentDetailInfoBinding)bind(component, view, R.layout.fragment_detail_info);
  }
}
