/*
 * Wraps the map_playback_stop_infowindow layout in typed fields. inflate builds the tree and
 * passes its root to bind. bind finds five children by id and builds the instance, or throws
 * naming the first child it could not find.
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

public final class MapPlaybackStopInfowindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final LinearLayout lnWindow;

  @NonNull
  public final TextView tvReplayDuration;

  @NonNull
  public final TextView tvReplayEnd;

  @NonNull
  public final TextView tvReplayStart;

  private MapPlaybackStopInfowindowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bg2, @NonNull LinearLayout lnWindow,
      @NonNull TextView tvReplayDuration, @NonNull TextView tvReplayEnd,
      @NonNull TextView tvReplayStart) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.lnWindow = lnWindow;
    this.tvReplayDuration = tvReplayDuration;
    this.tvReplayEnd = tvReplayEnd;
    this.tvReplayStart = tvReplayStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPlaybackStopInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the returned root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPlaybackStopInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent is passed only for layout params, and attaching happens
    // by hand below, where a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.map_playback_stop_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPlaybackStopInfowindowBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves it on the first absent view, which the
    // code after the block reports. findChildViewById looks below the root only.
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

      id = R.id.tvReplayDuration;
      TextView tvReplayDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayDuration == null) {
        break missingId;
      }

      id = R.id.tvReplayEnd;
      TextView tvReplayEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayEnd == null) {
        break missingId;
      }

      id = R.id.tvReplayStart;
      TextView tvReplayStart = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayStart == null) {
        break missingId;
      }

      // Reached after all five lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new MapPlaybackStopInfowindowBinding((LinearLayout) rootView, bg2, lnWindow,
          tvReplayDuration, tvReplayEnd, tvReplayStart);
    }
    // Only a break leads here; the resource name, for example com.oblezo.appbasic:id/tvReplayEnd,
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
