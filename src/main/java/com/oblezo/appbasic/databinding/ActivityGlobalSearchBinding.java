/*
 * Exposes typed, final references to the views of the activity_global_search layout, together with
 * the GlobalSearchViewModel variable bound to it. A subclass builds the object: it passes every
 * view into the protected constructor and implements setViewmodel, and this class only stores
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout resource,
 * while the bind overloads wrap a hierarchy that already exists. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.search.GlobalSearchViewModel;

/**
 * The constructor is protected, so callers get instances only through inflate or bind, never with
 * new.
 */
public abstract class ActivityGlobalSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final ImageView ivSearchTypeDevice;

  @NonNull
  public final ImageView ivSearchTypeUser;

  @NonNull
  public final LinearLayout llNoDataDevice;

  @NonNull
  public final LinearLayout llNoDataUser;

  @NonNull
  public final LinearLayout llSearchSection;

  @NonNull
  public final LinearLayout llSearchTypeDevice;

  @NonNull
  public final LinearLayout llSearchTypeUser;

  @NonNull
  public final RelativeLayout rlSearchResultDevice;

  @NonNull
  public final RelativeLayout rlSearchResultUser;

  @NonNull
  public final RecyclerView searchDeviceListRv;

  @NonNull
  public final RecyclerView searchUserListRv;

  @NonNull
  public final LinearLayout tvSearchType;

  @NonNull
  public final TextView tvSearchTypeDevice;

  @NonNull
  public final TextView tvSearchTypeUser;

  /**
   * The subclass's setViewmodel writes this field, and it stays null until then, so getViewmodel
   * may return null.
   */
  @Bindable
  protected GlobalSearchViewModel mViewmodel;

  protected ActivityGlobalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack, LinearLayout btnSearch, EditText etSearchText,
      ImageView ivSearchTypeDevice, ImageView ivSearchTypeUser, LinearLayout llNoDataDevice,
      LinearLayout llNoDataUser, LinearLayout llSearchSection, LinearLayout llSearchTypeDevice,
      LinearLayout llSearchTypeUser, RelativeLayout rlSearchResultDevice,
      RelativeLayout rlSearchResultUser, RecyclerView searchDeviceListRv,
      RecyclerView searchUserListRv, LinearLayout tvSearchType, TextView tvSearchTypeDevice,
      TextView tvSearchTypeUser) {
    // The local field count tells the base class how many observable values the subclass will
    // register; the global search implementation passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.etSearchText = etSearchText;
    this.ivSearchTypeDevice = ivSearchTypeDevice;
    this.ivSearchTypeUser = ivSearchTypeUser;
    this.llNoDataDevice = llNoDataDevice;
    this.llNoDataUser = llNoDataUser;
    this.llSearchSection = llSearchSection;
    this.llSearchTypeDevice = llSearchTypeDevice;
    this.llSearchTypeUser = llSearchTypeUser;
    this.rlSearchResultDevice = rlSearchResultDevice;
    this.rlSearchResultUser = rlSearchResultUser;
    this.searchDeviceListRv = searchDeviceListRv;
    this.searchUserListRv = searchUserListRv;
    this.tvSearchType = tvSearchType;
    this.tvSearchTypeDevice = tvSearchTypeDevice;
    this.tvSearchTypeUser = tvSearchTypeUser;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick up its state.
   */
  public abstract void setViewmodel(@Nullable GlobalSearchViewModel viewmodel);

  @Nullable
  public GlobalSearchViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot true adds the
    // new view to root, while false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGlobalSearchBinding>inflateInternal(inflater, R.layout.activity_global_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is detached and gets no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGlobalSearchBinding>inflateInternal(inflater, R.layout.activity_global_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_global_search instead of creating a new hierarchy.
   */
  public static ActivityGlobalSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGlobalSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed by the layout resource id, and its result is cast to this type.
    return (ActivityGlobalSearchBinding)bind(component, view, R.layout.activity_global_search);
  }
}
