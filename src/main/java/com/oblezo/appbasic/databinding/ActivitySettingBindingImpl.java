/*
 * Concrete binding for activity_setting that maps view ids to array slots, passes the two row
 * views to the base class and tracks one pending-bind state. Construction runs mapBindings over
 * the tree, casts slot 0 to the root LinearLayout and slots 1 and 2 to the base fields, then calls
 * invalidateAll to mark the binding dirty and request a rebind. executeBindings later zeroes
 * mDirtyFlags, after which hasPendingBindings reports false. setViewmodel and setVariable never
 * touch the flags, and every flag access holds the instance lock.
 */
package com.oblezo.appbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.BR;
import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbar.account.profile.ProfileViewModel;

/**
 * No expression is bound; the views come from ids, slot 0 is the root.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  /**
   * Null because this layout includes no other layouts, so mapBindings builds no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array mapBindings returns; these indexes must agree with
   * the casts in the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.llChangePasswordSection, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags, all bits set until the first bind
  private long mDirtyFlags = -1L;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots cover indexes 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  /**
   * Example: the view with id btnBack lands in bindings[1] and becomes the base field btnBack,
   * while the root sits in bindings[0].
   */
  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag now that mapping is done. setRootTag then attaches this binding
    // to the root so the binding can later be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first bind pass so the initial all-bits flag value is eventually cleared by
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The exact bit does not matter to callers here; hasPendingBindings only tests the flags
      // against zero.
      mDirtyFlags = 0x2L;
    }
    // Runs after the lock is released; requestRebind schedules a later pass that ends in
    // executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Example: right after construction the flags are 0x2, so this returns true; once
      // executeBindings stores 0, it returns false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewmodel(@Nullable ProfileViewModel Viewmodel) {
    // Stores the model only; no expression reads it, so no rebind is requested.
    this.mViewmodel = Viewmodel;
  }

  /**
   * Returns false for any id other than BR.viewmodel so the caller knows the variable was not
   * taken. A null value is accepted and clears the stored model.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (BR.viewmodel == variableId) {
        setViewmodel((ProfileViewModel) variable);
      }
      else  {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Always false, since the constructor passes 0 observed fields and no field change can affect
   * this layout.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing the flags is the whole bind pass, and it is what turns hasPendingBindings false.
      mDirtyFlags = 0;
    }
    // nothing in this layout is bound
  }
}
