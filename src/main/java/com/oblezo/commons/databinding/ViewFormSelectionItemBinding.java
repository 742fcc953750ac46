/*
 * Declares the typed handle for the selection-item layout, which exposes one text view, and routes
 * every way of creating it through the data-binding base class. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart. All paths reach inflateInternal or the base bind with the same layout resource. The
 * subclass ViewFormSelectionItemBindingImpl supplies the view lookup and the rebinding behaviour.
 */
package com.oblezo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblezo.commons.R;

public abstract class ViewFormSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemValue;

  /**
   * Protected, so instances come only from a subclass that has already found tvItemValue in the
   * inflated tree.
   */
  protected ViewFormSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemValue = tvItemValue;
  }

  @NonNull
  public static ViewFormSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the views stay detached and root only shapes
    // their layout parameters.
    return ViewDataBinding.<ViewFormSelectionItemBinding>inflateInternal(inflater, R.layout.view_form_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFormSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the views are created detached, and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ViewFormSelectionItemBinding>inflateInternal(inflater, R.layout.view_form_selection_item, null, false, component);
  }

  public static ViewFormSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works with the general ViewDataBinding type, so the result is cast back to
    // this class.
    return (ViewFormSelectionItemBinding)bind(component, view, R.layout.view_form_selection_item);
  }
}
