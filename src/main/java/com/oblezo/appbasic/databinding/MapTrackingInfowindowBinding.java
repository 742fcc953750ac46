/*
 * Wraps the map_tracking_infowindow layout in typed fields. inflate builds the tree and hands its
 * root to bind. bind takes the wrapper as the root itself and looks up twelve children by id. When
 * every lookup succeeds, bind passes the children to the private constructor. Otherwise it throws,
 * naming the first id it could not find. Because the wrapper and the root are one object, rootView
 * and iwWrapper always refer to the same LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblezo.appbasic.R;

public final class MapTrackingInfowindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final ImageView ivShowDetail;

  /**
   * Same object as rootView. bind casts the root itself into this field instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout iwWrapper;

  /**
   * Unlike the other fields named lnWindow in this package, this one is a RelativeLayout, and bind
   * looks it up with that type.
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
      @NonNull LinearLayout iwWrapper, @NonNull RelativeLayout lnWindow,
      @NonNull RelativeLayout rlBatteryInfo, @NonNull TextView tvBatterPercent,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceTime, @NonNull TextView tvEngine,
      @NonNull TextView tvInputName, @NonNull TextView tvInputStatus, @NonNull TextView tvSpeed,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.ivShowDetail = ivShowDetail;
    this.iwWrapper = iwWrapper;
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
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapTrackingInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent is passed only for layout params, and the
    // addView below does the attaching, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.map_tracking_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapTrackingInfowindowBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so a break leaves id on the first missing view and
    // skips the rest. findChildViewById searches only below the root.
    missingId: {
      id = R.id.bg2;
      RelativeLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.ivShowDetail;
      ImageView ivShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDetail == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so the wrapper is taken by casting rootView. id
      // is not updated here. The cast happens before the later lookups, so a root that is not a
      // LinearLayout throws ClassCastException even when later views are also missing.
      LinearLayout iwWrapper = (LinearLayout) rootView;

      id = R.id.lnWindow;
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

      // Reached only after all twelve lookups pass. The root is cast a second time here; it is the
      // same object as iwWrapper.
      return new MapTrackingInfowindowBinding((LinearLayout) rootView, bg2, ivShowDetail, iwWrapper,
          lnWindow, rlBatteryInfo, tvBatterPercent, tvDeviceName, tvDeviceTime, tvEngine,
          tvInputName, tvInputStatus, tvSpeed, tvStatus);
    }
    // Only a break gets here. The last id assigned is turned into a name such as
    // com.oblezo.appbasic:id/tvSpeed for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
