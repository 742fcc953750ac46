/*
 * Holds the two ImageViews of the map_marker_landmark layout and its RelativeLayout root, with the
 * same ids and types as MapMarkerFencePointBinding. bind looks up ivIconCenter and then
 * ivIconStroke and throws naming the first one missing. inflate creates the layout and calls bind.
 */
package com.oblezo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblezo.commons.R;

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
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerLandmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The code below adds the root when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.map_marker_landmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerLandmarkBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one to report.
    int id;
    missingId: {
      id = R.id.ivIconCenter;
      // If a view with this id exists but is not an ImageView, the assignment throws
      // ClassCastException instead of reaching the missing-view message.
      ImageView ivIconCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCenter == null) {
        break missingId;
      }

      id = R.id.ivIconStroke;
      ImageView ivIconStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStroke == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, and both icon lookups have already
      // succeeded by now.
      return new MapMarkerLandmarkBinding((RelativeLayout) rootView, ivIconCenter, ivIconStroke);
    }
    // Turns id back into its resource name for the message, for example ivIconCenter if the first
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
