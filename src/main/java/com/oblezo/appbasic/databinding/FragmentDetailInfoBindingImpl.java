/*
 * Binds the device detail info layout. The constructor has mapBindings fill a 37-slot array and
 * passes slots 16 to 36 to the parent as the named views. It keeps the root FrameLayout and an
 * inner LinearLayout from slots 0 and 1, and wraps slots 2 to 15 in SectionSeparatorLineBinding
 * objects. A DetailViewModel can be set through setVariable or setViewmodel, yet executeBindings
 * writes nothing to the views and only resets mDirtyFlags, which invalidateAll sets and
 * hasPendingBindings reports. No observable fields are tracked, so onFieldChange always returns
 * false.
 */
package com.oblezo.appbasic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblezo.appbasic.R;

public class FragmentDetailInfoBindingImpl extends FragmentDetailInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by ID go to slots 16 to 36. Slots 0 to 15 are not listed here; they hold the
        // root, the inner layout and the included separators.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 16);
        sViewsWithIds.put(R.id.tvDeviceName, 17);
        sViewsWithIds.put(R.id.btnEdit, 18);
        sViewsWithIds.put(R.id.tvName, 19);
        sViewsWithIds.put(R.id.ivIcon, 20);
        sViewsWithIds.put(R.id.llRowIMEI, 21);
        sViewsWithIds.put(R.id.tvIMEI, 22);
        sViewsWithIds.put(R.id.llRowSimCard, 23);
        sViewsWithIds.put(R.id.tvSimCard, 24);
        sViewsWithIds.put(R.id.llRowPlateNumber, 25);
        sViewsWithIds.put(R.id.tvPlateNumber, 26);
        sViewsWithIds.put(R.id.tvModelName, 27);
        sViewsWithIds.put(R.id.tvActivatedDate, 28);
        sViewsWithIds.put(R.id.tvExpireDate, 29);
        sViewsWithIds.put(R.id.tvStatus, 30);
        sViewsWithIds.put(R.id.tvGPSTime, 31);
        sViewsWithIds.put(R.id.tvLastTime, 32);
        sViewsWithIds.put(R.id.tvSpeed, 33);
        sViewsWithIds.put(R.id.llRowCoordinate, 34);
        sViewsWithIds.put(R.id.tvCoordinate, 35);
        sViewsWithIds.put(R.id.tvEngineStatus, 36);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bindings of the included separator layout. mboundView11 to mboundView19 wrap slots 2 to 10,
     * mboundView110 to mboundView114 wrap slots 11 to 15, and each stays null when its slot is
     * empty.
     */
    @Nullable
    private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView11;
    @Nullable
    private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView110;
    @Nullable
    private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView111;
    @Nullable
    private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView112;
    @Nullable
    private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView113;
    @Nullable
    private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView114;
    @Nullable
    private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView12;
    @Nullable
    private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView13;
    @Nullable
    private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView14;
    @Nullable
    private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView15;
    @Nullable
    private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView16;
    @Nullable
    private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView17;
    @Nullable
    private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView18;
    @Nullable
    private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView19;

    public FragmentDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Every slot up to 36 is read below, so the size passed here must stay at 37 or more.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. The cast views follow the parent's parameter order,
        // not slot order: btnEdit comes from slot 18 and llRowCoordinate from slot 34.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and the inner layout carried tags that mapBindings used to find their slots;
        // the tags are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The null check leaves the field null when a separator is missing, instead of passing
        // null to bind. For example, an empty slot 2 leaves mboundView11 null, so any code using
        // these fields must test for null.
        this.mboundView11 = (bindings[2] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView110 = (bindings[11] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView111 = (bindings[12] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView112 = (bindings[13] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView113 = (bindings[14] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView114 = (bindings[15] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView12 = (bindings[3] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = (bindings[4] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView14 = (bindings[5] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView15 = (bindings[6] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView16 = (bindings[7] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView17 = (bindings[8] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView18 = (bindings[9] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView19 = (bindings[10] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((android.view.View) bindings[10]) : null;
        // Tags the root with this binding so the binding can be looked up from the view later;
        // invalidateAll then queues the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag set, so hasPendingBindings reports true until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read runs under the same lock as the writes in invalidateAll and
            // executeBindings, so a change to the long flag is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted and cast to DetailViewModel, so a value of another type throws
        // ClassCastException; any other id leaves the binding untouched and returns false.
        if (1 == variableId) {
            setViewmodel((com.oblezo.appbasic.modules.tabbardetail.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.oblezo.appbasic.modules.tabbardetail.DetailViewModel Viewmodel) {
        // Stores the model without requesting a rebind; getViewmodel in the parent returns this
        // reference.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view receives a value from the
            // model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
