/*
 * Holds typed references to the dialog_landmark layout's views: a cancel TextView, a save Button,
 * name and description EditTexts, and a RecyclerView of landmark icons. No variable or model field
 * exists here. The component-free inflate and bind methods pass DataBindingUtil's default
 * component to deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_landmark. A subclass fills the five fields through the protected constructor.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblezo.appbasic.R;

/**
 * Data-binding base for dialog_landmark. LandmarkDetailActivity shows this layout in a
 * Dialog and finds its views by id; this class exists for the mapper.
 */
public abstract class DialogLandmarkBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, so callers get only TextView members on this cancel control.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etLandmarkDescription;

  @NonNull
  public final EditText etLandmarkName;

  /**
   * Only the reference is held; nothing in this class sets an adapter or a layout manager on the
   * icon list.
   */
  @NonNull
  public final RecyclerView landmarkIconListRv;

  /**
   * The parameters follow alphabetical field order, so a subclass must cast its slots into this
   * order and not the layout order.
   */
  protected DialogLandmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, Button btnSave, EditText etLandmarkDescription, EditText etLandmarkName,
      RecyclerView landmarkIconListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etLandmarkDescription = etLandmarkDescription;
    this.etLandmarkName = etLandmarkName;
    this.landmarkIconListRv = landmarkIconListRv;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the dialog tree stays
   * detached.
   */
  @NonNull
  public static DialogLandmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes straight to inflateInternal; the non-deprecated overloads always pass the
   * default one.
   */
  @NonNull
  @Deprecated
  public static DialogLandmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLandmarkBinding>inflateInternal(inflater, R.layout.dialog_landmark, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLandmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned tree has no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static DialogLandmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLandmarkBinding>inflateInternal(inflater, R.layout.dialog_landmark, null, false, component);
  }

  /**
   * Wraps an already inflated tree with the default component.
   */
  @NonNull
  public static DialogLandmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLandmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_landmark.
    return (DialogLandmarkBinding)bind(component, view, R.layout.dialog_landmark);
  }
}
