/*
 * Exposes the barcode view and back button of the scanner layout as public fields. inflate builds
 * a new tree from R.layout.activity_scanner, and bind wraps an existing one. The overloads without
 * a component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one.
 */
package com.oblezo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.oblezo.commons.R;

/**
 * Data-binding base for the scanner screen, exposing the barcode view and the back button; it
 * declares no variables.
 */
public abstract class ActivityScannerBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final TextView btnBack;

  protected ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeView, TextView btnBack) {
    // The superclass stores the component, root and field count before the two views are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.btnBack = btnBack;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params to the new tree; it is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
  }

  public static ActivityScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to create for the view. The cast holds for a tree
    // inflated from activity_scanner.
    return (ActivityScannerBinding)bind(component, view, R.layout.activity_scanner);
  }
}
