/*
 * Exposes the username TextView of the view_login_list_item layout and the static inflate and bind
 * entry points for it. The non-deprecated overloads add DataBindingUtil's default component and
 * forward to the deprecated ones. Those pass the layout id to inflateInternal or to bind and cast
 * the result to this type. The concrete subclass reads no variables and only passes the view it
 * found to this constructor.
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
 * Base type for view_login_list_item, one saved login row.
 */
public abstract class ViewLoginListItemBinding extends ViewDataBinding {

    // views

    @NonNull
    public final TextView tvUsername;

    /**
     * The views must be passed in this parameter order.
     */
    protected ViewLoginListItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvUsername
    ) {
        // localFieldCount sets how many observable fields the base class tracks; the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.tvUsername = tvUsername;
    }

    @NonNull
    public static ViewLoginListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLoginListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null, attachToRoot has no effect and the row is returned unattached.
        return ViewDataBinding.<ViewLoginListItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.view_login_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewLoginListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLoginListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root to a view group.
        return ViewDataBinding.<ViewLoginListItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.view_login_list_item, null, false, component);
    }
    public static ViewLoginListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLoginListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from view_login_list_item.
        return (ViewLoginListItemBinding)bind(component, view, com.oblezo.appbasic.R.layout.view_login_list_item);
    }
}
