/*
 * Holds typed references to the device search row's two text views, and offers the ways to obtain
 * them. The constructor only stores what it receives; the subclass passes slot 1 as
 * tvSearchDeviceIMEI and slot 2 as tvSearchDeviceName. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal
 * with R.layout.view_search_device_list_item, or ViewDataBinding.bind for an inflated root.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for view_search_device_list_item, one device search result row.
 */
public abstract class ViewSearchDeviceListItemBinding extends ViewDataBinding {

    // views

    @NonNull
    public final TextView tvSearchDeviceIMEI;
    @NonNull
    public final TextView tvSearchDeviceName;

    /**
     * The views must be passed in this parameter order.
     */
    protected ViewSearchDeviceListItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvSearchDeviceIMEI
        , TextView tvSearchDeviceName
    ) {
        // localFieldCount is how many observable fields the superclass tracks; the subclass passes
        // 0.
        super(bindingComponent, root, localFieldCount);
        this.tvSearchDeviceIMEI = tvSearchDeviceIMEI;
        this.tvSearchDeviceName = tvSearchDeviceName;
    }

    @NonNull
    public static ViewSearchDeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSearchDeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and may be null; attachToRoot decides whether the row is
        // also added to it.
        return ViewDataBinding.<ViewSearchDeviceListItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.view_search_device_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSearchDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSearchDeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row comes back detached and the layout parameters on its XML
        // root are not applied.
        return ViewDataBinding.<ViewSearchDeviceListItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.view_search_device_list_item, null, false, component);
    }
    public static ViewSearchDeviceListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSearchDeviceListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of an inflated view_search_device_list_item for this cast to hold.
        return (ViewSearchDeviceListItemBinding)bind(component, view, com.oblezo.appbasic.R.layout.view_search_device_list_item);
    }
}
