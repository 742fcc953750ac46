/*
 * Concrete binding that maps this layout's views once and keeps the progress bar's visibility tied
 * to the view model's dataLoading LiveData. Setting the model or a LiveData change only marks bits
 * in mDirtyFlags and requests a rebind. executeBindings later swaps the bits to zero, points the
 * observer at the current model's LiveData and applies VISIBLE or GONE. Every use of mDirtyFlags
 * outside construction is inside synchronized(this).
 */
package com.oblezo.appbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.oblezo.appbasic.BR;
import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbar.account.general.changepass.PasswordViewModel;

/**
 * The progress bar in slot 1 follows viewmodel.dataLoading. Flag bits: 0x1 dataLoading
 * changed, 0x2 view model replaced, 0x4 full invalidate.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id to slot map for mapBindings; the root and the progress bar in slots 0 and 1 are found
   * without an id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.btnSave, 3);
    sViewsWithIds.put(R.id.etOldPassword, 4);
    sViewsWithIds.put(R.id.etNewPassword, 5);
    sViewsWithIds.put(R.id.etConfirmPassword, 6);
    sViewsWithIds.put(R.id.vSecurity1, 7);
    sViewsWithIds.put(R.id.vSecurity2, 8);
    sViewsWithIds.put(R.id.vSecurity3, 9);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView1;

  // dirty flags, all bits set until the first bind
  private long mDirtyFlags = -1L;

  public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots cover indexes 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the dataLoading observer. The base wants
    // confirm, new and old in that order, so slots 6, 5 and 4 are passed in that sequence.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[4]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    // Tags the root with this binding so DataBindingUtil can find the binding from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment drops the initial all-ones value; 0x4 alone still passes the 0x7 mask in
      // executeBindings.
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
  public void setViewmodel(@Nullable PasswordViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // OR keeps any pending bit; the next pass reads dataLoading from the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (BR.viewmodel == variableId) {
        setViewmodel((PasswordViewModel) variable);
      }
      else  {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Only local field 0, the view model's dataLoading, is registered.
    if (localFieldId != 0) {
      return false;
    }
    // Field 0 is only ever registered with the model's MutableLiveData<Boolean>, so the cast
    // holds.
    return onChangeViewmodelDataLoading((MutableLiveData<Boolean>) object, fieldId);
  }

  private boolean onChangeViewmodelDataLoading(MutableLiveData<Boolean> ViewmodelDataLoading, int fieldId) {
    // LiveData changes arrive with BR._all; other ids return false and cause no rebind.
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
      dirtyFlags = mDirtyFlags;
      // Resetting inside the lock means changes made while views update set new bits and cause
      // another pass.
      mDirtyFlags = 0;
    }
    PasswordViewModel viewmodel = mViewmodel;
    int viewmodelDataLoadingViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x7L) != 0) {
      MutableLiveData<Boolean> viewmodelDataLoading = null;
      if (viewmodel != null) {
        viewmodelDataLoading = viewmodel.getDataLoading();
      }
      // Switches the observer to the current LiveData, or drops it when that LiveData is null.
      updateLiveDataRegistration(0, viewmodelDataLoading);

      Boolean viewmodelDataLoadingGetValue = null;
      if (viewmodelDataLoading != null) {
        viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
      }
      // A null model, LiveData or value hides the progress bar.
      boolean safeUnboxViewmodelDataLoadingGetValue = ViewDataBinding.safeUnbox(viewmodelDataLoadingGetValue);
      // Example: with dataLoading holding false, or after setViewmodel(null), the bar becomes
      // GONE; true makes it VISIBLE.
      viewmodelDataLoadingViewVISIBLEViewGONE = safeUnboxViewmodelDataLoadingGetValue ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.mboundView1.setVisibility(viewmodelDataLoadingViewVISIBLEViewGONE);
    }
  }
}
