/*
 * Abstract binding for the command list screen layout. It holds the back button, the command list
 * RecyclerView, the SwipeRefreshLayout and the navigation title TextView, along with a bindable
 * CommandViewModel slot. Every static factory resolves to the activity_command_list layout. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * variants, which call the library's inflateInternal or bind with that layout id. The concrete
 * subclass implements setViewmodel and whatever rebinding the layout declares.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbardetail.settings.command.CommandViewModel;

public abstract class ActivityCommandListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final RecyclerView commandListRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNavigationTitle;

  /**
   * Read by getViewmodel and by the subclass when it binds. Changes are announced through
   * notifyPropertyChanged.
   */
  @Bindable
  protected CommandViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already located and are stored unchanged.
   */
  protected ActivityCommandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack, RecyclerView commandListRv, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvNavigationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.commandListRv = commandListRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNavigationTitle = tvNavigationTitle;
  }

  /**
   * The subclass stores the model and schedules a rebind so the views reflect it.
   */
  public abstract void setViewmodel(@Nullable CommandViewModel viewmodel);

  @Nullable
  public CommandViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCommandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true, the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCommandListBinding>inflateInternal(inflater, R.layout.activity_command_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it.
    return ViewDataBinding.<ActivityCommandListBinding>inflateInternal(inflater, R.layout.activity_command_list, null, false, component);
  }

  public static ActivityCommandListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommandListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_command_list layout.
    return (ActivityCommandListBinding)bind(component, view, R.layout.activity_command_list);
  }
}
