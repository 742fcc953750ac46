/*
 * View binding for view_device_input_info that holds four TextViews and four ImageViews found by
 * id, with no data-binding state. inflate adds the layout's children straight into the given
 * parent and then binds that parent, so the parent becomes the root. bind looks up the eight ids
 * in turn and builds an instance only when all are found. The first missing id stops the lookup
 * and is reported by its resource name in a NullPointerException.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblezo.appbasic.R;

/**
 * Binding for the merge layout view_device_input_info; the parent it is inflated into is its root.
 */
public final class ViewDeviceInputInfoBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate this is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView deviceAirConditioner;

  @NonNull
  public final TextView deviceDoor;

  @NonNull
  public final TextView deviceEngine;

  @NonNull
  public final TextView deviceIgnition;

  @NonNull
  public final ImageView ivAirConditioner;

  @NonNull
  public final ImageView ivDoor;

  @NonNull
  public final ImageView ivEngine;

  @NonNull
  public final ImageView ivIgnition;

  /**
   * Private: instances come only from bind, which has already found every view.
   */
  private ViewDeviceInputInfoBinding(@NonNull View rootView, @NonNull TextView deviceAirConditioner, @NonNull TextView deviceDoor, @NonNull TextView deviceEngine, @NonNull TextView deviceIgnition, @NonNull ImageView ivAirConditioner, @NonNull ImageView ivDoor, @NonNull ImageView ivEngine, @NonNull ImageView ivIgnition) {
    this.rootView = rootView;
    this.deviceAirConditioner = deviceAirConditioner;
    this.deviceDoor = deviceDoor;
    this.deviceEngine = deviceEngine;
    this.deviceIgnition = deviceIgnition;
    this.ivAirConditioner = ivAirConditioner;
    this.ivDoor = ivDoor;
    this.ivEngine = ivEngine;
    this.ivIgnition = ivIgnition;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked even though annotated NonNull, since a merge layout has no root of its own and needs
    // a parent to receive its children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent and returns parent itself, so the
    // return value is not kept.
    inflater.inflate(R.layout.view_device_input_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDeviceInputInfoBinding bind(@NonNull View rootView) {
    // Holds the id being searched so that, after a break, it names the missing view.
    int id;
    // Lookups run in field order, and each failure breaks out of this block; if deviceDoor and
    // ivEngine were both absent, only deviceDoor would be reported.
    missingId: {
      id = R.id.deviceAirConditioner;
      TextView deviceAirConditioner = ViewBindings.findChildViewById(rootView, id);
      if (deviceAirConditioner == null) {
        break missingId;
      }

      id = R.id.deviceDoor;
      TextView deviceDoor = ViewBindings.findChildViewById(rootView, id);
      if (deviceDoor == null) {
        break missingId;
      }

      id = R.id.deviceEngine;
      TextView deviceEngine = ViewBindings.findChildViewById(rootView, id);
      if (deviceEngine == null) {
        break missingId;
      }

      id = R.id.deviceIgnition;
      TextView deviceIgnition = ViewBindings.findChildViewById(rootView, id);
      if (deviceIgnition == null) {
        break missingId;
      }

      id = R.id.ivAirConditioner;
      ImageView ivAirConditioner = ViewBindings.findChildViewById(rootView, id);
      if (ivAirConditioner == null) {
        break missingId;
      }

      id = R.id.ivDoor;
      ImageView ivDoor = ViewBindings.findChildViewById(rootView, id);
      if (ivDoor == null) {
        break missingId;
      }

      id = R.id.ivEngine;
      ImageView ivEngine = ViewBindings.findChildViewById(rootView, id);
      if (ivEngine == null) {
        break missingId;
      }

      id = R.id.ivIgnition;
      ImageView ivIgnition = ViewBindings.findChildViewById(rootView, id);
      if (ivIgnition == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ViewDeviceInputInfoBinding(rootView, deviceAirConditioner, deviceDoor, deviceEngine, deviceIgnition, ivAirConditioner, ivDoor, ivEngine, ivIgnition);
    }
    // getResourceName returns the full package:type/entry name, for example one ending in
    // id/ivDoor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
