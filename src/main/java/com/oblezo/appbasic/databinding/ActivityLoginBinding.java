/*
 * Abstract binding for the login layout. It holds public final references to its views and the
 * LoginViewModel variable, and its static inflate and bind methods build a binding for the
 * activity_login layout. A subclass stores the variable and performs the actual view updates
 * through setViewmodel.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.modules.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected LoginViewModel mViewmodel;

    // views

    public final Button accountKit;
    public final Button btnLogin;
    public final RelativeLayout btnScanQRCode;
    public final RelativeLayout btnSwitchAccount;
    public final CheckBox cbSaveLogin;
    public final android.widget.ImageView deleteUsername;
    public final EditText etPassword;
    public final AutoCompleteTextView etUsername;
    public final android.widget.ImageView imvP;
    public final LinearLayout llCallCustomerService;
    public final LinearLayout llCallTechnicalService;
    public final android.widget.ImageView mvU;
    public final android.widget.TextView pbText;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.RelativeLayout rlP;
    public final android.widget.RelativeLayout rlU;
    public final LinearLayout rootView;
    public final android.widget.ImageView showPassword;
    public final TextView tvError;
    public final RelativeLayout tvForgotPassword;
    public final TextView tvSaveLogin;
    public final TextView tvVersionName;

    /**
     * localFieldCount is passed to ViewDataBinding as the number of observable slots. Each view
     * argument is stored in the field of the same name, in the order given.
     */
    protected ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount
        , Button accountKit, Button btnLogin, RelativeLayout btnScanQRCode, RelativeLayout btnSwitchAccount
        , CheckBox cbSaveLogin, android.widget.ImageView deleteUsername, EditText etPassword
        , AutoCompleteTextView etUsername, android.widget.ImageView imvP, LinearLayout llCallCustomerService
        , LinearLayout llCallTechnicalService, android.widget.ImageView mvU, android.widget.TextView pbText
        , android.widget.ProgressBar progressBar, android.widget.RelativeLayout rlP
        , android.widget.RelativeLayout rlU, LinearLayout rootView, android.widget.ImageView showPassword
        , TextView tvError, RelativeLayout tvForgotPassword, TextView tvSaveLogin
        , TextView tvVersionName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.accountKit = accountKit;
        this.btnLogin = btnLogin;
        this.btnScanQRCode = btnScanQRCode;
        this.btnSwitchAccount = btnSwitchAccount;
        this.cbSaveLogin = cbSaveLogin;
        this.deleteUsername = deleteUsername;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.imvP = imvP;
        this.llCallCustomerService = llCallCustomerService;
        this.llCallTechnicalService = llCallTechnicalService;
        this.mvU = mvU;
        this.pbText = pbText;
        this.progressBar = progressBar;
        this.rlP = rlP;
        this.rlU = rlU;
        this.rootView = rootView;
        this.showPassword = showPassword;
        this.tvError = tvError;
        this.tvForgotPassword = tvForgotPassword;
        this.tvSaveLogin = tvSaveLogin;
        this.tvVersionName = tvVersionName;
    }
    /**
     * Implementations store the view model and schedule a rebind so the views reflect it.
     */
    public abstract void setViewmodel(@Nullable LoginViewModel Viewmodel);
    @Nullable
    public LoginViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_login into the given parent, optionally attaching to it, and returns
        // the binding created for that layout.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        // Binds to a view that was already inflated from activity_login, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for the view. The result is cast
        // to this type.
        return (ActivityLoginBinding)bind(component, view, com.oblezo.appbasic.R.layout.activity_login);
    }
}
