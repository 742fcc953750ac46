/*
 * Declares the typed handle for the playback screen layout, with one final field for each named
 * view and a bindable DetailViewModel slot. The views include the replay controls, a
 * DatePickerView and a DeviceRoutesSummaryView. A concrete subclass receives the views through the
 * constructor and implements setViewmodel. The inflate overloads inflate fragment_detail_playback
 * and the bind overloads wrap an existing view tree; the forms without a component delegate to the
 * deprecated ones, passing DataBindingUtil's default component.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.common.dateRangePicker.DatePickerView;
import com.oblezo.appbasic.modules.common.device.DeviceRoutesSummaryView;
import com.oblezo.appbasic.modules.tabbardetail.DetailViewModel;

public abstract class FragmentDetailPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView btnDateTimePicker;

  @NonNull
  public final ImageView btnLayer;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final TextView btnReplaySpeed;

  @NonNull
  public final ImageView btnShowName;

  @NonNull
  public final TextView btnShowPOI;

  @NonNull
  public final ImageView btnStartPause;

  @NonNull
  public final ImageView btnZoomIn;

  @NonNull
  public final ImageView btnZoomOut;

  @NonNull
  public final DatePickerView datePicker;

  @NonNull
  public final RelativeLayout replayControl;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final SeekBar sbReplayControl;

  @NonNull
  public final DeviceRoutesSummaryView summaryInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Null until setViewmodel stores a model; getViewmodel hands back the same reference.
   */
  @Bindable
  protected DetailViewModel mViewmodel;

  /**
   * Each view arrives already cast to its field type, in parameter order; _localFieldCount tells
   * the parent how many observable fields to track.
   */
  protected FragmentDetailPlaybackBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout btnBack, @NonNull ImageView btnDateTimePicker,
      @NonNull ImageView btnLayer, @NonNull ImageView btnMyLocation,
      @NonNull TextView btnReplaySpeed, @NonNull ImageView btnShowName,
      @NonNull TextView btnShowPOI, @NonNull ImageView btnStartPause, @NonNull ImageView btnZoomIn,
      @NonNull ImageView btnZoomOut, @NonNull DatePickerView datePicker,
      @NonNull RelativeLayout replayControl, @NonNull RelativeLayout rlAddress,
      @NonNull SeekBar sbReplayControl, @NonNull DeviceRoutesSummaryView summaryInfo,
      @NonNull TextView tvAddress, @NonNull TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDateTimePicker = btnDateTimePicker;
    this.btnLayer = btnLayer;
    this.btnMyLocation = btnMyLocation;
    this.btnReplaySpeed = btnReplaySpeed;
    this.btnShowName = btnShowName;
    this.btnShowPOI = btnShowPOI;
    this.btnStartPause = btnStartPause;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.datePicker = datePicker;
    this.replayControl = replayControl;
    this.rlAddress = rlAddress;
    this.sbReplayControl = sbReplayControl;
    this.summaryInfo = summaryInfo;
    this.tvAddress = tvAddress;
    this.tvDeviceName = tvDeviceName;
  }

  /**
   * Each concrete binding decides how a stored model reaches the views.
   */
  public abstract void setViewmodel(@Nullable DetailViewModel viewmodel);

  @Nullable
  public DetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDetailPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged; when it is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the same layout ID, so the returned binding
    // matches fragment_detail_playback.
    return ViewDataBinding.<FragmentDetailPlaybackBinding>inflateInternal(inflater, R.layout.fragment_detail_playback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<FragmentDetailPlaybackBinding>inflateInternal(inflater, R.layout.fragment_detail_playback, null, false, component);
  }

  @NonNull
  public static FragmentDetailPlaybackBinding bind(@NonNull View view) {
    // Uses an already inflated view instead of creating one, so view should be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_detail_playback.
    return (FragmentDetailPlaybackBinding)bind(component, view, R.layout.fragment_detail_playback);
  }
}
