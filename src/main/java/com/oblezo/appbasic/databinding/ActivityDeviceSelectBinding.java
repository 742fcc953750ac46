/*
 * Connects the activity_device_select layout to typed Java fields: a back button, a device list
 * and a DetailViewModel slot. The static inflate and bind methods create instances. Overloads that
 * take no component fetch the default one from DataBindingUtil and forward to the deprecated
 * overloads, which call inflateInternal with the layout id. A concrete subclass passes the views
 * to the protected constructor and decides what setViewmodel does with the model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.oblezo.appbasic.modules.tabbardetail.DetailViewModel;

/**
 * Base type for activity_device_select: the back button, the device list and the DetailViewModel variable.
 */
public abstract class ActivityDeviceSelectBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DetailViewModel mViewmodel;

    // views

    @NonNull
    public final LinearLayout btnBack;
    @NonNull
    public final RecyclerView rvDeviceList;

    /**
     * The views must be passed in this parameter order.
     */
    protected ActivityDeviceSelectBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout btnBack
        , RecyclerView rvDeviceList
    ) {
        // The superclass receives the root and the number of observed local fields before the view
        // fields are assigned; the two views are final and cannot be swapped later.
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.rvDeviceList = rvDeviceList;
    }
    /**
     * Each subclass decides whether storing the model also schedules a rebind.
     */
    public abstract void setViewmodel(@Nullable DetailViewModel Viewmodel);
    @Nullable
    public DetailViewModel getViewmodel() {
        // Returns the protected field as the subclass setter left it, so it is null until a setter
        // assigns it.
        return mViewmodel;
    }

    @NonNull
    public static ActivityDeviceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null parent is allowed; when a parent is given, attachToRoot decides whether the
        // inflated root is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the parent lets the inflater apply that parent's layout params to the root, even
        // when attachToRoot is false.
        return ViewDataBinding.<ActivityDeviceSelectBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.activity_device_select, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is inflated detached, and the caller
        // must add it to a view hierarchy.
        return ViewDataBinding.<ActivityDeviceSelectBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.activity_device_select, null, false, component);
    }
    public static ActivityDeviceSelectBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceSelectBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the layout id given here; this overload and
        // the one above carry no @NonNull on their result.
        return (ActivityDeviceSelectBinding)bind(component, view, com.oblezo.appbasic.R.layout.activity_device_select);
    }
}
