/*
 * Defines the typed handle for the user list item layout: an icon, name and account text views,
 * and a child-indicator container. All four are public final fields set once through the subclass
 * constructor. Creation always goes through the data-binding base class. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which call inflateInternal or the base bind with this layout's resource id.
 */
package com.oblezo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblezo.commons.R;

public abstract class ViewUserListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTreeIcon;

  @NonNull
  public final LinearLayout llTreeHasChild;

  @NonNull
  public final TextView tvTreeAccount;

  @NonNull
  public final TextView tvTreeName;

  /**
   * Parameter order is icon, child container, account, name, which differs from the slot numbers
   * ViewUserListItemBindingImpl assigns; callers must pass views in this order.
   */
  protected ViewUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTreeIcon, LinearLayout llTreeHasChild, TextView tvTreeAccount,
      TextView tvTreeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTreeIcon = ivTreeIcon;
    this.llTreeHasChild = llTreeHasChild;
    this.tvTreeAccount = tvTreeAccount;
    this.tvTreeName = tvTreeName;
  }

  @NonNull
  public static ViewUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false creates detached views whose layout parameters come
    // from that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserListItemBinding>inflateInternal(inflater, R.layout.view_user_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new item views are detached and carry no parent-derived layout
    // parameters.
    return ViewDataBinding.<ViewUserListItemBinding>inflateInternal(inflater, R.layout.view_user_list_item, null, false, component);
  }

  public static ViewUserListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast back to this
    // class.
    return (ViewUserListItemBinding)bind(component, view, R.layout.view_user_list_item);
  }
}
