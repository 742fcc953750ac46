/*
 * Abstract binding for the command detail screen layout. It holds the back button and the text
 * views for the device name and IMEI, the command content, the creation time and author, the sent
 * and response times and the response. It also holds a bindable CommandViewModel slot. The static
 * inflate and bind methods all resolve to the activity_command_detail layout. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated variants. The
 * concrete subclass implements setViewmodel and does the actual rebinding.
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

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbardetail.settings.command.CommandViewModel;

public abstract class ActivityCommandDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final TextView tvCommandContent;

  @NonNull
  public final TextView tvCommandResponse;

  @NonNull
  public final TextView tvCommandResponseAt;

  @NonNull
  public final TextView tvCommandSentAt;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvDeviceIMEI;

  @NonNull
  public final TextView tvDeviceName;

  @Bindable
  protected CommandViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the detail subclass passes
   * 1. The views arrive already located in the inflated hierarchy and are stored as given.
   */
  protected ActivityCommandDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack, TextView tvCommandContent, TextView tvCommandResponse,
      TextView tvCommandResponseAt, TextView tvCommandSentAt, TextView tvCreatedAt,
      TextView tvCreatedBy, TextView tvDeviceIMEI, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvCommandContent = tvCommandContent;
    this.tvCommandResponse = tvCommandResponse;
    this.tvCommandResponseAt = tvCommandResponseAt;
    this.tvCommandSentAt = tvCommandSentAt;
    this.tvCreatedAt = tvCreatedAt;
    this.tvCreatedBy = tvCreatedBy;
    this.tvDeviceIMEI = tvDeviceIMEI;
    this.tvDeviceName = tvDeviceName;
  }

  /**
   * The subclass stores the model, marks the binding dirty and schedules a rebind, so views follow
   * the new model on the next pass.
   */
  public abstract void setViewmodel(@Nullable CommandViewModel viewmodel);

  @Nullable
  public CommandViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCommandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater semantics: when it is true, the inflated view is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommandDetailBinding>inflateInternal(inflater, R.layout.activity_command_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root view.
    return ViewDataBinding.<ActivityCommandDetailBinding>inflateInternal(inflater, R.layout.activity_command_detail, null, false, component);
  }

  public static ActivityCommandDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommandDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_command_detail layout.
    return (ActivityCommandDetailBinding)bind(component, view, R.layout.activity_command_detail);
  }
}
