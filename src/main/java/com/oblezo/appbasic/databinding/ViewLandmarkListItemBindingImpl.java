/*
 * Builds the landmark row binding from an inflated LinearLayout root. The public constructor has
 * mapBindings walk the root into four slots, using sViewsWithIds to place each child that has an
 * id. The private constructor casts slots 1 to 3 into the base fields and keeps slot 0 as the
 * root. After setRootTag links the root to this binding, invalidateAll schedules one
 * executeBindings pass. That pass has nothing to bind and just clears the flags.
 */
package com.oblezo.appbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;

public class ViewLandmarkListItemBindingImpl extends ViewLandmarkListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot in the mapBindings array: ivBackground is 1, ivLandmarkType is 2 and
    // tvLandmarkName is 3; slot 0 is the root.
    sViewsWithIds.put(R.id.ivBackground, 1);
    sViewsWithIds.put(R.id.ivLandmarkType, 2);
    sViewsWithIds.put(R.id.tvLandmarkName, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags, all bits set until the first bind
  private long mDirtyFlags = -1L;

  public ViewLandmarkListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots cover indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewLandmarkListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding, so a later DataBindingUtil.getBinding on that root finds
    // this object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // nothing in this layout is bound
  }
}
