/*
 * Binds map_marker_fuel_change_decrease: a LinearLayout root with a RelativeLayout, a TextView and
 * an ImageView beneath it. inflate builds the tree and delegates to bind, which looks up bg2,
 * changedVolume and gasStationIcon in that order and returns a binding holding all three or
 * throws. Its fields and flow match MapMarkerFuelChangeIncreaseBinding, differing only in the
 * layout it inflates.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblezo.appbasic.R;

public final class MapMarkerFuelChangeDecreaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final TextView changedVolume;

  @NonNull
  public final ImageView gasStationIcon;

  private MapMarkerFuelChangeDecreaseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bg2, @NonNull TextView changedVolume,
      @NonNull ImageView gasStationIcon) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.changedVolume = changedVolume;
    this.gasStationIcon = gasStationIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerFuelChangeDecreaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerFuelChangeDecreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only provides layout params. The addView below runs
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.map_marker_fuel_change_decrease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerFuelChangeDecreaseBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the error.
    int id;
    // A missing view leaves this block with id still set to that view's id. For example, bg2 and
    // changedVolume found but gasStationIcon absent leaves id as R.id.gasStationIcon.
    missingId: {
      id = R.id.bg2;
      RelativeLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.changedVolume;
      TextView changedVolume = ViewBindings.findChildViewById(rootView, id);
      if (changedVolume == null) {
        break missingId;
      }

      id = R.id.gasStationIcon;
      ImageView gasStationIcon = ViewBindings.findChildViewById(rootView, id);
      if (gasStationIcon == null) {
        break missingId;
      }

      return new MapMarkerFuelChangeDecreaseBinding((LinearLayout) rootView, bg2, changedVolume,
          gasStationIcon);
    }
    // That case yields a message ending in id/gasStationIcon, since getResourceName returns the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
