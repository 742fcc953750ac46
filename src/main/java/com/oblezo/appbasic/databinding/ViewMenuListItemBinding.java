/*
 * Exposes the three views of a menu row from view_menu_list_item (ivClosure, ivMenuIcon and
 * tvMenuName) with static ways to inflate or bind one. Every public non-deprecated overload gets
 * the default component through DataBindingUtil. It then delegates to a deprecated overload that
 * carries the layout id into ViewDataBinding. The protected constructor only stores views that a
 * subclass has already found.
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
 * Base type for view_menu_list_item, one menu row.
 */
public abstract class ViewMenuListItemBinding extends ViewDataBinding {

    // views

    @NonNull
    public final ImageView ivClosure;
    @NonNull
    public final ImageView ivMenuIcon;
    @NonNull
    public final TextView tvMenuName;

    /**
     * The views must be passed in this parameter order.
     */
    protected ViewMenuListItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivClosure
        , ImageView ivMenuIcon
        , TextView tvMenuName
    ) {
        // The base constructor runs first and records the root before the three view fields are
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.ivClosure = ivClosure;
        this.ivMenuIcon = ivMenuIcon;
        this.tvMenuName = tvMenuName;
    }

    @NonNull
    public static ViewMenuListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMenuListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ViewMenuListItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.view_menu_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMenuListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row comes back unattached.
        return ViewDataBinding.<ViewMenuListItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.view_menu_list_item, null, false, component);
    }
    public static ViewMenuListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMenuListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from view_menu_list_item, for which the
        // runtime creates the concrete subclass.
        return (ViewMenuListItemBinding)bind(component, view, com.oblezo.appbasic.R.layout.view_menu_list_item);
    }
}
