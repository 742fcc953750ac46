/*
 * Declares the user-tree screen's eight views as public fields, along with one bindable slot for a
 * UserViewModel. A concrete subclass fills the fields through the protected constructor and
 * implements setViewmodel; getViewmodel reads back what was stored. The static inflate and bind
 * methods resolve R.layout.activity_user_tree. The overloads without a component pass the default
 * component on to the deprecated overloads.
 */
package com.oblezo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblezo.commons.R;
import com.oblezo.commons.modules.usertree.UserViewModel;

/**
 * Data-binding base for the user tree screen, holding the UserViewModel variable.
 */
public abstract class ActivityUserTreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final LinearLayout llParentUser;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvLoginAccount;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final RecyclerView userListRv;

  /**
   * Stays null until a subclass's setViewmodel stores a value; getViewmodel returns it unchanged.
   */
  @Bindable
  protected UserViewModel mViewmodel;

  protected ActivityUserTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, Button btnCancel, EditText etSearchText, LinearLayout llParentUser, TextView tvAccountName, TextView tvLoginAccount, TextView tvSearchCancel, RecyclerView userListRv) {
    // The superclass keeps the component, root and tracked-field count; the eight views are then
    // stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.etSearchText = etSearchText;
    this.llParentUser = llParentUser;
    this.tvAccountName = tvAccountName;
    this.tvLoginAccount = tvLoginAccount;
    this.tvSearchCancel = tvSearchCancel;
    this.userListRv = userListRv;
  }

  /**
   * Each concrete binding decides what storing a view model does to its views and dirty flags.
   */
  public abstract void setViewmodel(@Nullable UserViewModel viewmodel);

  @Nullable
  public UserViewModel getViewmodel() {
    // Returns null before any view model has been set.
    return mViewmodel;
  }

  @NonNull
  public static ActivityUserTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params to the new tree; attachToRoot decides whether the tree
    // is also added to it.
    return ViewDataBinding.<ActivityUserTreeBinding>inflateInternal(inflater, R.layout.activity_user_tree, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<ActivityUserTreeBinding>inflateInternal(inflater, R.layout.activity_user_tree, null, false, component);
  }

  public static ActivityUserTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build. The cast holds for a view from
    // activity_user_tree.
    return (ActivityUserTreeBinding)bind(component, view, R.layout.activity_user_tree);
  }
}
