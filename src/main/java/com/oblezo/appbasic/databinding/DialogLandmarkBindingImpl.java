/*
 * Finds five views of the landmark dialog by id (an icon list, two text fields and two buttons)
 * and hands them to DialogLandmarkBinding; it binds no values. The constructor maps the view tree
 * into six slots, passes slots 1 to 5 to the base class and keeps slot 0 as the root. It then
 * marks the binding dirty so that one rebind is scheduled. executeBindings only clears that mark.
 * The dirty flags are read and written under the object's own lock.
 */
package com.oblezo.appbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;

public class DialogLandmarkBindingImpl extends DialogLandmarkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array. For example, btnCancel maps to 4, so
    // bindings[4] is the cancel view.
    sViewsWithIds.put(R.id.landmark_icon_list_rv, 1);
    sViewsWithIds.put(R.id.etLandmarkName, 2);
    sViewsWithIds.put(R.id.etLandmarkDescription, 3);
    sViewsWithIds.put(R.id.btnCancel, 4);
    sViewsWithIds.put(R.id.btnSave, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags, all bits set until the first bind
  private long mDirtyFlags = -1L;

  public DialogLandmarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots cover indexes 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogLandmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order (4, 5, 3, 2, 1), not in slot
    // order. Each cast throws ClassCastException if the view at that id changes type.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's own tag is cleared first; setRootTag then records this binding on the root, so
    // binding that root again finds this object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because nothing is bound. Any nonzero value keeps hasPendingBindings
      // true until executeBindings sets the flags to 0.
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
