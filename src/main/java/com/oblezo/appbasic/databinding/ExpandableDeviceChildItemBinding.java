/*
 * Declares the binding type for expandable_device_child_item, which exposes no views or variables
 * beyond its root. Every static entry point ends in ViewDataBinding.inflateInternal or bind with
 * that one layout id, and the result is cast to this type. The overloads without a component fill
 * in DataBindingUtil's default component and then delegate to the deprecated overloads that take
 * one.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for expandable_device_child_item; no code reads its views, so it holds only the root.
 */
public abstract class ExpandableDeviceChildItemBinding extends ViewDataBinding {

    // views


    /**
     * The views must be passed in this parameter order.
     */
    protected ExpandableDeviceChildItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        // No view arguments follow. localFieldCount sizes the base class's table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ExpandableDeviceChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root and attachToRoot keep their
        // LayoutInflater.inflate meaning.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpandableDeviceChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through to the binding as its DataBindingComponent, which
        // supplies any instance binding adapters.
        return ViewDataBinding.<ExpandableDeviceChildItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.expandable_device_child_item, root, attachToRoot, component);
    }
    @NonNull
    public static ExpandableDeviceChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpandableDeviceChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attaching, so the view comes back detached and without
        // layout parameters from a container.
        return ViewDataBinding.<ExpandableDeviceChildItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.expandable_device_child_item, null, false, component);
    }
    public static ExpandableDeviceChildItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExpandableDeviceChildItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes that view is the root of expandable_device_child_item; the inherited
        // bind looks up the binding for that layout id.
        return (ExpandableDeviceChildItemBinding)bind(component, view, com.oblezo.appbasic.R.layout.expandable_device_child_item);
    }
}
