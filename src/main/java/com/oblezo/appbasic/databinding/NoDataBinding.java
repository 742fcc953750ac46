/*
 * Wraps the no_data layout in typed fields. inflate builds the tree and passes its root to bind.
 * bind finds the image and the RelativeLayout, then casts the root to LinearLayout. If either
 * child is missing, it throws naming that id.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblezo.appbasic.R;

public final class NoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noMess;

  @NonNull
  public final RelativeLayout nodata;

  private NoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView noMess,
      @NonNull RelativeLayout nodata) {
    this.rootView = rootView;
    this.noMess = noMess;
    this.nodata = nodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation; parent only gives layout params. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break reports the first absent child, here R.id.no_mess
    // before R.id.nodata. The search covers descendants only.
    missingId: {
      id = R.id.no_mess;
      ImageView noMess = ViewBindings.findChildViewById(rootView, id);
      if (noMess == null) {
        break missingId;
      }

      id = R.id.nodata;
      RelativeLayout nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      return new NoDataBinding((LinearLayout) rootView, noMess, nodata);
    }
    // Only a break reaches here; the id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
