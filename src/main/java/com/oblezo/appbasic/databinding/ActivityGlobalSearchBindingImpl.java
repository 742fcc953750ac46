/*
 * Binds the global search screen. It gathers the inflated hierarchy into a 24-slot array, passes
 * the views that have ids to the parent constructor, and keeps the root, the progress bar, two
 * layouts and the included bindings as private fields. Its one expression reads
 * viewmodel.dataLoading: while loading, the progress bar is shown and the RelativeLayout at slot 3
 * is hidden, and otherwise the reverse. Changes travel through mDirtyFlags, where 0x1 means the
 * LiveData changed, 0x2 a new view model and 0x4 a full invalidation, and executeBindings later
 * takes and clears those bits.
 */
package com.oblezo.appbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.search.GlobalSearchViewModel;

public class ActivityGlobalSearchBindingImpl extends ActivityGlobalSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 8 are absent here and
        // hold the root, the progress bar, four layouts and three included views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 9);
        sViewsWithIds.put(R.id.etSearchText, 10);
        sViewsWithIds.put(R.id.btnSearch, 11);
        sViewsWithIds.put(R.id.llSearchSection, 12);
        sViewsWithIds.put(R.id.tvSearchType, 13);
        sViewsWithIds.put(R.id.llSearchTypeUser, 14);
        sViewsWithIds.put(R.id.ivSearchTypeUser, 15);
        sViewsWithIds.put(R.id.tvSearchTypeUser, 16);
        sViewsWithIds.put(R.id.llSearchTypeDevice, 17);
        sViewsWithIds.put(R.id.ivSearchTypeDevice, 18);
        sViewsWithIds.put(R.id.tvSearchTypeDevice, 19);
        sViewsWithIds.put(R.id.rlSearchResultUser, 20);
        sViewsWithIds.put(R.id.search_user_list_rv, 21);
        sViewsWithIds.put(R.id.rlSearchResultDevice, 22);
        sViewsWithIds.put(R.id.search_device_list_rv, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Null when slot 6 is empty; the same holds for mboundView4 and mboundView5 with slots 7 and
     * 8.
     */
    @Nullable
    private final com.oblezo.commons.databinding.ViewSeparatorLineBinding mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @Nullable
    private final com.oblezo.commons.databinding.ViewSharedNoDataBinding mboundView4;
    @Nullable
    private final com.oblezo.commons.databinding.ViewSharedNoDataBinding mboundView5;

    public ActivityGlobalSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 gives one slot for each index 0 through 23 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityGlobalSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the dataLoading LiveData, registered
        // as field 0. Each cast slot lines up with the parent's parameter order, for example
        // btnBack from slot 9 and etSearchText from slot 10.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        this.llNoDataDevice.setTag(null);
        this.llNoDataUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // An included layout gets its own binding only when its slot was filled; otherwise the
        // field stays null.
        this.mboundView21 = bindings[6] != null ? com.oblezo.commons.databinding.ViewSeparatorLineBinding.bind((View) bindings[6]) : null;
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = bindings[7] != null ? com.oblezo.commons.databinding.ViewSharedNoDataBinding.bind((View) bindings[7]) : null;
        this.mboundView5 = bindings[8] != null ? com.oblezo.commons.databinding.ViewSharedNoDataBinding.bind((View) bindings[8]) : null;
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings pass can reach
        // all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word rather than OR-ing into it; 0x4 alone falls inside the 0x7
                // mask, so the next pass re-reads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the all-ones starting value before invalidateAll
            // first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewmodel variable, the same id that setViewmodel announces through
        // notifyPropertyChanged; any other id leaves state untouched and returns false.
        if (1 == variableId) {
            setViewmodel((GlobalSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable GlobalSearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the dataLoading LiveData that executeBindings registers through
                // updateLiveDataRegistration(0, ...).
                return onChangeViewmodelDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for the LiveData value as a whole, and returning true lets the
            // base class schedule a rebind; other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock means bits set during this pass survive for the
            // next one instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelDataLoadingViewGONEViewVISIBLE = 0;
        @Nullable com.oblezo.appbasic.modules.search.GlobalSearchViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading = null;
        int viewmodelDataLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewmodelDataLoadingBoolean = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewmodel != null) {
                // read viewmodel.dataLoading
                viewmodelDataLoading = viewmodel.getDataLoading();
            }
            // Called on every pass so the observer follows the current LiveData: a new view
            // model's LiveData replaces the old one, and null stops observing.
            updateLiveDataRegistration(0, viewmodelDataLoading);


            if (viewmodelDataLoading != null) {
                // read viewmodel.dataLoading.getValue()
                viewmodelDataLoadingBoolean = viewmodelDataLoading.getValue();
            }

            boolean viewmodelDataLoadingViewVISIBLEViewGONEJavaLangBooleanFalse = false;
            // safeUnbox turns a null Boolean into false. With no model, no LiveData or no value
            // yet, the screen shows its content and hides the progress bar.
            viewmodelDataLoadingViewVISIBLEViewGONEJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDataLoadingBoolean);
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewmodelDataLoadingViewVISIBLEViewGONEJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: dataLoading true gives GONE here and VISIBLE on the next line, so the
            // progress bar appears and the layout at slot 3 disappears.
            viewmodelDataLoadingViewGONEViewVISIBLE = viewmodelDataLoadingViewVISIBLEViewGONEJavaLangBooleanFalse ? android.view.View.GONE : android.view.View.VISIBLE;
            viewmodelDataLoadingViewVISIBLEViewGONE = viewmodelDataLoadingViewVISIBLEViewGONEJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewmodelDataLoadingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewmodelDataLoadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
