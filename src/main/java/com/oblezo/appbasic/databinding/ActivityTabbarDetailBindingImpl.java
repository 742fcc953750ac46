/*
 * Concrete binding for activity_tabbar_detail that resolves views by id into three slots and
 * passes them to the base class. The root is cast to RelativeLayout, and slots 1 and 2 are cast to
 * the container and the navigation. invalidateAll at the end of construction stores a nonzero flag
 * and requests a rebind. executeBindings does nothing but zero the flags, which flips
 * hasPendingBindings from true to false. setVariable and setViewmodel store the DetailViewModel
 * only.
 */
package com.oblezo.appbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;

/**
 * No view reads a variable; all views are found by id (slot 0 is the root).
 */
public class ActivityTabbarDetailBindingImpl extends ActivityTabbarDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes; these must match the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.navigation, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * This hex literal equals -1L, with all 64 bits set; the constructor's invalidateAll replaces
     * it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTabbarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root at index 0 plus the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTabbarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            );
        // The layout's top element must be a RelativeLayout, or this cast throws
        // ClassCastException during construction.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's plain tag is cleared, this attaches the binding to the root so it can
        // be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value is what hasPendingBindings tests for; the specific bit is not
                // read anywhere else in this class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: straight after construction the flags are 0x2, so this returns true; after
            // executeBindings they are 0, so it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; a non-null object of another type makes the cast throw
        // ClassCastException, and other ids return false.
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
        // No view reads the viewmodel, so a new one needs no rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind pass, since no expression reads a variable.
            mDirtyFlags = 0;
        }
    }
}
