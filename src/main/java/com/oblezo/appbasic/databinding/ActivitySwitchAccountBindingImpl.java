/*
 * Concrete binding for activity_switch_account that finds views by id, passes them to the base
 * class and keeps a single pending-bind flag word. The constructor maps three slots, casts slot 0
 * to the root LinearLayout and slots 1 and 2 to the back button and the RecyclerView. It then
 * calls invalidateAll, which sets a nonzero flag and requests a rebind. The later executeBindings
 * pass only zeroes the flags, so hasPendingBindings goes from true to false. setVariable and
 * setViewmodel just store the model.
 */
package com.oblezo.appbasic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.login.LoginViewModel;

/**
 * No view reads a variable; all views are found by id (slot 0 is the root).
 */
public class ActivitySwitchAccountBindingImpl extends ActivitySwitchAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings; its indexes must match the casts in the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.loginListRv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1 with every bit set; the constructor replaces it with 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySwitchAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Example: loginListRv is registered at slot 2, so bindings[2] is cast to RecyclerView and
     * becomes the second view argument.
     */
    private ActivitySwitchAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, then attaches this binding to the root so the
        // binding can be looked up from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending bind, because hasPendingBindings only compares
                // against zero.
                mDirtyFlags = 0x2L;
        }
        // Requested outside the lock; the scheduled pass calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because setViewmodel never sets a
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setViewmodel. A non-null object that is not
        // a LoginViewModel makes the cast throw ClassCastException.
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
        // Stored only: no view reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only clear the pending flags
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
