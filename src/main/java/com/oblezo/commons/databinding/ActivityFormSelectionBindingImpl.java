/*
 * Binds the form-selection layout, which declares no variables. The public constructor maps the
 * tree into four slots: slot 0 is the root, and slots 1 to 3 are the views registered in the
 * static block. A dirty-flag word locked on this is set to 0x1 by invalidateAll, read by
 * hasPendingBindings and zeroed by executeBindings, which is all a rebind does here.
 */
package com.oblezo.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblezo.commons.R;

public class ActivityFormSelectionBindingImpl extends ActivityFormSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout; the rest follow document order.
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvItemList, 3);
    }
    @NonNull
    private final android.widget.LinearLayout boundView;

    public ActivityFormSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are the root plus three ids, which matches the highest index, 3, used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFormSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order btnBack, tvItemList, tvTitle, so slot 3 is passed
        // before slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView = (android.widget.LinearLayout) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        // Leaves 0x1 pending, so the first rebind after construction just clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // There is no variable to assign, so every id is answered true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no field change asks for a rebind.
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
