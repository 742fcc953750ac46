/*
 * Abstract data-binding base for the view_device_list_item layout. It exposes the row's one image
 * view and three text views as public final fields and offers static ways to obtain a binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id. The
 * overloads that take no component pass DataBindingUtil's default component, and the bind
 * overloads wrap a view that was already inflated from this layout.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for view_device_list_item, one device row.
 */
public abstract class ViewDeviceListItemBinding extends ViewDataBinding {

    // views

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView statusDuration;

    /**
     * The views must be passed in this parameter order.
     */
    protected ViewDeviceListItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , TextView name
        , TextView status
        , TextView statusDuration
    ) {
        // localFieldCount sizes the base class's tracking of observed fields, and the concrete
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        // Fields are set once here in parameter order, so a caller that swaps two text views binds
        // the wrong widgets without any error.
        this.icon = icon;
        this.name = name;
        this.status = status;
        this.statusDuration = statusDuration;
    }

    @NonNull
    public static ViewDeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ViewDeviceListItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.view_device_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false inflates a detached row that gets no parent layout parameters.
        return ViewDataBinding.<ViewDeviceListItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.view_device_list_item, null, false, component);
    }
    public static ViewDeviceListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewDeviceListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base lookup which binding to build for this view before the
        // cast.
        return (ViewDeviceListItemBinding)bind(component, view, com.oblezo.appbasic.R.layout.view_device_list_item);
    }
}
