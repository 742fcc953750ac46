/*
 * Binds the scanner layout, whose root is a RelativeLayout and which has no variables. The
 * constructor maps three slots (root, barcodeView, btnBack) and hands slots 1 and 2 to the
 * superclass. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag word
 * under synchronized(this): set to 0x1, tested for nonzero, reset to 0.
 */
package com.oblezo.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblezo.commons.R;

public class ActivityScannerBindingImpl extends ActivityScannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.barcodeView, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout boundView;

    public ActivityScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the barcode view and slot 2 the back button, in the same order the superclass
        // takes them.
        super(bindingComponent, root, 0
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView = (android.widget.RelativeLayout) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        // Marks the binding pending right away; the later rebind only clears the flag.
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
            // No variable is declared, so every id returns true without storing the value.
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
        // Zero tracked fields means no observable is registered, so false is the only answer.
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
