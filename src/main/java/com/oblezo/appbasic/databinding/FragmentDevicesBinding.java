/*
 * Declares the fragment_devices binding: five views exposed as public final fields and a
 * DevicesViewModel variable. Views arrive through the constructor in its parameter order, and the
 * subclass implements setViewmodel. getViewmodel returns whatever mViewmodel holds. The static
 * inflate overloads load fragment_devices through ViewDataBinding.inflateInternal, and bind casts
 * the binding of an existing root. Overloads without a component substitute DataBindingUtil's
 * default component before delegating.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.oblezo.appbasic.modules.tabbar.devices.DevicesViewModel;

/**
 * Base type for fragment_devices: header buttons, account name, the tab strip and pager, and the DevicesViewModel variable.
 */
public abstract class FragmentDevicesBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DevicesViewModel mViewmodel;

    // views

    @NonNull
    public final LinearLayout btnSearch;
    @NonNull
    public final LinearLayout btnSwitchAccount;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvAccountName;

    /**
     * The views must be passed in this parameter order.
     */
    protected FragmentDevicesBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout btnSearch
        , LinearLayout btnSwitchAccount
        , ViewPager2 pager
        , TabLayout tabLayout
        , TextView tvAccountName
    ) {
        // The base class is initialised before the views are stored. Both btnSearch and
        // btnSwitchAccount are LinearLayouts, so swapping those two arguments would compile and
        // put each view in the other's field.
        super(bindingComponent, root, localFieldCount);
        this.btnSearch = btnSearch;
        this.btnSwitchAccount = btnSwitchAccount;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.tvAccountName = tvAccountName;
    }
    public abstract void setViewmodel(@Nullable DevicesViewModel Viewmodel);
    @Nullable
    public DevicesViewModel getViewmodel() {
        // Null until a model has been stored.
        return mViewmodel;
    }

    @NonNull
    public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot reach the inflater with their LayoutInflater.inflate meaning. The
        // component becomes the binding's DataBindingComponent.
        return ViewDataBinding.<FragmentDevicesBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.fragment_devices, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<FragmentDevicesBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.fragment_devices, null, false, component);
    }
    public static FragmentDevicesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDevicesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a fragment_devices layout; the
        // inherited bind looks the binding up by that layout id.
        return (FragmentDevicesBinding)bind(component, view, com.oblezo.appbasic.R.layout.fragment_devices);
    }
}
