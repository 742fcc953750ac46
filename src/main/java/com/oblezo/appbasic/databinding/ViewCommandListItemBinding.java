/*
 * Abstract binding for view_command_list_item exposing an ImageView and a TextView that callers
 * use directly, since the layout declares no variables. Static inflate and bind methods build an
 * instance through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;

/**
 * Data-binding base for view_command_list_item. The layout declares no variables.
 */
public abstract class ViewCommandListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShowDetail;

  @NonNull
  public final TextView tvCommandName;

  /**
   * The parameter order is ivShowDetail then tvCommandName, the reverse of the subclass's slot
   * numbers, so the subclass passes bindings[2] before bindings[1].
   */
  protected ViewCommandListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShowDetail, TextView tvCommandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShowDetail = ivShowDetail;
    this.tvCommandName = tvCommandName;
  }

  @NonNull
  public static ViewCommandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot true also adds the new view to it.
    return ViewDataBinding.<ViewCommandListItemBinding>inflateInternal(inflater, R.layout.view_command_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent or attachment; the caller adds the returned root view.
    return ViewDataBinding.<ViewCommandListItemBinding>inflateInternal(inflater, R.layout.view_command_list_item, null, false, component);
  }

  @NonNull
  public static ViewCommandListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommandListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout and casts it to this type.
    return (ViewCommandListItemBinding)bind(component, view, R.layout.view_command_list_item);
  }
}
