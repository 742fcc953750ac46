/*
 * Holds the three views of the form-selection layout as public fields and offers static ways to
 * obtain them. The inflate overloads build a new view tree from R.layout.activity_form_selection,
 * while bind wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work. Both paths
 * end in a concrete subclass whose constructor fills these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.oblezo.commons.R;

/**
 * Data-binding base for the form selection screen: back button, title and the item list; it
 * declares no variables.
 */
public abstract class ActivityFormSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RecyclerView tvItemList;

  @NonNull
  public final TextView tvTitle;

  protected ActivityFormSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, RecyclerView tvItemList, TextView tvTitle) {
    // The superclass keeps the component, root and tracked-field count; the views are then stored
    // as given, one field each.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvItemList = tvItemList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityFormSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root also supplies layout params for the new tree's top view, even when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityFormSelectionBinding>inflateInternal(inflater, R.layout.activity_form_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new tree is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ActivityFormSelectionBinding>inflateInternal(inflater, R.layout.activity_form_selection, null, false, component);
  }

  public static ActivityFormSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to build for the view. The cast holds
    // for a view inflated from activity_form_selection.
    return (ActivityFormSelectionBinding)bind(component, view, R.layout.activity_form_selection);
  }
}
