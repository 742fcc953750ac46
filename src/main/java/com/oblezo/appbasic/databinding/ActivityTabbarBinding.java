/*
 * Presents the activity_tabbar layout as a typed object: a FrameLayout container, a
 * BottomNavigationView and a MapViewModel slot. The component-free inflate and bind methods
 * forward DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_tabbar. ActivityTabbarBindingImpl
 * passes the two views into the protected constructor and implements setViewmodel, and
 * getViewmodel returns the field that method writes.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.oblezo.appbasic.modules.tabbar.map.MapViewModel;

/**
 * Base type for activity_tabbar: the fragment container, the bottom navigation and the MapViewModel variable.
 */
public abstract class ActivityTabbarBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MapViewModel mViewmodel;

    // views

    @NonNull
    public final FrameLayout container;
    /**
     * Only the view reference is held; these bindings attach no item-selected listener and select
     * no item.
     */
    @NonNull
    public final BottomNavigationView navigation;

    /**
     * The views must be passed in this parameter order.
     */
    protected ActivityTabbarBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout container
        , BottomNavigationView navigation
    ) {
        // The subclass passes 0 observed fields, which matches its onFieldChange that never
        // reports a change.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.navigation = navigation;
    }
    /**
     * The subclass implements this by storing the model only, so no rebind follows a change.
     */
    public abstract void setViewmodel(@Nullable MapViewModel Viewmodel);
    /**
     * Returns the model last stored by setViewmodel, or null on a fresh binding.
     */
    @Nullable
    public MapViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated tree is left
     * unattached.
     */
    @NonNull
    public static ActivityTabbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is handed to inflateInternal as is; the non-deprecated overloads always pass
     * the default one.
     */
    @NonNull
    @Deprecated
    public static ActivityTabbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTabbarBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.activity_tabbar, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTabbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached.
     */
    @NonNull
    @Deprecated
    public static ActivityTabbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTabbarBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.activity_tabbar, null, false, component);
    }
    /**
     * The view must already be the root of an inflated activity_tabbar tree.
     */
    public static ActivityTabbarBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTabbarBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityTabbarBinding)bind(component, view, com.oblezo.appbasic.R.layout.activity_tabbar);
    }
}
