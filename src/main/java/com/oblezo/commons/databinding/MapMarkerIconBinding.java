/*
 * Binds the map_marker_icon layout, a RelativeLayout with markerIcon and markerIconBackground, to
 * typed fields. inflate creates the views, and bind finds both images by id and stops with a
 * NullPointerException on the first that is absent. The private constructor then stores the
 * results.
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

public final class MapMarkerIconBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the root, which therefore must be a
   * RelativeLayout.
   */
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
    // Attaching is deferred so the inflater returns the new root instead of the parent.
    View root = inflater.inflate(R.layout.map_marker_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerIconBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one to report.
    int id;
    missingId: {
      id = R.id.markerIcon;
      // Found only among rootView's descendants, so an id on the root itself does not match.
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      id = R.id.markerIconBackground;
      ImageView markerIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (markerIconBackground == null) {
        break missingId;
      }

      // Reached with both images present; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new MapMarkerIconBinding((RelativeLayout) rootView, markerIcon, markerIconBackground);
    }
    // If markerIcon is missing, the check on markerIconBackground never runs, so only the first
    // absent image is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
