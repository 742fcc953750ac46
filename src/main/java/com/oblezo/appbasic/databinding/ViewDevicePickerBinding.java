/*
 * View binding for the view_device_picker merge layout, whose children are added straight into a
 * caller's ViewGroup, so that ViewGroup serves as the root. inflate adds the layout's views to the
 * parent and then runs bind on the same parent. bind looks up five child views by id in a fixed
 * order and builds the binding only when all of them are found. If any lookup returns null, the
 * labeled block is left early and a NullPointerException names the resource of the first missing
 * id.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblezo.appbasic.R;

/**
 * Binding for the merge layout view_device_picker; the parent it is inflated into is its root.
 */
public final class ViewDevicePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlSelectedDevice;

  @NonNull
  public final TextView tvSelectedDevice;

  private ViewDevicePickerBinding(@NonNull View rootView, @NonNull Button btnSelect, @NonNull ImageView ivDeviceIcon, @NonNull ImageView ivSelect, @NonNull RelativeLayout rlSelectedDevice, @NonNull TextView tvSelectedDevice) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivSelect = ivSelect;
    this.rlSelectedDevice = rlSelectedDevice;
    this.tvSelectedDevice = tvSelectedDevice;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind, which after inflate is the caller's parent and not a view
    // from the layout.
    return rootView;
  }

  @NonNull
  public static ViewDevicePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so a null parent fails here before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views because parent is non-null, which a merge layout
    // requires.
    inflater.inflate(R.layout.view_device_picker, parent);
    // Binds against parent, since the merged views are now its children.
    return bind(parent);
  }

  @NonNull
  public static ViewDevicePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so after a break, id still holds the one that was not
    // found.
    missingId: {
      id = R.id.btnSelect;
      // findChildViewById searches rootView's children, so rootView itself cannot satisfy the
      // lookup.
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.ivDeviceIcon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rlSelectedDevice;
      RelativeLayout rlSelectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectedDevice == null) {
        break missingId;
      }

      id = R.id.tvSelectedDevice;
      TextView tvSelectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDevice == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ViewDevicePickerBinding(rootView, btnSelect, ivDeviceIcon, ivSelect, rlSelectedDevice, tvSelectedDevice);
    }
    // Turns the failed id back into its resource name, for example com.oblezo.appbasic:id/ivSelect
    // if the third lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
