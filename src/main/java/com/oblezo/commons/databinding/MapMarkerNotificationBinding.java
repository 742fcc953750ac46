/*
 * Exposes the bg2 RelativeLayout and the ivIcon ImageView of the map_marker_notification layout
 * beneath a LinearLayout root. inflate builds the layout and hands it to bind, which needs both
 * ids to be present and otherwise throws before any instance exists.
 */
package com.oblezo.commons.databinding;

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

import com.oblezo.commons.R;

public final class MapMarkerNotificationBinding implements ViewBinding {
  /**
   * bind stores the passed root here after casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final ImageView ivIcon;

  private MapMarkerNotificationBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bg2,
      @NonNull ImageView ivIcon) {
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
    // Equivalent to calling the longer overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the new root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.map_marker_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerNotificationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one to report.
    int id;
    missingId: {
      id = R.id.bg2;
      // A root with no children, or one that is not a ViewGroup, fails here and reports bg2.
      RelativeLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Cast last, after both children are found; a root of another type throws
      // ClassCastException.
      return new MapMarkerNotificationBinding((LinearLayout) rootView, bg2, ivIcon);
    }
    // Looked up through the root's Resources, so the message shows the name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
