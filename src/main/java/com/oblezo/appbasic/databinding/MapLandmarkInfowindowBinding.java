/*
 * Binds the map_landmark_infowindow layout: under a LinearLayout root it finds two RelativeLayouts
 * and one TextView and keeps them as public final fields. The inflate overloads build the tree and
 * funnel into bind. bind either returns a binding with every view set or throws, naming the first
 * view it could not find.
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

public final class MapLandmarkInfowindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final RelativeLayout lnWindow;

  @NonNull
  public final TextView tvLandmarkName;

  private MapLandmarkInfowindowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bg2, @NonNull RelativeLayout lnWindow,
      @NonNull TextView tvLandmarkName) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.lnWindow = lnWindow;
    this.tvLandmarkName = tvLandmarkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLandmarkInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLandmarkInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. The root is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.map_landmark_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLandmarkInfowindowBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bg2;
      RelativeLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.lnWindow;
      // Here lnWindow is typed RelativeLayout. The lookup result is cast to that type, so a layout
      // where this id is another view class fails with ClassCastException rather than yielding
      // null.
      RelativeLayout lnWindow = ViewBindings.findChildViewById(rootView, id);
      if (lnWindow == null) {
        break missingId;
      }

      id = R.id.tvLandmarkName;
      TextView tvLandmarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvLandmarkName == null) {
        break missingId;
      }

      return new MapLandmarkInfowindowBinding((LinearLayout) rootView, bg2, lnWindow,
          tvLandmarkName);
    }
    // With bg2 and lnWindow present but tvLandmarkName absent, id here is R.id.tvLandmarkName and
    // the message ends in id/tvLandmarkName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
