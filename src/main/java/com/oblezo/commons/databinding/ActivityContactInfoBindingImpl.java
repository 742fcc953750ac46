/*
 * Concrete binding for the contact info layout. The public constructor walks the inflated tree
 * once with mapBindings, placing each view in a five-slot array at the indices from sViewsWithIds.
 * The private constructor then hands those slots to the base class fields. mDirtyFlags records
 * pending work under the object's lock: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.oblezo.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblezo.commons.R;
import com.oblezo.commons.modules.usertree.UserViewModel;

/**
 * No expression reads the view model, so setViewmodel only stores it and a rebind only clears
 * the dirty flag.
 */
public class ActivityContactInfoBindingImpl extends ActivityContactInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout; the rest follow document order.
        sViewsWithIds.put(R.id.tvAccountName, 1);
        sViewsWithIds.put(R.id.etPhoneNumber, 2);
        sViewsWithIds.put(R.id.btnUpdate, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
    }
    @NonNull
    private final android.widget.LinearLayout boundView;

    public ActivityContactInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four views with ids; it must grow if a view with an id is added
        // to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observed fields matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.boundView = (android.widget.LinearLayout) bindings[0];
        this.boundView.setTag(null);
        // setRootTag records this binding on the root view so it can be found again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a single bit; any non-zero value makes hasPendingBindings return true.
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
        // 1 is BR.viewmodel.
        if (1 == variableId) {
            setViewmodel((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable UserViewModel Viewmodel) {
        // No dirty bit is set and nothing is notified, so storing a new view model causes no
        // rebind.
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
        return false;
    }

    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor, leaving 0x2
     * until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
