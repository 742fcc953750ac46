/*
 * Abstract binding for activity_forgot_password_success that holds the continue button and a
 * LoginViewModel variable. The static inflate and bind overloads name this layout and delegate to
 * ViewDataBinding to produce the concrete binding, and the protected constructor receives the
 * button found by the subclass.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.modules.login.LoginViewModel;

/**
 * Base type for activity_forgot_password_success: the continue button and the LoginViewModel variable.
 */
public abstract class ActivityForgotPasswordSuccessBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected LoginViewModel mViewmodel;

    // views

    @NonNull
    public final Button btnContinue;

    /**
     * The views must be passed in this parameter order.
     */
    protected ActivityForgotPasswordSuccessBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnContinue
    ) {
        // localFieldCount sizes the observer slots; the implementation passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = btnContinue;
    }
    /**
     * Subclasses decide whether setting the model causes a rebind.
     */
    public abstract void setViewmodel(@Nullable LoginViewModel Viewmodel);
    @Nullable
    public LoginViewModel getViewmodel() {
        // Returns the last stored model, null until setViewmodel is called.
        return mViewmodel;
    }

    @NonNull
    public static ActivityForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the DataBindingUtil default component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root.
        return ViewDataBinding.<ActivityForgotPasswordSuccessBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.activity_forgot_password_success, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no layout parameters from a parent and no attachment.
        return ViewDataBinding.<ActivityForgotPasswordSuccessBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.activity_forgot_password_success, null, false, component);
    }
    public static ActivityForgotPasswordSuccessBinding bind(@NonNull android.view.View view) {
        // The view must already be the root of activity_forgot_password_success.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgotPasswordSuccessBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from this layout.
        return (ActivityForgotPasswordSuccessBinding)bind(component, view, com.oblezo.appbasic.R.layout.activity_forgot_password_success);
    }
}
