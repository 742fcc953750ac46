/*
 * Binds map_marker_icon, a RelativeLayout root with two ImageViews, markerIcon and
 * markerIconBackground, exposed as public final fields. inflate creates the tree and hands it to
 * bind. bind finds both children and returns the binding only if both exist; otherwise it throws a
 * NullPointerException naming the id it failed on.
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

public final class MapMarkerIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final ImageView markerIconBackground;

  private MapMarkerIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView markerIcon,
      @NonNull ImageView markerIconBackground) {
    this.rootView = rootView;
    this.markerIcon = markerIcon;
    this.markerIconBackground = markerIconBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params during inflation. The explicit addView below is the only attach,
    // done when attachToParent is true and then needing a non-null parent.
    View root = inflater.inflate(R.layout.map_marker_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerIconBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the error.
    int id;
    // markerIcon is looked up first; if it is absent, the block is left at once and
    // markerIconBackground is not searched.
    missingId: {
      id = R.id.markerIcon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      id = R.id.markerIconBackground;
      ImageView markerIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (markerIconBackground == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even after both
      // children were found.
      return new MapMarkerIconBinding((RelativeLayout) rootView, markerIcon, markerIconBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
