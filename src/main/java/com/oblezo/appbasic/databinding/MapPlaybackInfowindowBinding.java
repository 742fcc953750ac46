/*
 * Wraps the map_playback_infowindow layout in typed fields. The inflate overloads build the tree
 * and pass its root to bind. bind looks up six children in turn and either hands them all to the
 * private constructor or throws, naming the first one it could not find.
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

public final class MapPlaybackInfowindowBinding implements ViewBinding {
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
    // Inflates with no parent and no attach; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPlaybackInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the inflater never attaches. parent only supplies layout params, and
    // the manual addView below does the attaching, so a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.map_playback_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPlaybackInfowindowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a break it names the first missing view; the lookups
    // after it never run.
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

      // The root is cast only once all six lookups have passed; a non-LinearLayout root throws
      // ClassCastException.
      return new MapPlaybackInfowindowBinding((LinearLayout) rootView, bg2, lnWindow,
          tvReplayDirection, tvReplayDistance, tvReplayGPSTime, tvReplaySpeed);
    }
    // Only a break reaches this point. The id becomes a name such as
    // com.oblezo.appbasic:id/lnWindow for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
