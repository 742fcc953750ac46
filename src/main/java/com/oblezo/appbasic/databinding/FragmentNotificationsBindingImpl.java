/*
 * Binds the notifications layout to a NotificationsViewModel through two observed LiveData, empty
 * and dataLoading. Pending work is kept as bits in mDirtyFlags under synchronized(this): 0x1 for
 * empty, 0x2 for dataLoading, 0x4 for a new model, and 0x8 for a full refresh. executeBindings
 * takes a snapshot of the bits and clears them. It then sets the no-data container's visibility
 * from empty. It also uses dataLoading to show the ProgressBar and hide the list at the same time.
 */
package com.oblezo.appbasic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblezo.appbasic.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views are found by id and fill slots 5 to 7. The other slots come from views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnSetting, 5);
        sViewsWithIds.put(R.id.btnReadAll, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Nullable because it is built only when slot 4 holds a view. Otherwise it stays null.
     */
    @Nullable
    private final com.oblezo.commons.databinding.ViewSharedNoDataBinding mboundView21;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots, 0 to 7, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 and 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 4 is handed to ViewSharedNoDataBinding.bind to get its own binding object, and only
        // when the slot is non-null.
        this.mboundView21 = (bindings[4] != null) ? com.oblezo.commons.databinding.ViewSharedNoDataBinding.bind((View) bindings[4]) : null;
        this.notificationListRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is in both masks 0xd and 0xe, so one pass updates every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the id of the viewmodel variable
        if (1 == variableId) {
            setViewmodel((com.oblezo.appbasic.modules.tabbar.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is also in both masks, so a new or null model makes both LiveData be read again and
     * registered again.
     */
    @Override
    public void setViewmodel(@Nullable com.oblezo.appbasic.modules.tabbar.notifications.NotificationsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Id 0 is the empty LiveData and id 1 is dataLoading, as registered in executeBindings. Any
     * other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 triggers only the mboundView2 visibility update.
     */
    private boolean onChangeViewmodelEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 triggers the ProgressBar and RecyclerView visibility updates.
     */
    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The snapshot is taken under the lock, so a change arriving during the pass sets a fresh bit
     * for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelDataLoadingGetValue = null;
        boolean viewmodelNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEmpty = null;
        int viewmodelDataLoadingNotViewGONEViewVISIBLE = 0;
        com.oblezo.appbasic.modules.tabbar.notifications.NotificationsViewModel viewmodel = mViewmodel;
        int viewmodelEmptyViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDataLoadingGetValue = false;
        java.lang.Boolean viewmodelEmptyGetValue = null;
        int viewmodelDataLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelEmptyGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so a change in dataLoading alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.empty
                        viewmodelEmpty = viewmodel.getEmpty();
                    }
                    // Registering even a null LiveData drops the observer left over from a
                    // previous model.
                    updateLiveDataRegistration(0, viewmodelEmpty);


                    if (viewmodelEmpty != null) {
                        // read viewmodel.empty.getValue()
                        viewmodelEmptyGetValue = viewmodelEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.empty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEmptyGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelEmptyGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.empty.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2 | 0x4 | 0x8. A null or missing value unboxes to false, which gives a
            // hidden ProgressBar and a visible list.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.dataLoading
                        viewmodelDataLoading = viewmodel.getDataLoading();
                    }
                    updateLiveDataRegistration(1, viewmodelDataLoading);


                    if (viewmodelDataLoading != null) {
                        // read viewmodel.dataLoading.getValue()
                        viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.dataLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDataLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDataLoadingGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelDataLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.dataLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelDataLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelDataLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.dataLoading.getValue())
                    viewmodelNotEmpty = !androidxDatabindingViewDataBindingSafeUnboxViewmodelDataLoadingGetValue;


                    // read (!androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.dataLoading.getValue())) ? View.VISIBLE : View.GONE
                    viewmodelDataLoadingNotViewGONEViewVISIBLE = ((viewmodelNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The two visibilities are always opposite. With loading true, the ProgressBar is VISIBLE
        // and the list is GONE. With false or null, the ProgressBar is GONE and the list is
        // VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewmodelDataLoadingViewVISIBLEViewGONE);
            this.notificationListRv.setVisibility(viewmodelDataLoadingNotViewGONEViewVISIBLE);
        }
        // mboundView2 is shown only while empty is true. A null model or a null value hides it.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewmodelEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.empty
        flag 1 (0x2L): viewmodel.dataLoading
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.dataLoading false branch
        flag 5 (0x20L): viewmodel.dataLoading true branch
        flag 6 (0x40L): viewmodel.dataLoading false branch
        flag 7 (0x80L): viewmodel.dataLoading true branch
        flag 8 (0x100L): viewmodel.empty false branch
        flag 9 (0x200L): viewmodel.empty true branch
    flag mapping end*/
}
