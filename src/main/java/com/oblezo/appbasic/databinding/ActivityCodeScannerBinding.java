/*
 * Abstract binding that holds the barcode view, the back button and the LoginViewModel variable.
 * It creates instances by inflating activity_code_scanner or by wrapping an existing view.
 * Factories without a component use DataBindingUtil's default component and hand off to
 * ViewDataBinding's inflateInternal or bind. The subclass locates the views and implements
 * setViewmodel.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.oblezo.appbasic.modules.login.LoginViewModel;

/**
 * Base type for activity_code_scanner: the barcode view, the back button and the LoginViewModel variable.
 */
public abstract class ActivityCodeScannerBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected LoginViewModel mViewmodel;

    // views

    @NonNull
    public final DecoratedBarcodeView barcodeView;
    @NonNull
    public final LinearLayout btnBack;

    /**
     * The views must be passed in this parameter order.
     */
    protected ActivityCodeScannerBinding(Object bindingComponent, View root, int localFieldCount
        , DecoratedBarcodeView barcodeView
        , LinearLayout btnBack
    ) {
        // localFieldCount sizes the base class's table of observed fields; the views are kept
        // unchanged in final fields.
        super(bindingComponent, root, localFieldCount);
        this.barcodeView = barcodeView;
        this.btnBack = btnBack;
    }
    public abstract void setViewmodel(@Nullable LoginViewModel Viewmodel);
    @Nullable
    public LoginViewModel getViewmodel() {
        // Returns the stored model, which is null until setViewmodel has run.
        return mViewmodel;
    }

    @NonNull
    public static ActivityCodeScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCodeScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attached only when attachToRoot is true, and returns the
        // binding made for its top view.
        return ViewDataBinding.<ActivityCodeScannerBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.activity_code_scanner, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCodeScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root view is not attached and gets no parent layout params.
        return ViewDataBinding.<ActivityCodeScannerBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.activity_code_scanner, null, false, component);
    }
    public static ActivityCodeScannerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCodeScannerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of activity_code_scanner; the result is cast to this type.
        return (ActivityCodeScannerBinding)bind(component, view, com.oblezo.appbasic.R.layout.activity_code_scanner);
    }
}
