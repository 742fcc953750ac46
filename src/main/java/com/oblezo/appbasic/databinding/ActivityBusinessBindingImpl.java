/*
 * Concrete binding for activity_business: the constructor maps the inflated tree into an 18-slot
 * array, passes the five id-bearing views to the superclass, keeps the two unnamed LinearLayouts
 * and wraps each non-null separator slot in a SectionSeparatorLineBinding. executeBindings never
 * reads the view model, so a binding pass here only clears the dirty flags. After construction,
 * mDirtyFlags is read and written only inside synchronized(this), which keeps invalidateAll,
 * hasPendingBindings and executeBindings consistent across threads.
 */
package com.oblezo.appbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.BR;
import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbar.account.business.BusinessViewModel;

public class ActivityBusinessBindingImpl extends ActivityBusinessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null: no layout is registered through IncludedLayouts, so the constructor wraps the
    // separator slots 2 to 12 itself.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, so mapBindings puts btnBack at index 13
    // and so on up to tvDashboardNewCard at 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 13);
    sViewsWithIds.put(R.id.llBusinessSearch, 14);
    sViewsWithIds.put(R.id.llGeofenceSection, 15);
    sViewsWithIds.put(R.id.tvDashboard, 16);
    sViewsWithIds.put(R.id.tvDashboardNewCard, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  /**
   * Nullable because the slot may be empty; the names do not follow slot order, e.g. mboundView110
   * wraps slot 11 while mboundView12 wraps slot 3.
   */
  @Nullable
  private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView11;
  @Nullable
  private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView110;
  @Nullable
  private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView111;
  @Nullable
  private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView12;
  @Nullable
  private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView13;
  @Nullable
  private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView14;
  @Nullable
  private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView15;
  @Nullable
  private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView16;
  @Nullable
  private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView17;
  @Nullable
  private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView18;
  @Nullable
  private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView19;

  // dirty flags, all bits set until the first bind
  private long mDirtyFlags = -1L;

  /**
   * 18 is the bindings array size: slots 0 and 1 for the unnamed layouts, 2 to 12 for separators,
   * 13 to 17 for the id-bearing views.
   */
  public ActivityBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means this layout observes no LiveData or observable, which is why
    // onFieldChange can return false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[13]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the view, which the binding no longer needs once it holds the reference.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (bindings[2] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((View) bindings[2]) : null;
    this.mboundView110 = (bindings[11] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((View) bindings[11]) : null;
    this.mboundView111 = (bindings[12] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((View) bindings[12]) : null;
    this.mboundView12 = (bindings[3] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((View) bindings[3]) : null;
    this.mboundView13 = (bindings[4] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((View) bindings[4]) : null;
    this.mboundView14 = (bindings[5] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((View) bindings[5]) : null;
    this.mboundView15 = (bindings[6] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((View) bindings[6]) : null;
    this.mboundView16 = (bindings[7] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((View) bindings[7]) : null;
    this.mboundView17 = (bindings[8] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((View) bindings[8]) : null;
    this.mboundView18 = (bindings[9] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((View) bindings[9]) : null;
    this.mboundView19 = (bindings[10] != null) ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((View) bindings[10]) : null;
    // Stores this binding on the root view so a later lookup on the same view finds it.
    setRootTag(root);
    // Sets the dirty bit and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit any method here sets; setViewmodel sets none, so only this call and
      // the initial -1 leave bindings pending.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means executeBindings has not run since the last invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewmodel(@Nullable BusinessViewModel Viewmodel) {
    // Stores the model without marking anything dirty or notifying, since no view reads it.
    this.mViewmodel = Viewmodel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Any other id returns false, telling the caller this layout has no such variable.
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
      // With no observed fields, no change can dirty this binding.
      return false;

  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; hasPendingBindings then reports false.
      mDirtyFlags = 0;
    }
    // nothing in this layout is bound to the view model
  }
}
