/*
 * Wraps the map_notification_infowindow layout in typed fields. Both inflate overloads build the
 * view tree and hand its root to bind. bind finds each required child by id and passes the
 * children, with the root cast to LinearLayout, to the private constructor. A missing child stops
 * construction with an exception, so every public field of a built instance is set.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblezo.appbasic.R;

public final class MapNotificationInfowindowBinding implements ViewBinding {
  /**
   * The root that bind received; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final LinearLayout llExtendInfo;

  @NonNull
  public final LinearLayout lnWindow;

  @NonNull
  public final TextView tvNotificationAlertType;

  @NonNull
  public final TextView tvNotificationDateTime;

  @NonNull
  public final TextView tvNotificationDeviceName;

  @NonNull
  public final TextView tvNotificationInfoName;

  @NonNull
  public final TextView tvNotificationInfoValue;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching here
   * is null.
   */
  private MapNotificationInfowindowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bg2, @NonNull LinearLayout llExtendInfo,
      @NonNull LinearLayout lnWindow, @NonNull TextView tvNotificationAlertType,
      @NonNull TextView tvNotificationDateTime, @NonNull TextView tvNotificationDeviceName,
      @NonNull TextView tvNotificationInfoName, @NonNull TextView tvNotificationInfoValue) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.llExtendInfo = llExtendInfo;
    this.lnWindow = lnWindow;
    this.tvNotificationAlertType = tvNotificationAlertType;
    this.tvNotificationDateTime = tvNotificationDateTime;
    this.tvNotificationDeviceName = tvNotificationDeviceName;
    this.tvNotificationInfoName = tvNotificationInfoName;
    this.tvNotificationInfoValue = tvNotificationInfoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapNotificationInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without layout params from a
    // container and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapNotificationInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent is passed only so the root gets layout params
    // for it. Attaching is done by hand below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.map_notification_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapNotificationInfowindowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id holds the first view not
    // found, and later lookups are skipped. findChildViewById searches the root's descendants, not
    // the root itself.
    missingId: {
      id = R.id.bg2;
      RelativeLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.llExtendInfo;
      LinearLayout llExtendInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExtendInfo == null) {
        break missingId;
      }

      id = R.id.lnWindow;
      LinearLayout lnWindow = ViewBindings.findChildViewById(rootView, id);
      if (lnWindow == null) {
        break missingId;
      }

      id = R.id.tvNotificationAlertType;
      TextView tvNotificationAlertType = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationAlertType == null) {
        break missingId;
      }

      id = R.id.tvNotificationDateTime;
      TextView tvNotificationDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDateTime == null) {
        break missingId;
      }

      id = R.id.tvNotificationDeviceName;
      TextView tvNotificationDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDeviceName == null) {
        break missingId;
      }

      id = R.id.tvNotificationInfoName;
      TextView tvNotificationInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationInfoName == null) {
        break missingId;
      }

      id = R.id.tvNotificationInfoValue;
      TextView tvNotificationInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationInfoValue == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MapNotificationInfowindowBinding((LinearLayout) rootView, bg2, llExtendInfo,
          lnWindow, tvNotificationAlertType, tvNotificationDateTime, tvNotificationDeviceName,
          tvNotificationInfoName, tvNotificationInfoValue);
    }
    // Reached only through a break. getResourceName gives the full name, for example
    // com.oblezo.appbasic:id/bg2 when bg2 was absent, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
