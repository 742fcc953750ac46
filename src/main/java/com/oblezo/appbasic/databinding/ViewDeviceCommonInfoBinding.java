/*
 * Gives typed access to the eleven child views of the device common info layout: four icons and
 * seven text fields for address, defence, duration, speed, status, time and driver name. inflate
 * attaches the layout into a caller-supplied parent and then binds that parent, so getRoot returns
 * the parent rather than a new view. bind looks up each child by id under the root in a fixed
 * order and hands all of them to the private constructor. If any is absent it throws a
 * NullPointerException naming that id, so a returned binding never holds a null view.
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

public final class ViewDeviceCommonInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceDefence;

  @NonNull
  public final TextView deviceDuration;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceSpeed;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final TextView deviceTime;

  @NonNull
  public final ImageView driverIcon;

  @NonNull
  public final TextView tvDriverName;

  /**
   * Stores the views exactly as bind found them; only bind calls this constructor, after checking
   * each one for null.
   */
  private ViewDeviceCommonInfoBinding(@NonNull View rootView, @NonNull ImageView addressIcon,
      @NonNull ImageView clockIcon, @NonNull TextView deviceAddress,
      @NonNull TextView deviceDefence, @NonNull TextView deviceDuration,
      @NonNull ImageView deviceIcon, @NonNull TextView deviceSpeed, @NonNull TextView deviceStatus,
      @NonNull TextView deviceTime, @NonNull ImageView driverIcon,
      @NonNull TextView tvDriverName) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.clockIcon = clockIcon;
    this.deviceAddress = deviceAddress;
    this.deviceDefence = deviceDefence;
    this.deviceDuration = deviceDuration;
    this.deviceIcon = deviceIcon;
    this.deviceSpeed = deviceSpeed;
    this.deviceStatus = deviceStatus;
    this.deviceTime = deviceTime;
    this.driverIcon = driverIcon;
    this.tvDriverName = tvDriverName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceCommonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with the message
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, so the ids are then searched for under
    // parent.
    inflater.inflate(R.layout.view_device_common_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDeviceCommonInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Lookups follow the order of the fields, which runs alphabetically by id name; if clockIcon
    // and tvDriverName are both missing, the search stops at clockIcon and only it is named.
    missingId: {
      id = R.id.addressIcon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.clockIcon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.deviceAddress;
      TextView deviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (deviceAddress == null) {
        break missingId;
      }

      id = R.id.deviceDefence;
      TextView deviceDefence = ViewBindings.findChildViewById(rootView, id);
      if (deviceDefence == null) {
        break missingId;
      }

      id = R.id.deviceDuration;
      TextView deviceDuration = ViewBindings.findChildViewById(rootView, id);
      if (deviceDuration == null) {
        break missingId;
      }

      id = R.id.deviceIcon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.deviceSpeed;
      TextView deviceSpeed = ViewBindings.findChildViewById(rootView, id);
      if (deviceSpeed == null) {
        break missingId;
      }

      id = R.id.deviceStatus;
      TextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.deviceTime;
      TextView deviceTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceTime == null) {
        break missingId;
      }

      id = R.id.driverIcon;
      ImageView driverIcon = ViewBindings.findChildViewById(rootView, id);
      if (driverIcon == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several parameters
      // share a type and a swap would still compile.
      return new ViewDeviceCommonInfoBinding(rootView, addressIcon, clockIcon, deviceAddress,
          deviceDefence, deviceDuration, deviceIcon, deviceSpeed, deviceStatus, deviceTime,
          driverIcon, tvDriverName);
    }
    // Turns the id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
