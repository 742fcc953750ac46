/*
 * Binds the views of the map_tracking_infowindow layout to typed final fields, including an
 * ImageView and several RelativeLayouts as well as text views. The inflate overloads read the
 * layout and pass its root to bind. bind resolves twelve required children by id in a fixed order
 * and constructs the binding only when every one is present. The first id that cannot be resolved
 * ends the lookup with a NullPointerException naming it. All fields are final and set only in the
 * private constructor, so a binding's view references never change.
 */
package com.oblezo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblezo.commons.R;

public final class MapTrackingInfowindowBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final ImageView ivShowDetail;

  /**
   * Unlike the other info-window bindings, lnWindow is typed as a RelativeLayout here, and bind
   * looks it up as one.
   */
  @NonNull
  public final RelativeLayout lnWindow;

  @NonNull
  public final RelativeLayout rlBatteryInfo;

  @NonNull
  public final TextView tvBatterPercent;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceTime;

  @NonNull
  public final TextView tvEngine;

  @NonNull
  public final TextView tvInputName;

  @NonNull
  public final TextView tvInputStatus;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStatus;

  private MapTrackingInfowindowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bg2, @NonNull ImageView ivShowDetail,
      @NonNull RelativeLayout lnWindow, @NonNull RelativeLayout rlBatteryInfo,
      @NonNull TextView tvBatterPercent, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceTime, @NonNull TextView tvEngine, @NonNull TextView tvInputName,
      @NonNull TextView tvInputStatus, @NonNull TextView tvSpeed, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.ivShowDetail = ivShowDetail;
    this.lnWindow = lnWindow;
    this.rlBatteryInfo = rlBatteryInfo;
    this.tvBatterPercent = tvBatterPercent;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceTime = tvDeviceTime;
    this.tvEngine = tvEngine;
    this.tvInputName = tvInputName;
    this.tvInputStatus = tvInputStatus;
    this.tvSpeed = tvSpeed;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapTrackingInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root starts without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapTrackingInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's root view rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.map_tracking_infowindow, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapTrackingInfowindowBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve checks can break out of this block; id then still holds the id whose
    // lookup returned null, and the code after the block reports it.
    missingId: {
      id = R.id.bg2;
      RelativeLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.ivShowDetail;
      // The result is implicitly cast to ImageView; a view with this id but of another type throws
      // ClassCastException here rather than reaching the missing-id path.
      ImageView ivShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDetail == null) {
        break missingId;
      }

      id = R.id.lnWindow;
      // Looked up as a RelativeLayout, so the layout must declare lnWindow with that type for the
      // cast to succeed.
      RelativeLayout lnWindow = ViewBindings.findChildViewById(rootView, id);
      if (lnWindow == null) {
        break missingId;
      }

      id = R.id.rlBatteryInfo;
      RelativeLayout rlBatteryInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBatteryInfo == null) {
        break missingId;
      }

      id = R.id.tvBatterPercent;
      TextView tvBatterPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBatterPercent == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceTime;
      TextView tvDeviceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTime == null) {
        break missingId;
      }

      id = R.id.tvEngine;
      TextView tvEngine = ViewBindings.findChildViewById(rootView, id);
      if (tvEngine == null) {
        break missingId;
      }

      id = R.id.tvInputName;
      TextView tvInputName = ViewBindings.findChildViewById(rootView, id);
      if (tvInputName == null) {
        break missingId;
      }

      id = R.id.tvInputStatus;
      TextView tvInputStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInputStatus == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the arguments follow the constructor's
      // order, and the root must be a LinearLayout for the cast.
      return new MapTrackingInfowindowBinding((LinearLayout) rootView, bg2, ivShowDetail, lnWindow,
          rlBatteryInfo, tvBatterPercent, tvDeviceName, tvDeviceTime, tvEngine, tvInputName,
          tvInputStatus, tvSpeed, tvStatus);
    }
    // getResourceName yields the full name of the id that failed, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
