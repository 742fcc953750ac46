/*
 * Binds a single value, viewmodel.dataLoading, to the visibility of the settings screen's progress
 * bar; every other mapped view is only handed to the base class. setViewmodel, setVariable and the
 * LiveData observer behind onFieldChange each set a bit of mDirtyFlags under the lock and request
 * a rebind. executeBindings then takes and clears the bits, re-registers the observer on slot 0,
 * shows the bar while loading is true and hides it with GONE otherwise. The constructor ends with
 * invalidateAll so the first pass runs.
 */
package com.oblezo.appbasic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblezo.appbasic.R;

public class ActivityNotificationSettingBindingImpl extends ActivityNotificationSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 2 to 16; slot 0, the root RelativeLayout, and slot 1, the progress
     * bar, are not in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.btnSave, 3);
        sViewsWithIds.put(R.id.llReceive, 4);
        sViewsWithIds.put(R.id.swNotificationReceive, 5);
        sViewsWithIds.put(R.id.llOptions, 6);
        sViewsWithIds.put(R.id.llSchedule, 7);
        sViewsWithIds.put(R.id.llReceiveAllDay, 8);
        sViewsWithIds.put(R.id.swNotificationAllDay, 9);
        sViewsWithIds.put(R.id.llStartTime, 10);
        sViewsWithIds.put(R.id.tvNotificationReceiveStart, 11);
        sViewsWithIds.put(R.id.llEndTime, 12);
        sViewsWithIds.put(R.id.tvNotificationReceiveEnd, 13);
        sViewsWithIds.put(R.id.rlEmailHeader, 14);
        sViewsWithIds.put(R.id.ivAddEmail, 15);
        sViewsWithIds.put(R.id.llEmailList, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivityNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 17 slots, indices 0 to 16, matching the highest index above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 reserves a single observer slot, 0, for dataLoading; the other views are cast
        // and passed to the base class with no binding logic of their own.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the root and progress bar tags to null once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after all fields are set so the first pass has the progress bar in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, inside mask 0x7, so the next pass re-reads dataLoading and
                // sets the bar's visibility.
                mDirtyFlags = 0x4L;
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
        // Accepts only variable id 1, casting it to NotificationsViewModel; other ids return
        // false.
        boolean variableSet = true;
        // 1 is the id of the "viewmodel" variable
        if (1 == variableId) {
            setViewmodel((com.oblezo.appbasic.modules.tabbar.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.oblezo.appbasic.modules.tabbar.notifications.NotificationsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 falls within mask 0x7, so a new or null model re-registers slot 0 and
            // recomputes visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A change on slot 0 sets bit 0x1 and returns true so the base class schedules a rebind; any
     * nonzero fieldId is ignored.
     */
    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change landing mid-pass sets new
        // bits and causes another rebind rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading = null;
        java.lang.Boolean viewmodelDataLoadingGetValue = null;
        com.oblezo.appbasic.modules.tabbar.notifications.NotificationsViewModel viewmodel = mViewmodel;
        int viewmodelDataLoadingIntegerValueInt1ViewmodelDataLoadingIntegerValueInt0 = 0;
        boolean viewmodelDataLoadingIntegerValueInt1 = false;

        // Mask 0x7 covers all three input bits, so any pending change runs the whole block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.dataLoading
                    viewmodelDataLoading = viewmodel.getDataLoading();
                }
                // Runs even when the LiveData is null, removing the slot 0 observer so a cleared
                // model stops reporting loading changes.
                updateLiveDataRegistration(0, viewmodelDataLoading);


                if (viewmodelDataLoading != null) {
                    // read viewmodel.dataLoading.getValue()
                    viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
                }


                // read safeUnbox(viewmodel.dataLoading.getValue())
                viewmodelDataLoadingIntegerValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDataLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelDataLoadingIntegerValueInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read safeUnbox(viewmodel.dataLoading.getValue()) ? View.VISIBLE : View.GONE
            viewmodelDataLoadingIntegerValueInt1ViewmodelDataLoadingIntegerValueInt0 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDataLoadingGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox maps null to false, so with no model or no value the bar is set to GONE; only
        // true makes it VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(viewmodelDataLoadingIntegerValueInt1ViewmodelDataLoadingIntegerValueInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.dataLoading
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): android.view.View.GONE
        flag 4 (0x10L): android.view.View.VISIBLE
    flag mapping end*/
}
