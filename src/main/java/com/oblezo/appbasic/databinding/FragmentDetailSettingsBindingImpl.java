/*
 * Binds the detail-settings layout to its views without observing any values. The constructor maps
 * seven views, binds the included separator as its own binding and marks a binding as pending.
 * setViewmodel only stores the model and executeBindings just clears the flags, so no view content
 * follows the viewmodel.
 */
package com.oblezo.appbasic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblezo.appbasic.R;

public class FragmentDetailSettingsBindingImpl extends FragmentDetailSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-mapped views fill slots 3 to 6; slot 0 is the root frame, 1 the settings group and 2
        // the included separator.
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.tvNavigationTitle, 4);
        sViewsWithIds.put(R.id.llCommandSection, 5);
        sViewsWithIds.put(R.id.llCommandHistorySection, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView1;

    public FragmentDetailSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the three tagged views plus the four id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDetailSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 means no LiveData slots, matching the onFieldChange below that ignores
        // every event.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.llSettingGroup.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // the included separator is mapped as a plain view and bound here
        Object separatorView = bindings[2];
        // mboundView1 stays null when slot 2 is empty, so any use of it must check for null first.
        this.mboundView1 = separatorView != null ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((View) separatorView) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag; it just keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is the viewmodel; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewmodel((com.oblezo.appbasic.modules.tabbardetail.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.oblezo.appbasic.modules.tabbardetail.DetailViewModel Viewmodel) {
        // No dirty bit or rebind is requested here, since executeBindings reads nothing from the
        // model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so every change event is ignored.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
