/*
 * Binds the views of the map_playback_stop_infowindow layout to typed final fields. Both inflate
 * overloads end in bind, which looks up five required children by id in a fixed order. It
 * constructs the immutable binding only when all five are found, and otherwise throws a
 * NullPointerException naming the id that failed.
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

public final class MapPlaybackStopInfowindowBinding implements ViewBinding {
  /**
   * Root view as given to bind, cast to LinearLayout.
   */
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
    // Equivalent to passing no parent and not attaching, so the root is created with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPlaybackStopInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the same root is returned whether or not a parent is given;
    // the parent only provides layout params.
    View root = inflater.inflate(R.layout.map_playback_stop_infowindow, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPlaybackStopInfowindowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at the failing view's id; for example,
    // if tvReplayDuration is absent, id is R.id.tvReplayDuration when control reaches the error
    // path.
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

      // All five children were found; the cast requires the root to be a LinearLayout.
      return new MapPlaybackStopInfowindowBinding((LinearLayout) rootView, bg2, lnWindow,
          tvReplayDuration, tvReplayEnd, tvReplayStart);
    }
    // The resource name of the missing id becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
