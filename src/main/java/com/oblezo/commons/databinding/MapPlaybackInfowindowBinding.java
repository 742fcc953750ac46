/*
 * Binds the views of the map_playback_infowindow layout to typed final fields. Either inflate
 * overload reads the layout and hands its root to bind, which resolves six required children by id
 * in a fixed order. The instance is built only when every child is found; otherwise a
 * NullPointerException names the first id that failed.
 */
package com.oblezo.commons.databinding;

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

import com.oblezo.commons.R;

public final class MapPlaybackInfowindowBinding implements ViewBinding {
  /**
   * The view given to bind, held as a LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final LinearLayout lnWindow;

  @NonNull
  public final TextView tvReplayDirection;

  @NonNull
  public final TextView tvReplayDistance;

  @NonNull
  public final TextView tvReplayGPSTime;

  @NonNull
  public final TextView tvReplaySpeed;

  private MapPlaybackInfowindowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bg2, @NonNull LinearLayout lnWindow,
      @NonNull TextView tvReplayDirection, @NonNull TextView tvReplayDistance,
      @NonNull TextView tvReplayGPSTime, @NonNull TextView tvReplaySpeed) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.lnWindow = lnWindow;
    this.tvReplayDirection = tvReplayDirection;
    this.tvReplayDistance = tvReplayDistance;
    this.tvReplayGPSTime = tvReplayGPSTime;
    this.tvReplaySpeed = tvReplaySpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPlaybackInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPlaybackInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent;
    // attaching is handled separately below.
    View root = inflater.inflate(R.layout.map_playback_infowindow, parent, false);
    // With attachToParent true a null parent fails at addView, so callers must supply one in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPlaybackInfowindowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that could not be found.
    missingId: {
      id = R.id.bg2;
      RelativeLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.lnWindow;
      LinearLayout lnWindow = ViewBindings.findChildViewById(rootView, id);
      if (lnWindow == null) {
        break missingId;
      }

      id = R.id.tvReplayDirection;
      TextView tvReplayDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayDirection == null) {
        break missingId;
      }

      id = R.id.tvReplayDistance;
      TextView tvReplayDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayDistance == null) {
        break missingId;
      }

      id = R.id.tvReplayGPSTime;
      TextView tvReplayGPSTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayGPSTime == null) {
        break missingId;
      }

      id = R.id.tvReplaySpeed;
      TextView tvReplaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaySpeed == null) {
        break missingId;
      }

      // Only reachable when all six lookups returned non-null; a root that is not a LinearLayout
      // fails the cast here.
      return new MapPlaybackInfowindowBinding((LinearLayout) rootView, bg2, lnWindow,
          tvReplayDirection, tvReplayDistance, tvReplayGPSTime, tvReplaySpeed);
    }
    // Converts the last attempted id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
