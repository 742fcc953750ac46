/*
 * Binds activity_fence so that two LiveData flags on FenceViewModel drive three visibilities:
 * dataLoading swaps the geofence list and the progress bar, and empty shows or hides the no-data
 * container. LiveData changes and model replacement OR bits into mDirtyFlags: 0x1 for empty, 0x2
 * for dataLoading, 0x4 for a new model and 0x8 for a full invalidate. executeBindings takes and
 * clears the word under a lock, then re-reads only the LiveData whose bits are set. Observer slot
 * 0 tracks empty and slot 1 tracks dataLoading.
 */
package com.oblezo.appbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbar.account.fence.FenceViewModel;

public class ActivityFenceBindingImpl extends ActivityFenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 come from ids; slots 0 to 4, including the list at 2, the container at 3
        // and the include at 4, are located by mapBindings without this map.
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.btnAdd, 6);
        sViewsWithIds.put(R.id.swRefreshLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.oblezo.commons.databinding.ViewSharedNoDataBinding mboundView31;

    public ActivityFenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 reserves observer slots 0 and 1. The superclass parameter order differs
        // from the slot numbers: btnAdd comes from 6, btnBack from 5, the list from 2 and the
        // refresh layout from 7.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // Clears the tag that was used to locate this view.
        this.geofenceListRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The no-data include is wrapped only when a view was found at slot 4; otherwise the field
        // stays null.
        this.mboundView31 = bindings[4] != null ? com.oblezo.commons.databinding.ViewSharedNoDataBinding.bind((View) bindings[4]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word with 0x8, which falls inside both the 0xd and 0xe masks, so
                // both LiveData are re-read on the next pass.
                mDirtyFlags = 0x8L;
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
        // Variable id 1 goes to setViewmodel, and any other id returns false.
        if (1 == variableId) {
            setViewmodel((FenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable FenceViewModel Viewmodel) {
        // Bit 0x4 is in both masks, so a new model re-reads and re-registers both empty and
        // dataLoading.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports the change with property id 1, then schedules executeBindings instead of binding
        // at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 for
        // empty and 1 for dataLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEmpty, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true to request a rebind; other ids change
            // nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x2; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear happen in one locked step, so a bit set by a listener
            // afterwards is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable com.oblezo.appbasic.modules.tabbar.account.fence.FenceViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEmpty = null;
        int viewmodelDataLoadingViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewmodelDataLoadingBoolean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading = null;
        int viewmodelDataLoadingViewVISIBLEViewGONE = 0;
        int viewmodelEmptyViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewmodelEmptyBoolean = null;

        // 0xf covers every bit that a setter or listener can set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8; a lone dataLoading change (0x2) skips this block and leaves
            // the empty container as it was.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.empty
                        viewmodelEmpty = viewmodel.getEmpty();
                    }
                    // Moves the observer in slot 0 to the current model's LiveData; a null model
                    // passes null, which clears the slot.
                    updateLiveDataRegistration(0, viewmodelEmpty);


                    if (viewmodelEmpty != null) {
                        // read viewmodel.empty.getValue()
                        viewmodelEmptyBoolean = viewmodelEmpty.getValue();
                    }

                boolean viewmodelEmptyViewVISIBLEViewGONEJavaLangBooleanFalse = false;
                // A null model, LiveData or value unboxes to false, so the empty container is
                // hidden.
                viewmodelEmptyViewVISIBLEViewGONEJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEmptyBoolean);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelEmptyViewVISIBLEViewGONEJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                viewmodelEmptyViewVISIBLEViewGONE = viewmodelEmptyViewVISIBLEViewGONEJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xe is 0x2 | 0x4 | 0x8; an empty change alone (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.dataLoading
                        viewmodelDataLoading = viewmodel.getDataLoading();
                    }
                    // Moves slot 1 to the current dataLoading LiveData, or clears it when the
                    // model is null.
                    updateLiveDataRegistration(1, viewmodelDataLoading);


                    if (viewmodelDataLoading != null) {
                        // read viewmodel.dataLoading.getValue()
                        viewmodelDataLoadingBoolean = viewmodelDataLoading.getValue();
                    }

                boolean viewmodelDataLoadingViewGONEViewVISIBLEJavaLangBooleanFalse = false;
                viewmodelDataLoadingViewGONEViewVISIBLEJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDataLoadingBoolean);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewmodelDataLoadingViewGONEViewVISIBLEJavaLangBooleanFalse) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // The list and the progress bar take opposite states; for example, true gives list
                // GONE and progress VISIBLE, and a null value gives list VISIBLE and progress
                // GONE.
                viewmodelDataLoadingViewGONEViewVISIBLE = viewmodelDataLoadingViewGONEViewVISIBLEJavaLangBooleanFalse ? android.view.View.GONE : android.view.View.VISIBLE;
                viewmodelDataLoadingViewVISIBLEViewGONE = viewmodelDataLoadingViewGONEViewVISIBLEJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Both views are updated together, so they never show the same state after a pass.
        if ((dirtyFlags & 0xeL) != 0) {

            this.geofenceListRv.setVisibility(viewmodelDataLoadingViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(viewmodelDataLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // An empty value of true shows this container; false or null hides it.
            this.mboundView3.setVisibility(viewmodelEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
