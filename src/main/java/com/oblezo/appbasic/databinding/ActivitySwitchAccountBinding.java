/*
 * Exposes the activity_switch_account layout as a typed object: a back LinearLayout, a
 * RecyclerView for the login list and a LoginViewModel slot. The two component-free factories
 * forward DataBindingUtil's default component to their deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_switch_account.
 * ActivitySwitchAccountBindingImpl supplies the views through the protected constructor and
 * implements setViewmodel, and getViewmodel returns the field that method writes.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblezo.appbasic.modules.login.LoginViewModel;

/**
 * Base type for activity_switch_account: the back button, the saved-login list and the LoginViewModel variable.
 */
public abstract class ActivitySwitchAccountBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected LoginViewModel mViewmodel;

    // views

    @NonNull
    public final LinearLayout btnBack;
    /**
     * Only the reference is held; nothing in these bindings sets an adapter or a layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView loginListRv;

    /**
     * The views must be passed in this parameter order.
     */
    protected ActivitySwitchAccountBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout btnBack
        , RecyclerView loginListRv
    ) {
        // The subclass passes 0 as the field count here, matching its onFieldChange, which never
        // reports a change.
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.loginListRv = loginListRv;
    }
    /**
     * Implemented by the subclass, which stores the model without scheduling a rebind.
     */
    public abstract void setViewmodel(@Nullable LoginViewModel Viewmodel);
    /**
     * Null until setViewmodel, or setVariable with the viewmodel id, has stored a model.
     */
    @Nullable
    public LoginViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component goes to inflateInternal unchanged; the non-deprecated overloads always pass
     * the default component.
     */
    @NonNull
    @Deprecated
    public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySwitchAccountBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.activity_switch_account, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned tree is detached and has no
     * parent layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySwitchAccountBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.activity_switch_account, null, false, component);
    }
    /**
     * The view must already be the root of an inflated activity_switch_account tree.
     */
    public static ActivitySwitchAccountBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySwitchAccountBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySwitchAccountBinding)bind(component, view, com.oblezo.appbasic.R.layout.activity_switch_account);
    }
}
