/*
 * Abstract binding for view_command_history_item that exposes three TextViews for callers to fill
 * directly, as the layout holds no binding expressions. The static inflate and bind methods obtain
 * an instance through ViewDataBinding. The concrete subclass's constructor hands over the three
 * views it found by id.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;

/**
 * Data-binding base for view_command_history_item. The layout declares no variables.
 */
public abstract class ViewCommandHistoryItemBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor; the subclass supplies slot 1 of its mapped views.
   */
  @NonNull
  public final TextView tvCommandName;

  @NonNull
  public final TextView tvCreatedTime;

  @NonNull
  public final TextView tvResult;

  /**
   * The view arguments are positional: command name, created time, then result, matching slots 1,
   * 2 and 3 in the subclass.
   */
  protected ViewCommandHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCommandName, TextView tvCreatedTime, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommandName = tvCommandName;
    this.tvCreatedTime = tvCreatedTime;
    this.tvResult = tvResult;
  }

  @NonNull
  public static ViewCommandHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommandHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommandHistoryItemBinding>inflateInternal(inflater, R.layout.view_command_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommandHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommandHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root view.
    return ViewDataBinding.<ViewCommandHistoryItemBinding>inflateInternal(inflater, R.layout.view_command_history_item, null, false, component);
  }

  @NonNull
  public static ViewCommandHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommandHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view by this layout id and casts the result.
    return (ViewCommandHistoryItemBinding)bind(component, view, R.layout.view_command_history_item);
  }
}
