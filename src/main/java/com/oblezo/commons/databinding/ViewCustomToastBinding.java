/*
 * Binds the views of the view_custom_toast layout to typed final fields, using the caller's
 * container as the root. inflate requires a parent, adds the layout's views into it, and binds
 * against that parent. As a result getRoot returns the container itself, not a new view. bind
 * resolves six required children by id and throws a NullPointerException naming the first id that
 * is not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblezo.commons.R;

public final class ViewCustomToastBinding implements ViewBinding {
  /**
   * Held as a plain View because bind accepts any container without casting; after inflate this is
   * the parent given by the caller.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CardView customToastContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final RelativeLayout toastIconContainer;

  private ViewCustomToastBinding(@NonNull View rootView, @NonNull LinearLayout content,
      @NonNull CardView customToastContainer, @NonNull TextView message, @NonNull TextView title,
      @NonNull ImageView toastIcon, @NonNull RelativeLayout toastIconContainer) {
    this.rootView = rootView;
    this.content = content;
    this.customToastContainer = customToastContainer;
    this.message = message;
    this.title = title;
    this.toastIcon = toastIcon;
    this.toastIconContainer = toastIconContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // The parent is required: the layout is inflated directly into it, and it then becomes the
      // binding's root.
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent immediately.
    inflater.inflate(R.layout.view_custom_toast, parent);
    // Binds against parent rather than the inflated view, so every lookup searches the container
    // the views were just added to.
    return bind(parent);
  }

  @NonNull
  public static ViewCustomToastBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id; for example, if content and
    // custom_toast_container are found but message is not, id is R.id.message.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.custom_toast_container;
      CardView customToastContainer = ViewBindings.findChildViewById(rootView, id);
      if (customToastContainer == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toastIcon;
      ImageView toastIcon = ViewBindings.findChildViewById(rootView, id);
      if (toastIcon == null) {
        break missingId;
      }

      id = R.id.toastIconContainer;
      RelativeLayout toastIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (toastIconContainer == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View whose descendants include all six ids can be
      // bound.
      return new ViewCustomToastBinding(rootView, content, customToastContainer, message, title,
          toastIcon, toastIconContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
