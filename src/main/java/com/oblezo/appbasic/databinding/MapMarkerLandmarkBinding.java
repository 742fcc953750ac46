/*
 * Binds map_marker_landmark: a RelativeLayout root with ivIconCenter and ivIconStroke ImageViews,
 * the same ids and types MapMarkerFencePointBinding uses for its own layout. The inflate overloads
 * build the tree and pass it to bind. bind returns a binding only when both ImageViews are found
 * and otherwise throws, naming the missing one.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblezo.appbasic.R;

public final class MapMarkerLandmarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconCenter;

  @NonNull
  public final ImageView ivIconStroke;

  private MapMarkerLandmarkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconCenter, @NonNull ImageView ivIconStroke) {
    this.rootView = rootView;
    this.ivIconCenter = ivIconCenter;
    this.ivIconStroke = ivIconStroke;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerLandmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerLandmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout params. The root joins parent below
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.map_marker_landmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerLandmarkBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivIconCenter;
      ImageView ivIconCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCenter == null) {
        break missingId;
      }

      // Reached only when ivIconCenter was found, so a failure here reports ivIconStroke.
      id = R.id.ivIconStroke;
      ImageView ivIconStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStroke == null) {
        break missingId;
      }

      return new MapMarkerLandmarkBinding((RelativeLayout) rootView, ivIconCenter, ivIconStroke);
    }
    // For a missing ivIconStroke the message ends in id/ivIconStroke, taken from the
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
