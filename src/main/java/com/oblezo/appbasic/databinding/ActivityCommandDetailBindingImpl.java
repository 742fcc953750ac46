/*
 * Concrete binding for the command detail screen, with one live expression: the progress bar is
 * shown while the view model's dataLoading LiveData is true and hidden otherwise. mDirtyFlags
 * records what changed. Bit 0x1 means the dataLoading value changed, 0x2 means the view model was
 * replaced, and 0x4 means a full invalidate. Setters and the LiveData listener set bits and
 * request a rebind. executeBindings takes and clears the flags under a lock, then recomputes the
 * visibility. The LiveData is registered under local field id 0 on every pass, so replacing the
 * view model moves the observer to the new model's LiveData.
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

public class ActivityCommandDetailBindingImpl extends ActivityCommandDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot indices here must match the casts in the private constructor, which reads slots 10
    // to 18. Changing one without the other would cast the wrong view.
    sViewsWithIds.put(R.id.btnBack, 10);
    sViewsWithIds.put(R.id.tvDeviceName, 11);
    sViewsWithIds.put(R.id.tvDeviceIMEI, 12);
    sViewsWithIds.put(R.id.tvCommandContent, 13);
    sViewsWithIds.put(R.id.tvCreatedAt, 14);
    sViewsWithIds.put(R.id.tvCreatedBy, 15);
    sViewsWithIds.put(R.id.tvCommandSentAt, 16);
    sViewsWithIds.put(R.id.tvCommandResponseAt, 17);
    sViewsWithIds.put(R.id.tvCommandResponse, 18);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ProgressBar mboundView1;

  @NonNull
  private final LinearLayout mboundView2;

  @Nullable
  private final SectionSeparatorLineBinding mboundView21;

  @Nullable
  private final SectionSeparatorViewBinding mboundView22;

  @Nullable
  private final SectionSeparatorLineBinding mboundView23;

  @Nullable
  private final SectionSeparatorViewBinding mboundView24;

  @Nullable
  private final SectionSeparatorViewBinding mboundView25;

  @Nullable
  private final SectionSeparatorLineBinding mboundView26;

  @Nullable
  private final SectionSeparatorLineBinding mboundView27;

  // state
  private long mDirtyFlags = -1L;

  public ActivityCommandDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the size of the bindings array, covering slots 0 through 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityCommandDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observed field, the dataLoading LiveData, tracked as local id 0.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that was used to locate this view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // A separator slot may be null; in that case no nested binding is created and the field stays
    // null.
    this.mboundView21 = bindings[3] != null ? SectionSeparatorLineBinding.bind((android.view.View) bindings[3]) : null;
    this.mboundView22 = bindings[4] != null ? SectionSeparatorViewBinding.bind((android.view.View) bindings[4]) : null;
    this.mboundView23 = bindings[5] != null ? SectionSeparatorLineBinding.bind((android.view.View) bindings[5]) : null;
    this.mboundView24 = bindings[6] != null ? SectionSeparatorViewBinding.bind((android.view.View) bindings[6]) : null;
    this.mboundView25 = bindings[7] != null ? SectionSeparatorViewBinding.bind((android.view.View) bindings[7]) : null;
    this.mboundView26 = bindings[8] != null ? SectionSeparatorLineBinding.bind((android.view.View) bindings[8]) : null;
    this.mboundView27 = bindings[9] != null ? SectionSeparatorLineBinding.bind((android.view.View) bindings[9]) : null;
    // Associates the root view with this binding so later lookups on the view find it.
    setRootTag(root);
    // Marks the binding fully dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are overwritten rather than OR-ed. 0x4 lies inside the 0x7 mask, so the next
      // pass recomputes everything.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means a setter or LiveData change has not yet reached the views.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the view model, the same id passed to notifyPropertyChanged. Any other id
    // returns false and leaves the binding untouched.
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
    // The field is assigned before the flag is set, so the scheduled pass reads the new model.
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of bindable property 1 first, then schedules the pass that applies the
    // change.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the dataLoading LiveData registered in executeBindings. Other ids report no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelDataLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
    // A fieldId of 0 means the LiveData value itself changed. Returning true tells the base class
    // to schedule a rebind.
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
    synchronized(this) {
      // Reading and clearing happen under one lock. A change that arrives during the pass sets
      // fresh bits and triggers another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewmodelDataLoading = false;
    com.oblezo.appbasic.modules.tabbardetail.settings.command.CommandViewModel viewmodel = mViewmodel;
    int viewmodelDataLoadingViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading1 = null;

    // 0x7 covers all three source bits, so a change to the value, a model swap or an invalidate
    // all recompute the visibility.
    if ((dirtyFlags & 0x7L) != 0) {


        if (viewmodel != null) {
          // read viewmodel.dataLoading
          viewmodelDataLoading1 = viewmodel.getDataLoading();
        }
        // If the view model is null, null is registered here, which drops any previous LiveData
        // observer.
        updateLiveDataRegistration(0, viewmodelDataLoading1);


        if (viewmodelDataLoading1 != null) {
          // read viewmodel.dataLoading.getValue()
          viewmodelDataLoading = ViewDataBinding.safeUnbox(viewmodelDataLoading1.getValue());
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(viewmodelDataLoading) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


        // read viewmodel.dataLoading.getValue() ? View.VISIBLE : View.GONE
        viewmodelDataLoadingViewVISIBLEViewGONE = ((viewmodelDataLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // mboundView1 is the progress bar taken from slot 1.
      this.mboundView1.setVisibility(viewmodelDataLoadingViewVISIBLEViewGONE);
    }
  }
}
