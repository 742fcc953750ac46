/*
 * Abstract binding for the command history screen layout. It holds the back button, the history
 * RecyclerView, the SwipeRefreshLayout and a bindable CommandViewModel slot. Every static factory
 * resolves to the activity_command_history layout. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated variants. The concrete subclass
 * implements setViewmodel and drives the visibility of the list, progress bar and empty view.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbardetail.settings.command.CommandViewModel;

public abstract class ActivityCommandHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final RecyclerView commandHistoryRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Read by getViewmodel and by the subclass during each binding pass. Changes are reported
   * through notifyPropertyChanged.
   */
  @Bindable
  protected CommandViewModel mViewmodel;

  /**
   * The history subclass passes 2 for _localFieldCount, one for each observed LiveData.
   */
  protected ActivityCommandHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnBack, RecyclerView commandHistoryRv,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.commandHistoryRv = commandHistoryRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable CommandViewModel viewmodel);

  @Nullable
  public CommandViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCommandHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommandHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true, the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCommandHistoryBinding>inflateInternal(inflater, R.layout.activity_command_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommandHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommandHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it.
    return ViewDataBinding.<ActivityCommandHistoryBinding>inflateInternal(inflater, R.layout.activity_command_history, null, false, component);
  }

  public static ActivityCommandHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommandHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an activity_command_history layout.
    return (ActivityCommandHistoryBinding)bind(component, view, R.layout.activity_command_history);
  }
}
