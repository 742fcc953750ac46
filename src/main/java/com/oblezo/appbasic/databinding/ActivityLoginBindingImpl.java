/*
 * Connects the login screen's views to a LoginViewModel. The only bound expression shows or hides
 * a LinearLayout container depending on the model's loading LiveData. mDirtyFlags uses 0x1 for a
 * loading change, 0x2 for a new view model and 0x4 for a full invalidation. Each of these sets a
 * bit and requests a rebind, and executeBindings consumes the bits under the lock, re-observes the
 * LiveData and applies the visibility.
 */
package com.oblezo.appbasic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.login.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here; they
        // hold the root RelativeLayout and the LinearLayout that the loading flag controls.
        sViewsWithIds.put(R.id.rootView, 2);
        sViewsWithIds.put(R.id.llCallCustomerService, 3);
        sViewsWithIds.put(R.id.tvError, 4);
        sViewsWithIds.put(R.id.btnSwitchAccount, 5);
        sViewsWithIds.put(R.id.mvU, 6);
        sViewsWithIds.put(R.id.rlU, 7);
        sViewsWithIds.put(R.id.etUsername, 8);
        sViewsWithIds.put(R.id.deleteUsername, 9);
        sViewsWithIds.put(R.id.imvP, 10);
        sViewsWithIds.put(R.id.rlP, 11);
        sViewsWithIds.put(R.id.etPassword, 12);
        sViewsWithIds.put(R.id.showPassword, 13);
        sViewsWithIds.put(R.id.btnScanQRCode, 14);
        sViewsWithIds.put(R.id.cbSaveLogin, 15);
        sViewsWithIds.put(R.id.tvSaveLogin, 16);
        sViewsWithIds.put(R.id.tvForgotPassword, 17);
        sViewsWithIds.put(R.id.btnLogin, 18);
        sViewsWithIds.put(R.id.accountKit, 19);
        sViewsWithIds.put(R.id.llCallTechnicalService, 20);
        sViewsWithIds.put(R.id.tvVersionName, 21);
        sViewsWithIds.put(R.id.progressBar, 22);
        sViewsWithIds.put(R.id.pbText, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, covering slots 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: slot 0, the loading LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in the 0x7 mask, so a full invalidation re-reads the loading
                // flag.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewmodel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 makes executeBindings fetch the new model's loading LiveData and move the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists. Any other id returns false and causes no rebind.
                return onChangeViewmodelDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) localFieldObj, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 means the LiveData value changed, so bit 0x1 is marked dirty.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // binding triggers another pass.
            mDirtyFlags = 0;
        }
        com.oblezo.appbasic.modules.login.LoginViewModel viewmodel = mViewmodel;
        int viewmodelDataLoadingGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading = null;
        boolean viewmodelDataLoadingGetValue = false;

        // A single mask, 0x7, covers all three bits because one value drives the only bound view.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.dataLoading
                    viewmodelDataLoading = viewmodel.getDataLoading();
                }
                // When the view model is null, null is registered here, which removes the earlier
                // observer.
                updateLiveDataRegistration(0, viewmodelDataLoading);


                if (viewmodelDataLoading != null) {
                    // read safeUnbox(viewmodel.dataLoading.getValue())
                    viewmodelDataLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDataLoading.getValue());
                }

            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelDataLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                    }
                else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // read viewmodelDataLoading.getValue() ? View.VISIBLE : View.GONE
                viewmodelDataLoadingGetValueViewVISIBLEViewGONE = viewmodelDataLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mboundView1 is the LinearLayout from slot 1, so it is shown only while the loading
            // flag is true.
            this.mboundView1.setVisibility(viewmodelDataLoadingGetValueViewVISIBLEViewGONE);
        }
    }
}
