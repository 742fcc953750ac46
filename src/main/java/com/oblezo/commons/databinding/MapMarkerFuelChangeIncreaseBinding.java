/*
 * Gives typed access to the map_marker_fuel_change_increase layout, whose root and three children
 * have the same types and ids as in MapMarkerFuelChangeDecreaseBinding. inflate builds the tree,
 * and bind resolves bg2, changedVolume and gasStationIcon in that order. The private constructor
 * runs only once all three are found.
 */
package com.oblezo.commons.databinding;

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

import com.oblezo.commons.R;

public final class MapMarkerFuelChangeIncreaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final TextView changedVolume;

  @NonNull
  public final ImageView gasStationIcon;

  private MapMarkerFuelChangeIncreaseBinding(@NonNull LinearLayout rootView,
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
  public static MapMarkerFuelChangeIncreaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerFuelChangeIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root matching layout params and
    // still returns the root itself for bind.
    View root = inflater.inflate(R.layout.map_marker_fuel_change_increase, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerFuelChangeIncreaseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one to report.
    int id;
    missingId: {
      id = R.id.bg2;
      // A root that is not a ViewGroup has no children to search, so this lookup returns null and
      // bg2 is the reported id.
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

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new MapMarkerFuelChangeIncreaseBinding((LinearLayout) rootView, bg2, changedVolume,
          gasStationIcon);
    }
    // Converts the int id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
