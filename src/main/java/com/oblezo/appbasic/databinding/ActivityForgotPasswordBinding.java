/*
 * Abstract binding for activity_forgot_password exposing the back, cancel, reset-password and
 * email views as public fields, plus a LoginViewModel variable. The static inflate and bind
 * methods name the layout resource and hand off to ViewDataBinding, which returns the concrete
 * binding for it; the subclass fills the view fields through the protected constructor.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.modules.login.LoginViewModel;

/**
 * Base type for activity_forgot_password: the email field, its buttons and the LoginViewModel variable.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected LoginViewModel mViewmodel;

    // views

    @NonNull
    public final LinearLayout btnBack;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnResetPassword;
    @NonNull
    public final EditText etEmail;

    /**
     * The views must be passed in this parameter order.
     */
    protected ActivityForgotPasswordBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout btnBack
        , Button btnCancel
        , Button btnResetPassword
        , EditText etEmail
    ) {
        // localFieldCount sizes the slots for observed fields; the implementation passes 0.
        super(bindingComponent, root, localFieldCount);
        // The fields are final, so each view is fixed for the binding's lifetime.
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnResetPassword = btnResetPassword;
        this.etEmail = etEmail;
    }
    /**
     * Whether setting the model triggers a rebind is left to the subclass.
     */
    public abstract void setViewmodel(@Nullable LoginViewModel Viewmodel);
    @Nullable
    public LoginViewModel getViewmodel() {
        // Returns whatever the last setViewmodel call stored, or null before any.
        return mViewmodel;
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as the default through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root, and the binding still
        // describes the layout's own top view.
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.activity_forgot_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflater has no parent to take layout parameters from, and the
        // view is attached nowhere.
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.activity_forgot_password, null, false, component);
    }
    public static ActivityForgotPasswordBinding bind(@NonNull android.view.View view) {
        // The view must be the root of activity_forgot_password inflated without binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgotPasswordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the view carries this layout; the result comes from the
        // library's lookup for that layout id.
        return (ActivityForgotPasswordBinding)bind(component, view, com.oblezo.appbasic.R.layout.activity_forgot_password);
    }
}
