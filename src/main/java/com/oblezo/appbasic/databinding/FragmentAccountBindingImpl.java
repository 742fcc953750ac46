/*
 * Builds the fragment_account binding from one pass over the view tree. Six ids map to slots 1 to
 * 6, slot 0 is the root LinearLayout, and the views go to FragmentAccountBinding in order.
 * setVariable routes BR.viewmodel to setViewmodel, which only stores the model. invalidateAll sets
 * a dirty bit, and executeBindings clears it without touching any view.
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
import com.oblezo.appbasic.modules.tabbar.account.AccountViewModel;

/**
 * No expression is bound; the views come from ids, slot 0 is the root.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow this table. For example, tvLogout maps to 3, so bindings[3] is passed to the
    // base class as the logout TextView.
    sViewsWithIds.put(R.id.llProfileSection, 1);
    sViewsWithIds.put(R.id.rvMenuList, 2);
    sViewsWithIds.put(R.id.tvLogout, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.tvUsername, 5);
    sViewsWithIds.put(R.id.tvVersionName, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags, all bits set until the first bind
  private long mDirtyFlags = -1L;

  public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots cover indexes 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here the base constructor's parameter order matches slots 1 to 6. A cast throws
    // ClassCastException if the layout changes that view's type.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's tag is cleared, then setRootTag stores this binding on the root so a later lookup
    // of that root returns this object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x2 is set. After the constructor the flags are 0x2, so hasPendingBindings stays
      // true until executeBindings sets them to 0.
      mDirtyFlags = 0x2L;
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
  public void setViewmodel(@Nullable AccountViewModel Viewmodel) {
    // Stores the model only; no expression reads it, so no rebind is requested.
    this.mViewmodel = Viewmodel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Any other id returns false, telling the caller the variable was not taken. A viewmodel
      // value that is not an AccountViewModel throws ClassCastException, while null passes and
      // clears the model.
      if (BR.viewmodel == variableId) {
        setViewmodel((AccountViewModel) variable);
      }
      else  {
        variableSet = false;
      }
    return variableSet;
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
