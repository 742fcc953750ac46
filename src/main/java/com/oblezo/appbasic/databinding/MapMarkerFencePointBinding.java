/*
 * Binds map_marker_fence_point, a RelativeLayout root holding two ImageViews, ivIconCenter and
 * ivIconStroke. Either inflate overload creates the tree and passes it to bind. bind resolves both
 * children in order and returns a binding only when both exist; otherwise it throws a
 * NullPointerException that names the missing id.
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

public final class MapMarkerFencePointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconCenter;

  @NonNull
  public final ImageView ivIconStroke;

  private MapMarkerFencePointBinding(@NonNull RelativeLayout rootView,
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
  public static MapMarkerFencePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerFencePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching happens below on request,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.map_marker_fence_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerFencePointBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the error.
    int id;
    // ivIconCenter is checked first, so if both views are missing the error names ivIconCenter
    // alone.
    missingId: {
      id = R.id.ivIconCenter;
      ImageView ivIconCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCenter == null) {
        break missingId;
      }

      id = R.id.ivIconStroke;
      ImageView ivIconStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStroke == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; the lookups search only below it. The cast
      // throws ClassCastException for any other root type.
      return new MapMarkerFencePointBinding((RelativeLayout) rootView, ivIconCenter, ivIconStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
