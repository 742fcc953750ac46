/*
 * Drives a fence-drawing screen's layer icon, traffic icon and progress bar from three LiveData
 * fields of a FenceViewModel. Setting the view model, or a change in one of those fields, ORs a
 * bit into mDirtyFlags and leads to a rebind. executeBindings takes and clears the flags under the
 * lock, then recomputes only the views whose mask meets them, re-registering each LiveData in its
 * local slot so a replaced model is observed. The other views are only found by id and handed to
 * the base constructor for callers to use.
 */
package com.oblezo.appbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.oblezo.appbasic.BR;
import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbar.account.fence.FenceViewModel;

/**
 * Binds three LiveData values of FenceViewModel to the layer icon, the traffic icon and the
 * progress bar, as activity_landmark_detail does. Dirty bits are 0x1 mapLayer, 0x2
 * showTraffic, 0x4 dataLoading, 0x8 viewmodel and 0x10 for a full refresh.
 */
public class ActivityFenceDetailBindingImpl extends ActivityFenceDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings has nothing nested to resolve.
    sIncludes = null;
    // Maps each view id to its index in the bindings array; indexes 0 to 3 are absent because the
    // constructor reads those views by index directly.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 4);
    sViewsWithIds.put(R.id.tvNavigationTitle, 5);
    sViewsWithIds.put(R.id.btnMyLocation, 6);
    sViewsWithIds.put(R.id.btnZoomIn, 7);
    sViewsWithIds.put(R.id.btnZoomOut, 8);
    sViewsWithIds.put(R.id.ivCircleShape, 9);
    sViewsWithIds.put(R.id.ivCircleCenter, 10);
    sViewsWithIds.put(R.id.tvCircleRadius, 11);
    sViewsWithIds.put(R.id.tvGuideContent, 12);
    sViewsWithIds.put(R.id.btnCircle, 13);
    sViewsWithIds.put(R.id.ivCircleType, 14);
    sViewsWithIds.put(R.id.btnPolygon, 15);
    sViewsWithIds.put(R.id.ivPolygonType, 16);
    sViewsWithIds.put(R.id.btnUndo, 17);
    sViewsWithIds.put(R.id.btnReset, 18);
    sViewsWithIds.put(R.id.btnSave, 19);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView1;

  // dirty flags, all bits set until the first bind
  private long mDirtyFlags = -1L;

  /**
   * The root must be the inflated activity_fence_detail view tree, since mapBindings walks it to
   * fill the array.
   */
  public ActivityFenceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots cover indexes 0 to 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityFenceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 sizes the local observer slots used by updateLiveDataRegistration: 0 mapLayer, 1
    // showTraffic, 2 dataLoading; the casts must follow the base constructor's parameter order,
    // not index order.
    super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the marker tags on the views this binding writes to, leaving the tag free for other
    // use.
    this.btnLayer.setTag(null);
    this.btnTraffic.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first executeBindings computes all three views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing: 0x10 meets all three masks (0x19, 0x1a, 0x1c), so any bits
      // pending before are covered.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until the first executeBindings, because the initial -1 and
      // the 0x10 set by invalidateAll are both nonzero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewmodel(@Nullable FenceViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x8 is in all three masks, so a new model makes every LiveData be fetched again and
      // re-registered.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Any other variable id returns false, telling the caller the layout has no such variable.
      if (BR.viewmodel == variableId) {
        setViewmodel((FenceViewModel) variable);
      }
      else  {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Slots: 0 mapLayer, 1 showTraffic, 2 dataLoading.
    switch (localFieldId) {
      case 0 :
        // Each slot maps to its own bit, so a mapLayer change (0x1) only meets mask 0x19 and
        // redraws the layer icon alone.
        return onChangeViewmodelField(0x1L, fieldId);
      case 1 :
        return onChangeViewmodelField(0x2L, fieldId);
      case 2 :
        return onChangeViewmodelField(0x4L, fieldId);
    }
    return false;
  }

  private boolean onChangeViewmodelField(long flag, int fieldId) {
    // Only a whole-object change (BR._all) marks the bit and returns true; any other field id
    // leaves the flags unchanged and reports no change.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a change that arrives during binding sets fresh
    // bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so all three branches work from the same model even if setViewmodel runs
    // meanwhile.
    FenceViewModel viewmodel = mViewmodel;
    android.graphics.drawable.Drawable btnLayerDrawable = null;
    android.graphics.drawable.Drawable btnTrafficDrawable = null;
    int viewmodelDataLoadingViewVISIBLEViewGONE = 0;

    // 0x19 is 0x10 full refresh, 0x8 new model and 0x1 mapLayer change.
    if ((dirtyFlags & 0x19L) != 0) {
      MutableLiveData<Integer> viewmodelMapLayer = null;
      if (viewmodel != null) {
        viewmodelMapLayer = viewmodel.getMapLayer();
      }
      // Runs on every pass so slot 0 follows the current model's mapLayer; with no model it is
      // given null and stops watching the old one.
      updateLiveDataRegistration(0, viewmodelMapLayer);
      Integer viewmodelMapLayerGetValue = null;
      if (viewmodelMapLayer != null) {
        viewmodelMapLayerGetValue = viewmodelMapLayer.getValue();
      }
      // Only the value 1 (normal map) shows map_layer_road; anything else shows map_layer_satellite.
      boolean isRoad = ViewDataBinding.safeUnbox(viewmodelMapLayerGetValue) == 1;
      // With no model or a null value, safeUnbox gives 0, so the satellite icon shows; only a
      // stored 1 gives the road icon.
      btnLayerDrawable = AppCompatResources.getDrawable(btnLayer.getContext(), isRoad ? R.drawable.map_layer_road : R.drawable.map_layer_satellite);
    }
    // 0x1a is 0x10, 0x8 and 0x2, the showTraffic bit.
    if ((dirtyFlags & 0x1aL) != 0) {
      MutableLiveData<Boolean> viewmodelShowTraffic = null;
      if (viewmodel != null) {
        viewmodelShowTraffic = viewmodel.getShowTraffic();
      }
      updateLiveDataRegistration(1, viewmodelShowTraffic);
      Boolean viewmodelShowTrafficGetValue = null;
      if (viewmodelShowTraffic != null) {
        viewmodelShowTrafficGetValue = viewmodelShowTraffic.getValue();
      }
      // A null model, LiveData or value unboxes to false and shows traffic_off.
      btnTrafficDrawable = AppCompatResources.getDrawable(btnTraffic.getContext(), ViewDataBinding.safeUnbox(viewmodelShowTrafficGetValue) ? R.drawable.traffic_on : R.drawable.traffic_off);
    }
    // 0x1c is 0x10, 0x8 and 0x4, the dataLoading bit.
    if ((dirtyFlags & 0x1cL) != 0) {
      MutableLiveData<Boolean> viewmodelDataLoading = null;
      if (viewmodel != null) {
        viewmodelDataLoading = viewmodel.getDataLoading();
      }
      updateLiveDataRegistration(2, viewmodelDataLoading);
      Boolean viewmodelDataLoadingGetValue = null;
      if (viewmodelDataLoading != null) {
        viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
      }
      // Anything but a stored true hides the bar with GONE, so it takes no space.
      viewmodelDataLoadingViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewmodelDataLoadingGetValue) ? View.VISIBLE : View.GONE;
    }
    // Views are written only under the same masks used to compute their values; otherwise an
    // untouched drawable, still null, would blank the icon.
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnLayer, btnLayerDrawable);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnTraffic, btnTrafficDrawable);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // The visibility value is left at 0 when this mask misses, so this call must stay behind the
      // same test.
      this.mboundView1.setVisibility(viewmodelDataLoadingViewVISIBLEViewGONE);
    }
  }
}
