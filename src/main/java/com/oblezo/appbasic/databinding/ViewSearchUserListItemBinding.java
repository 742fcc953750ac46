/*
 * Holds typed references to a search row's icon, account text and name text, and offers the ways
 * to obtain them. The constructor only stores what it receives; the subclass passes slots 1, 2 and
 * 3 as ivTreeIcon, tvTreeAccount and tvTreeName. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal
 * with R.layout.view_search_user_list_item, or ViewDataBinding.bind for an inflated root.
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
 * Base type for view_search_user_list_item, one customer search result row.
 */
public abstract class ViewSearchUserListItemBinding extends ViewDataBinding {

    // views

    @NonNull
    public final ImageView ivTreeIcon;
    @NonNull
    public final TextView tvTreeAccount;
    @NonNull
    public final TextView tvTreeName;

    /**
     * The views must be passed in this parameter order.
     */
    protected ViewSearchUserListItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivTreeIcon
        , TextView tvTreeAccount
        , TextView tvTreeName
    ) {
        // localFieldCount is how many observable fields the superclass tracks; the subclass passes
        // 0.
        super(bindingComponent, root, localFieldCount);
        this.ivTreeIcon = ivTreeIcon;
        this.tvTreeAccount = tvTreeAccount;
        this.tvTreeName = tvTreeName;
    }

    @NonNull
    public static ViewSearchUserListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSearchUserListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and may be null; attachToRoot decides whether the row is
        // also added to it.
        return ViewDataBinding.<ViewSearchUserListItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.view_search_user_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSearchUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSearchUserListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row comes back detached and the layout parameters on its XML
        // root are not applied.
        return ViewDataBinding.<ViewSearchUserListItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.view_search_user_list_item, null, false, component);
    }
    public static ViewSearchUserListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSearchUserListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of an inflated view_search_user_list_item for this cast to hold.
        return (ViewSearchUserListItemBinding)bind(component, view, com.oblezo.appbasic.R.layout.view_search_user_list_item);
    }
}
