/*
 * Binds the command list screen's layout to a CommandViewModel. It turns three Boolean LiveData
 * values (isRefreshing, empty, dataLoading) into the visibility of the RecyclerView, the content
 * layout, the progress bar and the empty layout. Each input change only ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads just the LiveData the bits point to, and sets only the views that depend on them. The
 * constructor must map the views, clear their tags and call invalidateAll so the first pass sets
 * every view.
 */
package com.oblezo.appbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;

/**
 * Keeps the views that have no public field in the base binding, plus the dirty-bit state; what
 * each bit means is listed at the end of the class.
 */
public class ActivityCommandListBindingImpl extends ActivityCommandListBinding  {

    /**
     * sIncludes is null, so mapBindings only collects views; the no-data view at slot 5 is wrapped
     * in its own binding by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 8 are found by view id; slots 0 to 5 are left to mapBindings, and the
        // constructor resets the tags of those it binds directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.tvNavigationTitle, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.LinearLayout emptyLayout;
    @Nullable
    private final com.oblezo.commons.databinding.ViewSharedNoDataBinding emptyView;

    /**
     * 9 is the slot count, indices 0 through 8, so it must stay one above the highest slot in
     * sViewsWithIds.
     */
    public ActivityCommandListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCommandListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields, one per observed LiveData (slots 0 to 2 in
        // onFieldChange); the casts hand base-class views over by slot index, so these indices
        // must match sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Each view this binding drives has its tag reset to null once mapBindings has located it.
        this.commandListRv.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);
        // The no-data view is wrapped in its own binding only if slot 5 was filled.
        this.emptyView = (bindings[5] != null) ? com.oblezo.commons.databinding.ViewSharedNoDataBinding.bind((android.view.View) bindings[5]) : null;
        // setRootTag ties the root view to this binding; invalidateAll then sets the
        // invalidate-all bit and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // variable id 1: viewmodel
        if (1 == variableId) {
            setViewmodel((com.oblezo.appbasic.modules.tabbardetail.settings.command.CommandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every recompute mask, so a new model (or null) refreshes every view and
     * re-registers all three LiveData slots; with a null model each read yields null and safeUnbox
     * turns it into false.
     */
    public void setViewmodel(@Nullable com.oblezo.appbasic.modules.tabbardetail.settings.command.CommandViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers sets its own input bit (0x1, 0x2 or 0x4) only when fieldId is 0
     * and returns true; any other fieldId leaves the flags alone.
     */
    private boolean onChangeViewmodelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsRefreshing = null;
        int commandListRvVisibility = 0;
        com.oblezo.appbasic.modules.tabbardetail.settings.command.CommandViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelEmptyGetValue = null;
        boolean viewmodelDataLoadingGetValue = false;
        boolean viewmodelIsRefreshingGetValue = false;
        int emptyLayoutVisibility = 0;
        int progressBarVisibility = 0;
        int contentLayoutVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading = null;
        boolean viewmodelEmptyGetValue1 = false;
        boolean viewmodelEmptyWhileNotLoading = false;
        boolean viewmodelDataLoadingEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEmpty = null;

        // 0x1f is any of the five input bits; the sub-masks pick each view's inputs plus the model
        // and invalidate-all bits: 0x19 isRefreshing, 0x1a empty, 0x1c dataLoading, 0x1e empty
        // together with dataLoading.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isRefreshing
                    viewmodelIsRefreshing = viewmodel.isRefreshing();
                }
                // Points slot 0 at the LiveData just read, so after a model swap updates come from
                // the new model's value.
                updateLiveDataRegistration(0, viewmodelIsRefreshing);
                // read viewmodel.isRefreshing.getValue()
                viewmodelIsRefreshingGetValue = ViewDataBinding.safeUnbox((viewmodelIsRefreshing != null) ? viewmodelIsRefreshing.getValue() : null);
                // The branch bits ORed here and below (0x80, 0x100, 0x800, 0x1000, 0x4000, 0x40,
                // 0x200, 0x400) only record the outcome; 0x2000 is the only one tested again.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelIsRefreshingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read viewmodel.isRefreshing.getValue() ? View.GONE : View.VISIBLE
                commandListRvVisibility = ((viewmodelIsRefreshingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.empty
                    viewmodelEmpty = viewmodel.getEmpty();
                }
                updateLiveDataRegistration(1, viewmodelEmpty);
                if (viewmodelEmpty != null) {
                    // read viewmodel.empty.getValue()
                    viewmodelEmptyGetValue = viewmodelEmpty.getValue();
                }
                viewmodelEmptyGetValue1 = ViewDataBinding.safeUnbox(viewmodelEmptyGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelEmptyGetValue1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read viewmodel.empty.getValue() ? View.VISIBLE : View.GONE
                emptyLayoutVisibility = ((viewmodelEmptyGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // dataLoading is read under 0x1e, not just 0x1c, because the content layout needs it
            // even when only empty changed.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.dataLoading
                    viewmodelDataLoading = viewmodel.getDataLoading();
                }
                updateLiveDataRegistration(2, viewmodelDataLoading);
                // read viewmodel.dataLoading.getValue()
                viewmodelDataLoadingGetValue = ViewDataBinding.safeUnbox((viewmodelDataLoading != null) ? viewmodelDataLoading.getValue() : null);
                // 0x2000 marks dataLoading as false, the only case in which empty decides the
                // content layout.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewmodelDataLoadingGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelDataLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    // read viewmodel.dataLoading.getValue() ? View.VISIBLE : View.GONE
                    progressBarVisibility = ((viewmodelDataLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // the empty value is only needed while data is not loading
        if ((dirtyFlags & 0x2000L) != 0) {
            // Reads empty again because the 0x1a branch is skipped when only dataLoading changed
            // (bit 0x4 alone); a null model or value gives false, making emptyWhileNotLoading
            // true.
            if (viewmodel != null) {
                // read viewmodel.empty
                viewmodelEmpty = viewmodel.getEmpty();
            }
            updateLiveDataRegistration(1, viewmodelEmpty);
            if (viewmodelEmpty != null) {
                // read viewmodel.empty.getValue()
                viewmodelEmptyGetValue = viewmodelEmpty.getValue();
            }
            viewmodelEmptyWhileNotLoading = !ViewDataBinding.safeUnbox(viewmodelEmptyGetValue);
        }
        // Example: dataLoading false with empty true gives false, so contentLayout goes GONE while
        // emptyLayout is VISIBLE; dataLoading true gives true whatever empty is, so contentLayout
        // shows beside the progress bar; a null model gives true.
        if ((dirtyFlags & 0x1eL) != 0) {
            // read viewmodel.dataLoading.getValue() ? true : !viewmodel.empty.getValue()
            viewmodelDataLoadingEmpty = ((viewmodelDataLoadingGetValue) ? (true) : (viewmodelEmptyWhileNotLoading));
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewmodelDataLoadingEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            contentLayoutVisibility = ((viewmodelDataLoadingEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each view is written only under the mask that computed its value, so a change to
        // isRefreshing alone (0x1) touches only the RecyclerView.
        if ((dirtyFlags & 0x19L) != 0) {
            this.commandListRv.setVisibility(commandListRvVisibility);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isRefreshing
        flag 1 (0x2L): viewmodel.empty
        flag 2 (0x4L): viewmodel.dataLoading
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewmodel.dataLoading ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): viewmodel.dataLoading ? View.VISIBLE : View.GONE == true
        flag 7 (0x80L): viewmodel.isRefreshing ? View.GONE : View.VISIBLE == false
        flag 8 (0x100L): viewmodel.isRefreshing ? View.GONE : View.VISIBLE == true
        flag 9 (0x200L): viewmodel.dataLoading ? true : !viewmodel.empty == false
        flag 10 (0x400L): viewmodel.dataLoading ? true : !viewmodel.empty == true
        flag 11 (0x800L): viewmodel.empty ? View.VISIBLE : View.GONE == false
        flag 12 (0x1000L): viewmodel.empty ? View.VISIBLE : View.GONE == true
        flag 13 (0x2000L): viewmodel.dataLoading == false
        flag 14 (0x4000L): viewmodel.dataLoading == true
    flag mapping end*/
}
