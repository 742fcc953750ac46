/*
 * View binding for the view_device_today_info merge layout, whose four text views become children
 * of a caller's ViewGroup. inflate requires that parent, merges the layout into it and binds
 * against it, so getRoot returns the parent. bind looks up the four ids in turn and either builds
 * the binding with all of them or throws a NullPointerException that names the first id not found.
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
 * Binding for the merge layout view_device_today_info; the parent it is inflated into is its root.
 */
public final class ViewDeviceTodayInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView todayDistance;

  @NonNull
  public final TextView todayDriving;

  @NonNull
  public final TextView todayStop;

  @NonNull
  public final TextView updatedAt;

  private ViewDeviceTodayInfoBinding(@NonNull View rootView, @NonNull TextView todayDistance, @NonNull TextView todayDriving, @NonNull TextView todayStop, @NonNull TextView updatedAt) {
    this.rootView = rootView;
    this.todayDistance = todayDistance;
    this.todayDriving = todayDriving;
    this.todayStop = todayStop;
    this.updatedAt = updatedAt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceTodayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs a parent to inflate into, so null is rejected with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // No attach flag is given; with a non-null parent the inflater adds the merged views to it.
    inflater.inflate(R.layout.view_device_today_info, parent);
    // parent is now the root that is searched for the four ids.
    return bind(parent);
  }

  @NonNull
  public static ViewDeviceTodayInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id at the failed one; for example, it holds
    // R.id.todayStop when only the first two were found.
    missingId: {
      id = R.id.todayDistance;
      TextView todayDistance = ViewBindings.findChildViewById(rootView, id);
      if (todayDistance == null) {
        break missingId;
      }

      id = R.id.todayDriving;
      TextView todayDriving = ViewBindings.findChildViewById(rootView, id);
      if (todayDriving == null) {
        break missingId;
      }

      id = R.id.todayStop;
      TextView todayStop = ViewBindings.findChildViewById(rootView, id);
      if (todayStop == null) {
        break missingId;
      }

      id = R.id.updatedAt;
      TextView updatedAt = ViewBindings.findChildViewById(rootView, id);
      if (updatedAt == null) {
        break missingId;
      }

      // Reached only when all four views were found; the stored root is the view passed in.
      return new ViewDeviceTodayInfoBinding(rootView, todayDistance, todayDriving, todayStop, updatedAt);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
