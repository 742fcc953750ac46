/*
 * Declares the binding type for expandable_device_parent_item, a layout that exposes only its
 * root. Each static entry point resolves to ViewDataBinding.inflateInternal or bind with that
 * layout id, and the result is cast to this type. Overloads that take no component use
 * DataBindingUtil's default component and hand off to the deprecated overloads that accept one.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for expandable_device_parent_item; no code reads its views, so it holds only the root.
 */
public abstract class ExpandableDeviceParentItemBinding extends ViewDataBinding {

    // views


    /**
     * The views must be passed in this parameter order.
     */
    protected ExpandableDeviceParentItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        // There are no view fields to assign. localFieldCount sizes the base class's table of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ExpandableDeviceParentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root and attachToRoot mean what they mean for
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpandableDeviceParentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component travels to the new binding as its DataBindingComponent, the source of any
        // instance binding adapters.
        return ViewDataBinding.<ExpandableDeviceParentItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.expandable_device_parent_item, root, attachToRoot, component);
    }
    @NonNull
    public static ExpandableDeviceParentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpandableDeviceParentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the caller receives a detached view and must add
        // it to a container.
        return ViewDataBinding.<ExpandableDeviceParentItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.expandable_device_parent_item, null, false, component);
    }
    public static ExpandableDeviceParentItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExpandableDeviceParentItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when that view is the root of expandable_device_parent_item; the
        // inherited bind looks up the binding for that layout id.
        return (ExpandableDeviceParentItemBinding)bind(component, view, com.oblezo.appbasic.R.layout.expandable_device_parent_item);
    }
}
