/*
 * Abstract data-binding type for the view_command_detail_item layout. Its static methods either
 * inflate the layout resource or wrap a view already inflated from it, and ViewDataBinding
 * supplies the concrete subclass that holds the root and the pending-binding state. Each overload
 * without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;

/**
 * Data-binding base for view_command_detail_item. The layout declares no variables and no view
 * has an id.
 */
public abstract class ViewCommandDetailItemBinding extends ViewDataBinding {
  /**
   * The field count is how many observable objects the subclass tracks; the subclass in this
   * package passes 0.
   */
  protected ViewCommandDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCommandDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommandDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the new view's layout params, and attachToRoot true also adds the
    // view to root.
    return ViewDataBinding.<ViewCommandDetailItemBinding>inflateInternal(inflater, R.layout.view_command_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommandDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommandDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ViewCommandDetailItemBinding>inflateInternal(inflater, R.layout.view_command_detail_item, null, false, component);
  }

  @NonNull
  public static ViewCommandDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommandDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts the ViewDataBinding result to this type.
    return (ViewCommandDetailItemBinding)bind(component, view, R.layout.view_command_detail_item);
  }
}
