/*
 * Connects the date range picker dialog layout to Java. The constructor has mapBindings fill a
 * six-slot array, hands slots 1 to 5 to the parent as the title, date and button views, and keeps
 * slot 0 as the root LinearLayout. A MapViewModel can be stored through setVariable or
 * setViewmodel, but the binding pass reads nothing from it. mDirtyFlags only tracks whether a
 * rebind is pending, and executeBindings just clears it.
 */
package com.oblezo.appbasic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblezo.appbasic.R;

public class FragmentDateRangePickerDialogBindingImpl extends FragmentDateRangePickerDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout ID maps to its slot in the array that mapBindings fills, and slot 0 is kept
        // for the root, so the size 6 passed below must stay larger than the highest slot, 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_login, 1);
        sViewsWithIds.put(R.id.dateFrom, 2);
        sViewsWithIds.put(R.id.etDateTo, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.btnOK, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDateRangePickerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDateRangePickerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root carried a tag that mapBindings used to find its slot; the tag is cleared once
        // the view is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; 0x2 replaces the all-ones start value
                // before requestRebind schedules executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and a value that is not a MapViewModel throws
        // ClassCastException here; any other id stores nothing and returns false.
        if (1 == variableId) {
            setViewmodel((com.oblezo.appbasic.modules.tabbar.map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.oblezo.appbasic.modules.tabbar.map.MapViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
