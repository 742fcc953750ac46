/*
 * Abstract data-binding type for view_common_row_item with no view fields, only the root held by
 * ViewDataBinding. Its static inflate methods create an instance from the layout resource, and its
 * bind methods wrap an existing view. Those without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for view_common_row_item; no code reads its views, so it holds only the root.
 */
public abstract class ViewCommonRowItemBinding extends ViewDataBinding {

    // views


    /**
     * The views must be passed in this parameter order.
     */
    protected ViewCommonRowItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        // The concrete subclass passes 0 as the local field count, as nothing is observed.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ViewCommonRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root the view gets its layout params, and attachToRoot true also adds it
        // there.
        return ViewDataBinding.<ViewCommonRowItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.view_common_row_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewCommonRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the root view to a hierarchy.
        return ViewDataBinding.<ViewCommonRowItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.view_common_row_item, null, false, component);
    }
    public static ViewCommonRowItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCommonRowItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding by this layout id and casts the ViewDataBinding result.
        return (ViewCommonRowItemBinding)bind(component, view, com.oblezo.appbasic.R.layout.view_common_row_item);
    }
}
