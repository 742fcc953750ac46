/*
 * Exposes the nested RecyclerView and the title TextView of view_menu_list_section_item, along
 * with the static calls that inflate or bind one. The shorter overloads fill in DataBindingUtil's
 * default component. The deprecated ones then send the layout id to ViewDataBinding and cast the
 * result. No variables exist, so callers reach the views only through the public fields.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for view_menu_list_section_item, a titled section holding its menu rows.
 */
public abstract class ViewMenuListSectionItemBinding extends ViewDataBinding {

    // views

    @NonNull
    public final RecyclerView childRecyclerView;
    @NonNull
    public final TextView tvSectionTitle;

    /**
     * The views must be passed in this parameter order.
     */
    protected ViewMenuListSectionItemBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView childRecyclerView
        , TextView tvSectionTitle
    ) {
        // localFieldCount is passed through to the base class; the subclass gives 0 because
        // nothing is observed.
        super(bindingComponent, root, localFieldCount);
        this.childRecyclerView = childRecyclerView;
        this.tvSectionTitle = tvSectionTitle;
    }

    @NonNull
    public static ViewMenuListSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMenuListSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null, attachToRoot has no effect and the section is returned unattached.
        return ViewDataBinding.<ViewMenuListSectionItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.view_menu_list_section_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMenuListSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMenuListSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, no parent-generated layout parameters are applied to the returned
        // root.
        return ViewDataBinding.<ViewMenuListSectionItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.view_menu_list_section_item, null, false, component);
    }
    public static ViewMenuListSectionItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMenuListSectionItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_menu_list_section_item.
        return (ViewMenuListSectionItemBinding)bind(component, view, com.oblezo.appbasic.R.layout.view_menu_list_section_item);
    }
}
