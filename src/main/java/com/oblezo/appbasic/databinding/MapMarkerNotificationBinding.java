/*
 * Binds map_marker_notification: a LinearLayout root holding bg2, a RelativeLayout, and ivIcon, an
 * ImageView. Both inflate overloads go through bind, which finds the two views in order. bind
 * returns the filled binding or throws a NullPointerException naming the first view not found.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblezo.appbasic.R;

public final class MapMarkerNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final ImageView ivIcon;

  private MapMarkerNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bg2, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached and uses parent only for layout params. The addView below
    // attaches it when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.map_marker_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerNotificationBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the error.
    int id;
    // bg2 is searched before ivIcon, so if both are missing only bg2 is named.
    missingId: {
      id = R.id.bg2;
      RelativeLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Both views were found; the LinearLayout cast throws ClassCastException if the root is
      // another view type.
      return new MapMarkerNotificationBinding((LinearLayout) rootView, bg2, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
