/*
 * View binding for the view_device_routes_summary merge layout, which places three text views
 * inside a caller's ViewGroup. inflate merges the layout into the parent and binds against that
 * parent, so getRoot returns the parent. bind resolves the three ids in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblezo.appbasic.R;

/**
 * Binding for the merge layout view_device_routes_summary; the parent it is inflated into is its root.
 */
public final class ViewDeviceRoutesSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView totalDistance;

  @NonNull
  public final TextView totalDriving;

  @NonNull
  public final TextView totalStop;

  private ViewDeviceRoutesSummaryBinding(@NonNull View rootView, @NonNull TextView totalDistance, @NonNull TextView totalDriving, @NonNull TextView totalStop) {
    this.rootView = rootView;
    this.totalDistance = totalDistance;
    this.totalDriving = totalDriving;
    this.totalStop = totalStop;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind, which after inflate is the parent given by the caller.
    return rootView;
  }

  @NonNull
  public static ViewDeviceRoutesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because a merge layout has no root of its own and cannot be inflated
    // without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_device_routes_summary, parent);
    // The merged text views are now children of parent, so the lookup runs against it.
    return bind(parent);
  }

  @NonNull
  public static ViewDeviceRoutesSummaryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the constructor to the error path; if totalDriving is absent, the
    // error names totalDriving even though totalDistance was found.
    missingId: {
      id = R.id.totalDistance;
      TextView totalDistance = ViewBindings.findChildViewById(rootView, id);
      if (totalDistance == null) {
        break missingId;
      }

      id = R.id.totalDriving;
      TextView totalDriving = ViewBindings.findChildViewById(rootView, id);
      if (totalDriving == null) {
        break missingId;
      }

      id = R.id.totalStop;
      TextView totalStop = ViewBindings.findChildViewById(rootView, id);
      if (totalStop == null) {
        break missingId;
      }

      // Reached only when all three text views were found.
      return new ViewDeviceRoutesSummaryBinding(rootView, totalDistance, totalDriving, totalStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
