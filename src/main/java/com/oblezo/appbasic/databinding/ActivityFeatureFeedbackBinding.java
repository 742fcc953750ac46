/*
 * Connects the activity_feature_feedback layout to typed fields for back, send and the content
 * EditText, plus a FeatureFeedbackViewModel slot. Inflation goes through the static overloads:
 * those without a component fetch the default from DataBindingUtil and forward to the deprecated
 * overloads, which call inflateInternal with this layout id. A concrete subclass supplies the
 * three views in the constructor's order and implements setViewmodel.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.features.feedback.FeatureFeedbackViewModel;

/**
 * Binding for activity_feature_feedback: the feedback text, back and send, with the
 * FeatureFeedbackViewModel variable.
 */
public abstract class ActivityFeatureFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnSend;

  @NonNull
  public final EditText etContent;

  @Bindable
  protected FeatureFeedbackViewModel mViewmodel;

  protected ActivityFeatureFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnBack, LinearLayout btnSend, EditText etContent) {
    // The local field count is passed straight to the superclass, which uses it to size its table
    // of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.etContent = etContent;
  }

  /**
   * Implementations decide how replacing the model marks the views for a rebind.
   */
  public abstract void setViewmodel(@Nullable FeatureFeedbackViewModel viewmodel);

  @Nullable
  public FeatureFeedbackViewModel getViewmodel() {
    // Returns the stored model, or null until setViewmodel has run.
    return mViewmodel;
  }

  @NonNull
  public static ActivityFeatureFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeatureFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params and the root is returned
    // detached.
    return ViewDataBinding.<ActivityFeatureFeedbackBinding>inflateInternal(inflater, R.layout.activity_feature_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeatureFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeatureFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout params from a container until the caller
    // adds it.
    return ViewDataBinding.<ActivityFeatureFeedbackBinding>inflateInternal(inflater, R.layout.activity_feature_feedback, null, false, component);
  }

  @NonNull
  public static ActivityFeatureFeedbackBinding bind(@NonNull View view) {
    // Uses the default component, which can be null if none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeatureFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_feature_feedback.
    return (ActivityFeatureFeedbackBinding)bind(component, view, R.layout.activity_feature_feedback);
  }
}
