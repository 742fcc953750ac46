/*
 * Implements the user list item binding for a layout with no variables. The constructor asks
 * mapBindings for five slots, the root plus the four ids in sViewsWithIds. It then hands the four
 * child views to the parent class, tags the root and requests a rebind. mDirtyFlags, guarded by
 * synchronizing on this, is the only mutable state: invalidateAll sets bit 0, executeBindings
 * clears it and hasPendingBindings reports it.
 */
package com.oblezo.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblezo.commons.R;

public class ViewUserListItemBindingImpl extends ViewUserListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the bindings array; slot 0 is kept for the root LinearLayout,
        // so the array needs 5 entries.
        sViewsWithIds.put(R.id.ivTreeIcon, 1);
        sViewsWithIds.put(R.id.tvTreeName, 2);
        sViewsWithIds.put(R.id.tvTreeAccount, 3);
        sViewsWithIds.put(R.id.llTreeHasChild, 4);
    }
    @NonNull
    private final android.widget.LinearLayout boundView;

    public ViewUserListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewUserListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map back by id, not position: bindings[1] is ivTreeIcon, [4] llTreeHasChild, [3]
        // tvTreeAccount and [2] tvTreeName, matching the superclass parameter order rather than
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag first, then setRootTag associates this binding with root.
        this.boundView.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings is true until the first
        // executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated because the layout binds no expressions; resetting the flag
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field exists and a
        // change notification never marks the binding dirty.
        return false;
    }

    /**
     * All bits set until the constructor's invalidateAll, which runs after this initializer,
     * replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
