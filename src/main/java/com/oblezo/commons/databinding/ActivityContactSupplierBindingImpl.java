/*
 * Binds the contact-supplier layout. The public constructor maps the inflated tree into a 16-slot
 * array. The private one hands slots 1 to 15 to the superclass as typed views and keeps slot 0 as
 * the root. One dirty-flag word, guarded by synchronized(this), ties three methods together:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings
 * clears it. setVariable sends id 1 to setViewmodel and reports false for every other id.
 */
package com.oblezo.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblezo.commons.R;
import com.oblezo.commons.modules.contactSupplier.ContactSupplierViewModel;

/**
 * No expression reads the view model, so setViewmodel only stores it and a rebind only clears
 * the dirty flag.
 */
public class ActivityContactSupplierBindingImpl extends ActivityContactSupplierBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout; the rest follow document order.
        sViewsWithIds.put(R.id.nameRow, 1);
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.addressRow, 3);
        sViewsWithIds.put(R.id.addressText, 4);
        sViewsWithIds.put(R.id.hotlineRow, 5);
        sViewsWithIds.put(R.id.hotlineText, 6);
        sViewsWithIds.put(R.id.hotlineCall, 7);
        sViewsWithIds.put(R.id.technicalPhoneRow, 8);
        sViewsWithIds.put(R.id.technicalPhoneText, 9);
        sViewsWithIds.put(R.id.technicalPhoneCall, 10);
        sViewsWithIds.put(R.id.customerCarePhoneRow, 11);
        sViewsWithIds.put(R.id.customerCarePhoneText, 12);
        sViewsWithIds.put(R.id.customerCarePhoneCall, 13);
        sViewsWithIds.put(R.id.createTicketButton, 14);
        sViewsWithIds.put(R.id.btnCancel, 15);
    }
    @NonNull
    private final android.widget.LinearLayout boundView;

    public ActivityContactSupplierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the 15 ids registered above, so every index used below, 0 to 15, is
        // inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityContactSupplierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not by slot: first slot 3
        // (addressRow), then 4, then 15 (btnCancel), and so on. The 0 says no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.boundView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has used it; setRootTag then links the
        // root view back to this binding.
        this.boundView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, which executes once super returns, so the all-ones
        // start value of mDirtyFlags is replaced by 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word means a rebind is still owed. The read takes the same lock as the
            // writers, so it sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is BR.viewmodel.
        if (1 == variableId) {
            // A non-null object of another type fails this cast with ClassCastException; null is
            // stored as the view model.
            setViewmodel((ContactSupplierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ContactSupplierViewModel Viewmodel) {
        // Neither the dirty flags nor a rebind request are touched, so hasPendingBindings gives
        // the same answer before and after this call.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset and no view is written, so the views keep whatever the layout
            // or other code set on them.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the caller that no rebind is needed. With zero tracked fields
        // passed to super there is no observable to react to.
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
