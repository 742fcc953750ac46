/*
 * Holds typed references to the five views of the map_fuel_change_infowindow layout: a
 * RelativeLayout, a LinearLayout and three TextViews under a LinearLayout root. Callers get an
 * instance from either inflate overload, which builds the tree and passes it to bind, or call bind
 * on a tree already inflated. bind resolves each view in a fixed order and either returns a
 * binding with every field set or throws.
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

public final class MapFuelChangeInfowindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final LinearLayout lnWindow;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  private MapFuelChangeInfowindowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bg2, @NonNull LinearLayout lnWindow, @NonNull TextView tvDeviceName,
      @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.lnWindow = lnWindow;
    this.tvDeviceName = tvDeviceName;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFuelChangeInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFuelChangeInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets it supply layout params. The add below
    // happens only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.map_fuel_change_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFuelChangeInfowindowBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the error.
    int id;
    // Lookups run in field order and stop at the first missing view, so only that view is
    // reported. For example, with bg2 found but lnWindow absent, id still holds R.id.lnWindow when
    // the block is left.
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

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind gets a view that is not a LinearLayout.
      return new MapFuelChangeInfowindowBinding((LinearLayout) rootView, bg2, lnWindow,
          tvDeviceName, tvEnd, tvStart);
    }
    // getResourceName gives the package:type/entry form, so in the case above the message ends in
    // id/lnWindow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
