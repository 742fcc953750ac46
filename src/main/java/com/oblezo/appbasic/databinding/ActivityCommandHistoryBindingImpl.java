/*
 * Concrete binding for the command history screen, driven by two LiveData values of the view
 * model. The empty value is local field 0 with dirty bit 0x1, and dataLoading is local field 1
 * with bit 0x2. Bit 0x4 marks a replaced view model and 0x8 a full invalidate. While loading, the
 * progress bar is shown and the list is hidden. While empty is true, the no-data container is
 * shown. executeBindings recomputes each group only when one of its own bits is set.
 */
package com.oblezo.appbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbardetail.settings.command.CommandViewModel;
import com.oblezo.commons.databinding.ViewSharedNoDataBinding;

public class ActivityCommandHistoryBindingImpl extends ActivityCommandHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot indices must match the casts at slots 5 and 6 in the private constructor.
    sViewsWithIds.put(R.id.btnBack, 5);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ProgressBar mboundView1;

  @NonNull
  private final LinearLayout mboundView3;

  @Nullable
  private final ViewSharedNoDataBinding mboundView31;

  // state
  private long mDirtyFlags = -1L;

  public ActivityCommandHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the size of the bindings array, covering slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityCommandHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 counts the two observed LiveData fields, ids 0 and 1.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        );
    // The RecyclerView is a bound view, so its mapping tag is cleared like the others.
    this.commandHistoryRv.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    // Wraps the included no-data layout. It stays null when slot 4 is empty.
    this.mboundView31 = bindings[4] != null ? ViewSharedNoDataBinding.bind((android.view.View) bindings[4]) : null;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies inside both masks, 0xd and 0xe, so the next pass recomputes both the empty group
      // and the loading group.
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
    // Variable id 1 is the view model. Any other id returns false.
    if (1 == variableId) {
      setViewmodel((com.oblezo.appbasic.modules.tabbardetail.settings.command.CommandViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable CommandViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x4 lies inside both masks, so a new model refreshes both LiveData registrations and all
      // three visibilities.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the empty LiveData and id 1 is dataLoading, matching the updateLiveDataRegistration
    // calls.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewmodelDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelDataLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing happen under one lock, so changes made during the pass set new bits
      // and are not lost.
      mDirtyFlags = 0;
    }
    boolean viewmodelEmpty = false;
    boolean viewmodelDataLoading = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEmpty1 = null;
    com.oblezo.appbasic.modules.tabbardetail.settings.command.CommandViewModel viewmodel = mViewmodel;
    int viewmodelDataLoadingViewGONEViewVISIBLE = 0;
    int viewmodelDataLoadingViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading1 = null;
    int viewmodelEmptyViewVISIBLEViewGONE = 0;

    // 0xf covers every source bit.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1, 0x4 and 0x8 combined. A change to dataLoading alone (0x2) skips this group.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.getEmpty()
                    viewmodelEmpty1 = viewmodel.getEmpty();
                }
                // Registering null when there is no view model drops the old observer.
                updateLiveDataRegistration(0, viewmodelEmpty1);


                if (viewmodelEmpty1 != null) {
                    // read viewmodel.getEmpty().getValue()
                    viewmodelEmpty = ViewDataBinding.safeUnbox(viewmodelEmpty1.getValue());
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewmodel.getEmpty().getValue() ? View.VISIBLE : View.GONE
                viewmodelEmptyViewVISIBLEViewGONE = ((viewmodelEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe is 0x2, 0x4 and 0x8 combined. A change to empty alone (0x1) skips this group.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.getDataLoading()
                    viewmodelDataLoading1 = viewmodel.getDataLoading();
                }
                updateLiveDataRegistration(1, viewmodelDataLoading1);


                if (viewmodelDataLoading1 != null) {
                    // read viewmodel.getDataLoading().getValue()
                    viewmodelDataLoading = ViewDataBinding.safeUnbox(viewmodelDataLoading1.getValue());
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewmodelDataLoading) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewmodel.getDataLoading().getValue() ? View.VISIBLE : View.GONE
                viewmodelDataLoadingViewVISIBLEViewGONE = ((viewmodelDataLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewmodel.getDataLoading().getValue() ? View.GONE : View.VISIBLE
                viewmodelDataLoadingViewGONEViewVISIBLE = ((viewmodelDataLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // The masks match those used to compute the values. The locals default to 0, which is
    // View.VISIBLE, so applying them unmatched would show views with values that were never
    // computed.
    if ((dirtyFlags & 0xeL) != 0) {
      this.commandHistoryRv.setVisibility(viewmodelDataLoadingViewGONEViewVISIBLE);
      this.mboundView1.setVisibility(viewmodelDataLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The empty and loading groups are independent, so the no-data view and the progress bar can
      // be visible at the same time.
      this.mboundView3.setVisibility(viewmodelEmptyViewVISIBLEViewGONE);
    }
  }
}
