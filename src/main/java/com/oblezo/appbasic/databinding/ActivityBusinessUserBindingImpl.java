/*
 * Concrete binding for activity_business_user that shows the ProgressBar in mboundView1 only while
 * the view model's getDataLoading LiveData holds true. setViewmodel sets bit 0x2 and requests a
 * rebind; executeBindings then reads the LiveData, registers it as local field 0 and sets the
 * bar's visibility. When that LiveData changes, onFieldChange sets bit 0x1 so the next pass
 * recomputes visibility. mDirtyFlags is touched only under synchronized(this) after construction.
 */
package com.oblezo.appbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.oblezo.appbasic.BR;
import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbar.account.business.BusinessViewModel;

public class ActivityBusinessUserBindingImpl extends ActivityBusinessUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 5 to 8 hold the id-bearing views; the constructor passes slot 8 as llEditPassword and
    // slot 7 as llResetPassword to match these entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 5);
    sViewsWithIds.put(R.id.tvNavigationTitle, 6);
    sViewsWithIds.put(R.id.llResetPassword, 7);
    sViewsWithIds.put(R.id.llEditPassword, 8);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  /**
   * Wraps the separator in slot 3; it is null when that slot is empty.
   */
  @Nullable
  private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView21;
  @Nullable
  private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView22;

  // dirty flags, all bits set until the first bind
  private long mDirtyFlags = -1L;

  public ActivityBusinessUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root, the progress bar, the inner layout, two separators and four id-bearing
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityBusinessUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, holds the dataLoading LiveData that updateLiveDataRegistration
    // tracks.
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (bindings[3] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((View) bindings[3]) : null;
    this.mboundView22 = (bindings[4] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((View) bindings[4]) : null;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate-all bit; with 0x1 for dataLoading and 0x2 for the view model it
      // forms the 0x7 mask that executeBindings checks.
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
  public void setViewmodel(@Nullable BusinessViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x2 makes the next pass reread getDataLoading from the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (BR.viewmodel == variableId) {
        setViewmodel((BusinessViewModel) variable);
      }
      else  {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  @UiThread
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
      // Only local field 0 is registered, so any other id cannot dirty the binding.
      if (localFieldId != 0) {
        return false;
      }
      return onChangeViewmodelDataLoading((MutableLiveData<Boolean>) object, fieldId);
  }

  private boolean onChangeViewmodelDataLoading(MutableLiveData<Boolean> ViewmodelDataLoading, int fieldId) {
    // Changes tracked here arrive as BR._all; any other property id leaves the flags unchanged.
    if (fieldId == BR._all) {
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
      // Copying and then zeroing under the lock means a change that arrives during this pass sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BusinessViewModel viewmodel = mViewmodel;
    // Starts at 0 (View.VISIBLE) but is applied only when a bit in 0x7 is set, and that same
    // branch recomputes it.
    int viewmodelDataLoadingViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x7L) != 0) {
      MutableLiveData<Boolean> viewmodelDataLoading = null;
      if (viewmodel != null) {
        viewmodelDataLoading = viewmodel.getDataLoading();
      }
      // Replaces whatever LiveData slot 0 observed before, so a new model's LiveData is watched
      // from now on.
      updateLiveDataRegistration(0, viewmodelDataLoading);

      Boolean viewmodelDataLoadingGetValue = null;
      if (viewmodelDataLoading != null) {
        viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
      }
      // A null Boolean becomes false, so a missing model or an unset value hides the bar; for
      // example, true gives View.VISIBLE and false gives View.GONE.
      boolean safeUnboxViewmodelDataLoadingGetValue = ViewDataBinding.safeUnbox(viewmodelDataLoadingGetValue);
      if ((dirtyFlags & 0x7L) != 0) {
        if (safeUnboxViewmodelDataLoadingGetValue) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
      // the progress bar is shown only while data is loading
      viewmodelDataLoadingViewVISIBLEViewGONE = safeUnboxViewmodelDataLoadingGetValue ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Visibility is pushed only when a bit in 0x7 is dirty; otherwise the bar is left as it was.
      this.mboundView1.setVisibility(viewmodelDataLoadingViewVISIBLEViewGONE);
    }
  }
}
