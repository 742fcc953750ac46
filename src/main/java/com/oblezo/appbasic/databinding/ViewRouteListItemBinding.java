/*
 * Gives the route row a binding type with no view fields, so callers reach only its root.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, so every path ends in inflateInternal or ViewDataBinding.bind for
 * R.layout.view_route_list_item.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for view_route_list_item; no code reads its views, so it holds only the root.
 */
public abstract class ViewRouteListItemBinding extends ViewDataBinding {

    // views


    /**
     * The views must be passed in this parameter order.
     */
    protected ViewRouteListItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        // localFieldCount is how many observable fields the superclass tracks;
        // ViewRouteListItemBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ViewRouteListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewRouteListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and may be null; attachToRoot decides whether the row is
        // also added to it.
        return ViewDataBinding.<ViewRouteListItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.view_route_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewRouteListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewRouteListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row comes back detached and the layout parameters on its XML
        // root are not applied.
        return ViewDataBinding.<ViewRouteListItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.view_route_list_item, null, false, component);
    }
    public static ViewRouteListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewRouteListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of an inflated view_route_list_item for this cast to hold.
        return (ViewRouteListItemBinding)bind(component, view, com.oblezo.appbasic.R.layout.view_route_list_item);
    }
}
