/*
 * Holds typed references to the four input views of the dialog_fence layout: a cancel TextView, a
 * save Button and two EditTexts for name and description. The layout has no variables, so there is
 * no model field or setter. Each component-free inflate or bind method forwards DataBindingUtil's
 * default component to a deprecated overload, which calls ViewDataBinding.inflateInternal or bind
 * with R.layout.dialog_fence. DialogFenceBindingImpl supplies the views to the protected
 * constructor.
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

import com.oblezo.appbasic.R;

/**
 * Data-binding base for dialog_fence. FenceDetailActivity shows this layout in a Dialog and
 * finds its views by id; this class exists for the mapper.
 */
public abstract class DialogFenceBinding extends ViewDataBinding {
  /**
   * btnCancel is typed as a TextView, not a Button, so only TextView members are available on it.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etFenceDescription;

  @NonNull
  public final EditText etFenceName;

  /**
   * The parameters are in alphabetical field order, not layout order, and the subclass maps its
   * slots to match. The subclass passes 0 observed fields.
   */
  protected DialogFenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, Button btnSave, EditText etFenceDescription, EditText etFenceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etFenceDescription = etFenceDescription;
    this.etFenceName = etFenceName;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the inflated dialog tree is
   * not added to it.
   */
  @NonNull
  public static DialogFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to inflateInternal unchanged; the non-deprecated overloads always pass
   * the default one.
   */
  @NonNull
  @Deprecated
  public static DialogFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFenceBinding>inflateInternal(inflater, R.layout.dialog_fence, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned tree is detached, with no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFenceBinding>inflateInternal(inflater, R.layout.dialog_fence, null, false, component);
  }

  /**
   * Wraps an already inflated tree using the default component.
   */
  @NonNull
  public static DialogFenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_fence.
    return (DialogFenceBinding)bind(component, view, R.layout.dialog_fence);
  }
}
