/*
 * Gives typed access to the four text views of the device base info layout: battery, external
 * power, GSM and satellite. inflate attaches the layout into a caller-supplied parent and then
 * binds that parent, so getRoot returns the parent, not a new view. bind looks up each child by id
 * in field order and passes them to the private constructor. A missing child makes it throw a
 * NullPointerException naming that id, so a returned binding never holds a null view.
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

public final class ViewDeviceBaseInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView deviceBattery;

  @NonNull
  public final TextView deviceExtPower;

  @NonNull
  public final TextView deviceGSM;

  @NonNull
  public final TextView deviceSatellite;

  private ViewDeviceBaseInfoBinding(@NonNull View rootView, @NonNull TextView deviceBattery,
      @NonNull TextView deviceExtPower, @NonNull TextView deviceGSM,
      @NonNull TextView deviceSatellite) {
    this.rootView = rootView;
    this.deviceBattery = deviceBattery;
    this.deviceExtPower = deviceExtPower;
    this.deviceGSM = deviceGSM;
    this.deviceSatellite = deviceSatellite;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with the message
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_device_base_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDeviceBaseInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Only the first missing id is reported: with deviceGSM and deviceSatellite both absent, the
    // message names deviceGSM.
    missingId: {
      id = R.id.deviceBattery;
      TextView deviceBattery = ViewBindings.findChildViewById(rootView, id);
      if (deviceBattery == null) {
        break missingId;
      }

      id = R.id.deviceExtPower;
      TextView deviceExtPower = ViewBindings.findChildViewById(rootView, id);
      if (deviceExtPower == null) {
        break missingId;
      }

      id = R.id.deviceGSM;
      TextView deviceGSM = ViewBindings.findChildViewById(rootView, id);
      if (deviceGSM == null) {
        break missingId;
      }

      id = R.id.deviceSatellite;
      TextView deviceSatellite = ViewBindings.findChildViewById(rootView, id);
      if (deviceSatellite == null) {
        break missingId;
      }

      return new ViewDeviceBaseInfoBinding(rootView, deviceBattery, deviceExtPower, deviceGSM,
          deviceSatellite);
    }
    // getResourceName gives the id's package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
