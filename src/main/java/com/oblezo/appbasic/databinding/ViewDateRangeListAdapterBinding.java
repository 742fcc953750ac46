/*
 * Declares the data-binding type for the date range list item layout, exposing three child views
 * as public fields that a concrete subclass supplies through the protected constructor. The
 * inflate overloads differ only in whether a parent and attach flag are given and whether a
 * binding component is passed. Overloads without a component pass DataBindingUtil's default
 * component. Every path ends in ViewDataBinding's inflateInternal or bind, keyed by the same
 * layout resource.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;

public abstract class ViewDateRangeListAdapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout selectedIcon;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemRange;

  protected ViewDateRangeListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout selectedIcon, TextView tvItemName, TextView tvItemRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedIcon = selectedIcon;
    this.tvItemName = tvItemName;
    this.tvItemRange = tvItemRange;
  }

  @NonNull
  public static ViewDateRangeListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; with a null root nothing is
    // attached whatever the flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDateRangeListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDateRangeListAdapterBinding>inflateInternal(inflater, R.layout.view_date_range_list_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDateRangeListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDateRangeListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view detached, so the caller must add it to
    // a parent.
    return ViewDataBinding.<ViewDateRangeListAdapterBinding>inflateInternal(inflater, R.layout.view_date_range_list_adapter, null, false, component);
  }

  public static ViewDateRangeListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDateRangeListAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from this layout; the base bind builds the binding for that layout id and the
    // result is cast to this type.
    return (ViewDateRangeListAdapterBinding)bind(component, view, R.layout.view_date_range_list_adapter);
  }
}
