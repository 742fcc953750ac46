/*
 * Typed handle on the contact supplier layout, exposing fifteen views with ids as final fields:
 * five LinearLayouts, five TextViews and five Buttons. The ContactSupplierViewModel is held in
 * mViewmodel, and the concrete subclass supplies setViewmodel. Every static inflate and bind
 * method passes R.layout.activity_contact_supplier to the ViewDataBinding helpers. Those helpers
 * resolve ActivityContactSupplierBindingImpl through the mapper. The variants without a component
 * argument use DataBindingUtil's default component.
 */
package com.oblezo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblezo.commons.R;
import com.oblezo.commons.modules.contactSupplier.ContactSupplierViewModel;

/**
 * Data-binding base for the contact supplier screen, holding the ContactSupplierViewModel
 * variable.
 */
public abstract class ActivityContactSupplierBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressRow;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button createTicketButton;

  @NonNull
  public final Button customerCarePhoneCall;

  @NonNull
  public final LinearLayout customerCarePhoneRow;

  @NonNull
  public final TextView customerCarePhoneText;

  @NonNull
  public final Button hotlineCall;

  @NonNull
  public final LinearLayout hotlineRow;

  @NonNull
  public final TextView hotlineText;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Button technicalPhoneCall;

  @NonNull
  public final LinearLayout technicalPhoneRow;

  @NonNull
  public final TextView technicalPhoneText;

  /**
   * Assigned only through the abstract setViewmodel, so the subclass decides whether setting it
   * triggers a rebind.
   */
  @Bindable
  protected ContactSupplierViewModel mViewmodel;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. Many parameters share a type, so a subclass that swaps two of them still compiles but
   * wires the wrong view to the field.
   */
  protected ActivityContactSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressRow, TextView addressText, Button btnCancel, Button createTicketButton, Button customerCarePhoneCall, LinearLayout customerCarePhoneRow, TextView customerCarePhoneText, Button hotlineCall, LinearLayout hotlineRow, TextView hotlineText, LinearLayout nameRow, TextView nameText, Button technicalPhoneCall, LinearLayout technicalPhoneRow, TextView technicalPhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRow = addressRow;
    this.addressText = addressText;
    this.btnCancel = btnCancel;
    this.createTicketButton = createTicketButton;
    this.customerCarePhoneCall = customerCarePhoneCall;
    this.customerCarePhoneRow = customerCarePhoneRow;
    this.customerCarePhoneText = customerCarePhoneText;
    this.hotlineCall = hotlineCall;
    this.hotlineRow = hotlineRow;
    this.hotlineText = hotlineText;
    this.nameRow = nameRow;
    this.nameText = nameText;
    this.technicalPhoneCall = technicalPhoneCall;
    this.technicalPhoneRow = technicalPhoneRow;
    this.technicalPhoneText = technicalPhoneText;
  }

  /**
   * The subclass implements this; getViewmodel returns whatever it last stored in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable ContactSupplierViewModel viewmodel);

  @Nullable
  public ContactSupplierViewModel getViewmodel() {
    // Returns null until setViewmodel has stored a value.
    return mViewmodel;
  }

  @NonNull
  public static ActivityContactSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added into root; root may be null only with
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root must carry the tag "layout/activity_contact_supplier_0", or the mapper
    // throws IllegalArgumentException.
    return ViewDataBinding.<ActivityContactSupplierBinding>inflateInternal(inflater, R.layout.activity_contact_supplier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached, and its layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<ActivityContactSupplierBinding>inflateInternal(inflater, R.layout.activity_contact_supplier, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of activity_contact_supplier
   * with its tag intact; a missing tag throws RuntimeException in the mapper.
   */
  public static ActivityContactSupplierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactSupplierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds ActivityContactSupplierBindingImpl for this layout
    // id and this tag.
    return (ActivityContactSupplierBinding)bind(component, view, R.layout.activity_contact_supplier);
  }
}
