/*
 * Binds the command-send screen to a CommandViewModel, setting the visibility of the content
 * layout, the progress bar and the empty layout from two Boolean LiveData values, empty and
 * dataLoading. Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, re-reads only the affected values and updates
 * only the affected views. Besides the base-class views it keeps the params layout and two nested
 * bindings, for the no-data view and the separator, either of which may be null.
 */
package com.oblezo.appbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;

/**
 * Keeps the views that have no public field in the base binding, plus the dirty bits listed at the
 * end of the class.
 */
public class ActivityCommandSendBindingImpl extends ActivityCommandSendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 15 are found by view id; slots 0 to 6 are left to mapBindings.
        sViewsWithIds.put(R.id.btnBack, 7);
        sViewsWithIds.put(R.id.tvNavigationTitle, 8);
        sViewsWithIds.put(R.id.btnSave, 9);
        sViewsWithIds.put(R.id.llParamHeaderSyntax, 10);
        sViewsWithIds.put(R.id.tvCommandSyntax, 11);
        sViewsWithIds.put(R.id.llParamHeader, 12);
        sViewsWithIds.put(R.id.tvCommandContent, 13);
        sViewsWithIds.put(R.id.llParams, 14);
        sViewsWithIds.put(R.id.llParamList, 15);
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
    @NonNull
    private final android.widget.LinearLayout paramsLayout;
    @Nullable
    private final com.oblezo.appbasic.databinding.SectionSeparatorViewBinding separatorView;

    public ActivityCommandSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, indices 0 to 15, one above the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCommandSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes empty and slot 1 dataLoading, which is the order
        // onFieldChange and updateLiveDataRegistration must use.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);
        // The nested no-data and separator bindings are created only when their slots (5 and 6)
        // were filled; otherwise the field stays null.
        this.emptyView = (bindings[5] != null) ? com.oblezo.commons.databinding.ViewSharedNoDataBinding.bind((android.view.View) bindings[5]) : null;
        this.paramsLayout = (android.widget.LinearLayout) bindings[4];
        this.paramsLayout.setTag(null);
        this.separatorView = (bindings[6] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorViewBinding.bind((android.view.View) bindings[6]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings uses (0xf, 0xd, 0xe), so all three
                // visibilities are recomputed on the next pass.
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
     * Bit 0x4 is in every mask, so swapping the model recomputes all three views and points both
     * LiveData slots at the new model's values.
     */
    public void setViewmodel(@Nullable com.oblezo.appbasic.modules.tabbardetail.settings.command.CommandViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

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
     * Both handlers set their input bit (0x1 or 0x2) only when fieldId is 0 and then return true
     * to ask for a rebind.
     */
    private boolean onChangeViewmodelEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock keeps changes made during this pass for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelEmptyGetValue = null;
        com.oblezo.appbasic.modules.tabbardetail.settings.command.CommandViewModel viewmodel = mViewmodel;
        boolean viewmodelEmptyGetValue1 = false;
        boolean viewmodelEmptyWhileNotLoading = false;
        boolean viewmodelDataLoadingGetValue = false;
        boolean viewmodelDataLoadingEmpty = false;
        int contentLayoutVisibility = 0;
        int progressBarVisibility = 0;
        int emptyLayoutVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEmpty = null;

        // 0xf is any input bit; 0xd (empty, model, invalidate) drives the empty layout and 0xe
        // (dataLoading, model, invalidate) the progress bar.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.empty
                    viewmodelEmpty = viewmodel.getEmpty();
                }
                updateLiveDataRegistration(0, viewmodelEmpty);
                if (viewmodelEmpty != null) {
                    // read viewmodel.empty.getValue()
                    viewmodelEmptyGetValue = viewmodelEmpty.getValue();
                }
                viewmodelEmptyGetValue1 = ViewDataBinding.safeUnbox(viewmodelEmptyGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelEmptyGetValue1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read viewmodel.empty.getValue() ? View.VISIBLE : View.GONE
                emptyLayoutVisibility = ((viewmodelEmptyGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // dataLoading is read for any input bit, not just 0xe, because the content layout
            // depends on it even when only empty changed.
            if (viewmodel != null) {
                // read viewmodel.dataLoading
                viewmodelDataLoading = viewmodel.getDataLoading();
            }
            updateLiveDataRegistration(1, viewmodelDataLoading);
            // read viewmodel.dataLoading.getValue()
            viewmodelDataLoadingGetValue = ViewDataBinding.safeUnbox((viewmodelDataLoading != null) ? viewmodelDataLoading.getValue() : null);
            // Of the branch bits recorded here and below, only 0x400 (dataLoading false) is tested
            // again.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewmodelDataLoadingGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if(viewmodelDataLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read viewmodel.dataLoading.getValue() ? View.VISIBLE : View.GONE
                progressBarVisibility = ((viewmodelDataLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the empty value is only needed while data is not loading
        if ((dirtyFlags & 0x400L) != 0) {
            // Reads empty again because the 0xd branch is skipped when only dataLoading changed
            // (bit 0x2 alone); a null model or value gives false, making emptyWhileNotLoading
            // true.
            if (viewmodel != null) {
                // read viewmodel.empty
                viewmodelEmpty = viewmodel.getEmpty();
            }
            updateLiveDataRegistration(0, viewmodelEmpty);
            if (viewmodelEmpty != null) {
                // read viewmodel.empty.getValue()
                viewmodelEmptyGetValue = viewmodelEmpty.getValue();
            }
            viewmodelEmptyWhileNotLoading = !ViewDataBinding.safeUnbox(viewmodelEmptyGetValue);
        }
        // Example: dataLoading turning false while empty is true sets 0x2 only, so 0x400 is set,
        // empty is re-read and !true gives false; contentLayout goes GONE, the progress bar goes
        // GONE and the empty layout keeps its last state.
        if ((dirtyFlags & 0xfL) != 0) {
            // read viewmodel.dataLoading.getValue() ? true : !viewmodel.empty.getValue()
            viewmodelDataLoadingEmpty = ((viewmodelDataLoadingGetValue) ? (true) : (viewmodelEmptyWhileNotLoading));
            if((dirtyFlags & 0xfL) != 0) {
                if(viewmodelDataLoadingEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            contentLayoutVisibility = ((viewmodelDataLoadingEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The content layout is rewritten for any input bit, while a change to empty alone (0x1)
        // leaves the progress bar untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.empty
        flag 1 (0x2L): viewmodel.dataLoading
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewmodel.dataLoading ? View.VISIBLE : View.GONE == false
        flag 5 (0x20L): viewmodel.dataLoading ? View.VISIBLE : View.GONE == true
        flag 6 (0x40L): viewmodel.dataLoading ? true : !viewmodel.empty == false
        flag 7 (0x80L): viewmodel.dataLoading ? true : !viewmodel.empty == true
        flag 8 (0x100L): viewmodel.empty ? View.VISIBLE : View.GONE == false
        flag 9 (0x200L): viewmodel.empty ? View.VISIBLE : View.GONE == true
        flag 10 (0x400L): viewmodel.dataLoading == false
        flag 11 (0x800L): viewmodel.dataLoading == true
    flag mapping end*/
}
