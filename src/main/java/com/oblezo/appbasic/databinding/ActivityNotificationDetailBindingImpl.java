/*
 * Keeps the detail screen's layer button, traffic button and progress bar in step with three
 * LiveData values of NotificationsViewModel. Changes arrive through setViewmodel, setVariable or
 * the LiveData observers behind onFieldChange; each sets a bit in mDirtyFlags under the instance
 * lock and asks for a rebind. executeBindings later takes and clears those bits, re-registers the
 * observers and redraws only the views whose inputs changed. The constructor ends with
 * invalidateAll so the first pass updates every bound view.
 */
package com.oblezo.appbasic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblezo.appbasic.R;

public class ActivityNotificationDetailBindingImpl extends ActivityNotificationDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 4 through 11 of the array mapBindings returns; slots 0 to 3 hold
     * the root, the progress bar, btnTraffic and btnLayer, which are left out of this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.tvDeviceName, 5);
        sViewsWithIds.put(R.id.btnRefresh, 6);
        sViewsWithIds.put(R.id.btnMyLocation, 7);
        sViewsWithIds.put(R.id.btnZoomIn, 8);
        sViewsWithIds.put(R.id.btnZoomOut, 9);
        sViewsWithIds.put(R.id.rlAddress, 10);
        sViewsWithIds.put(R.id.tvAddress, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The progress bar whose visibility follows viewmodel.dataLoading; it has no public field, so
     * only executeBindings changes it.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivityNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 3 reserves one observer slot each for mapLayer (0), showTraffic (1) and
        // dataLoading (2); each array entry is cast to the type the base constructor expects, so a
        // view of another type fails here with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Resets to null the tags of the four views mapped outside sViewsWithIds.
        this.btnLayer.setTag(null);
        this.btnTraffic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last, after every view field is set, so the first binding pass finds all views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, including the all-ones initial value, with the
                // invalidate-all bit 0x10 alone; every mask tested in executeBindings contains
                // 0x10, so every bound view is refreshed.
                mDirtyFlags = 0x10L;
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
        // Only variable id 1 is accepted; the cast throws ClassCastException for an object that is
        // not a NotificationsViewModel, and any other id returns false to say this layout has no
        // such variable.
        boolean variableSet = true;
        // 1 is the id of the "viewmodel" variable
        if (1 == variableId) {
            setViewmodel((com.oblezo.appbasic.modules.tabbar.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.oblezo.appbasic.modules.tabbar.notifications.NotificationsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 appears in every mask in executeBindings, so a new or null model re-reads
            // and re-registers all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those used with updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMapLayer((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowTraffic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, tested only by mask 0x19, so a mapLayer change redraws btnLayer alone;
     * returning true asks the base class to schedule a rebind.
     */
    private boolean onChangeViewmodelMapLayer(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelMapLayer, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which mask 0x1a selects, so a showTraffic change redraws only btnTraffic.
     */
    private boolean onChangeViewmodelShowTraffic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowTraffic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, matched by mask 0x1c, so a dataLoading change touches only the progress bar.
     */
    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a change arriving during the pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelMapLayer = null;
        android.graphics.drawable.Drawable btnLayerDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowTraffic = null;
        java.lang.Boolean viewmodelDataLoadingGetValue = null;
        java.lang.Integer viewmodelMapLayerValue = null;
        boolean viewmodelShowTrafficValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading = null;
        java.lang.Boolean viewmodelShowTrafficGetValue = null;
        android.graphics.drawable.Drawable btnTrafficDrawable = null;
        boolean isLayerRoad = false;
        com.oblezo.appbasic.modules.tabbar.notifications.NotificationsViewModel viewmodel = mViewmodel;
        boolean viewmodelDataLoadingValue = false;
        int viewmodelDataLoadingVisibility = 0;

        // Mask 0x1f covers the five input bits 0 to 4; if none is set, nothing is computed and
        // every setter below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 means mapLayer, model or invalidate-all; a showTraffic change alone (0x2)
            // skips this block and leaves btnLayer untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.mapLayer
                    viewmodelMapLayer = viewmodel.getMapLayer();
                }
                // Runs even when the LiveData is null, which removes the slot 0 observer so a
                // cleared model stops delivering mapLayer changes.
                updateLiveDataRegistration(0, viewmodelMapLayer);

                if (viewmodelMapLayer != null) {
                    // read viewmodel.mapLayer.getValue()
                    viewmodelMapLayerValue = viewmodelMapLayer.getValue();
                }

                // read safeUnbox(viewmodel.mapLayer.getValue()) == 1
                isLayerRoad = (androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMapLayerValue) == 1);
                if((dirtyFlags & 0x19L) != 0) {
                    if(isLayerRoad) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // safeUnbox turns null into 0, so a missing model or unset value is not road: a
                // value of 1 picks map_layer_road, while 2, 0 or null picks map_layer_satellite.
                if(isLayerRoad) {
                        // Loads through AppCompatResources with the button's own context, which
                        // also resolves vector drawables and theme attributes.
                        btnLayerDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLayer.getContext(), com.oblezo.appbasic.R.drawable.map_layer_road);
                }
                else {
                        btnLayerDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLayer.getContext(), com.oblezo.appbasic.R.drawable.map_layer_satellite);
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showTraffic
                    viewmodelShowTraffic = viewmodel.getShowTraffic();
                }
                // Moves the slot 1 observer to the current showTraffic LiveData, or removes it
                // when that is null.
                updateLiveDataRegistration(1, viewmodelShowTraffic);

                if (viewmodelShowTraffic != null) {
                    // read viewmodel.showTraffic.getValue()
                    viewmodelShowTrafficGetValue = viewmodelShowTraffic.getValue();
                }

                // read safeUnbox(viewmodel.showTraffic.getValue())
                viewmodelShowTrafficValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowTrafficGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelShowTrafficValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // safeUnbox maps null to false, so only a true value shows traffic_on; false, null
                // or a missing model shows traffic_off.
                if(viewmodelShowTrafficValue) {
                        btnTrafficDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnTraffic.getContext(), com.oblezo.appbasic.R.drawable.traffic_on);
                }
                else {
                        btnTrafficDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnTraffic.getContext(), com.oblezo.appbasic.R.drawable.traffic_off);
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.dataLoading
                    viewmodelDataLoading = viewmodel.getDataLoading();
                }
                // Moves the slot 2 observer to the current dataLoading LiveData, or removes it
                // when that is null.
                updateLiveDataRegistration(2, viewmodelDataLoading);

                if (viewmodelDataLoading != null) {
                    // read viewmodel.dataLoading.getValue()
                    viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
                }

                // read safeUnbox(viewmodel.dataLoading.getValue())
                viewmodelDataLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDataLoadingGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelDataLoadingValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read safeUnbox(viewmodel.dataLoading.getValue()) ? View.VISIBLE : View.GONE
                viewmodelDataLoadingVisibility = ((viewmodelDataLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each setter runs under the same mask as the block that computed its value, so a drawable
        // still null from a skipped block is never applied.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnLayer, btnLayerDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnTraffic, btnTrafficDrawable);
        }
        // Outside mask 0x1c the progress bar keeps its visibility, since
        // viewmodelDataLoadingVisibility defaults to 0, which equals View.VISIBLE; a mapLayer
        // change alone therefore never shows the bar.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView1.setVisibility(viewmodelDataLoadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.mapLayer
        flag 1 (0x2L): viewmodel.showTraffic
        flag 2 (0x4L): viewmodel.dataLoading
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): android.view.View.GONE
        flag 6 (0x40L): android.view.View.VISIBLE
        flag 7 (0x80L): R.drawable.traffic_off
        flag 8 (0x100L): R.drawable.traffic_on
        flag 9 (0x200L): R.drawable.map_layer_satellite
        flag 10 (0x400L): R.drawable.map_layer_road
    flag mapping end*/
}
