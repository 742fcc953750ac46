/*
 * Binds the views of the map_notification_infowindow layout to typed final fields, so callers
 * reach them without repeated id lookups. Both inflate overloads read the layout and pass its root
 * to bind. bind looks up each required child by id in a fixed order and builds the instance only
 * when all eight are found. A child that is not found stops construction with a
 * NullPointerException naming its id. The fields are set once in the private constructor and are
 * never reassigned.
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

public final class MapNotificationInfowindowBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; every public field below is a descendant found
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final LinearLayout llExtendInfo;

  @NonNull
  public final LinearLayout lnWindow;

  @NonNull
  public final TextView tvNotificationAlertType;

  @NonNull
  public final TextView tvNotificationDateTime;

  @NonNull
  public final TextView tvNotificationDeviceName;

  @NonNull
  public final TextView tvNotificationInfoName;

  @NonNull
  public final TextView tvNotificationInfoValue;

  private MapNotificationInfowindowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bg2, @NonNull LinearLayout llExtendInfo,
      @NonNull LinearLayout lnWindow, @NonNull TextView tvNotificationAlertType,
      @NonNull TextView tvNotificationDateTime, @NonNull TextView tvNotificationDeviceName,
      @NonNull TextView tvNotificationInfoName, @NonNull TextView tvNotificationInfoValue) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.llExtendInfo = llExtendInfo;
    this.lnWindow = lnWindow;
    this.tvNotificationAlertType = tvNotificationAlertType;
    this.tvNotificationDateTime = tvNotificationDateTime;
    this.tvNotificationDeviceName = tvNotificationDeviceName;
    this.tvNotificationInfoName = tvNotificationInfoName;
    this.tvNotificationInfoValue = tvNotificationInfoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapNotificationInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the inflated root no parent layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapNotificationInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.map_notification_infowindow, parent, false);
    // Attaching happens here instead of inside inflate, so the same root reaches bind either way;
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapNotificationInfowindowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found; for example, if bg2 and llExtendInfo are found but lnWindow is not, id equals
    // R.id.lnWindow after the break.
    missingId: {
      id = R.id.bg2;
      // findChildViewById returns null when no matching view exists; a view with this id but of
      // another type fails the implicit cast with a ClassCastException instead.
      RelativeLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.llExtendInfo;
      LinearLayout llExtendInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExtendInfo == null) {
        break missingId;
      }

      id = R.id.lnWindow;
      LinearLayout lnWindow = ViewBindings.findChildViewById(rootView, id);
      if (lnWindow == null) {
        break missingId;
      }

      id = R.id.tvNotificationAlertType;
      TextView tvNotificationAlertType = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationAlertType == null) {
        break missingId;
      }

      id = R.id.tvNotificationDateTime;
      TextView tvNotificationDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDateTime == null) {
        break missingId;
      }

      id = R.id.tvNotificationDeviceName;
      TextView tvNotificationDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDeviceName == null) {
        break missingId;
      }

      id = R.id.tvNotificationInfoName;
      TextView tvNotificationInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationInfoName == null) {
        break missingId;
      }

      id = R.id.tvNotificationInfoValue;
      TextView tvNotificationInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationInfoValue == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root itself must be a LinearLayout or
      // this cast throws ClassCastException.
      return new MapNotificationInfowindowBinding((LinearLayout) rootView, bg2, llExtendInfo,
          lnWindow, tvNotificationAlertType, tvNotificationDateTime, tvNotificationDeviceName,
          tvNotificationInfoName, tvNotificationInfoValue);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows which view the inflated tree lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
