/*
 * Connects the landmark detail screen's views to a LandmarkViewModel so that three LiveData values
 * update the UI: the map layer sets the layer button image, the traffic flag sets the traffic
 * button image, and the loading flag shows or hides the progress bar. mDirtyFlags records what
 * changed: 0x1 map layer, 0x2 traffic, 0x4 loading, 0x8 a new view model, and 0x10 everything.
 * setViewmodel, invalidateAll and the LiveData callbacks set bits and request a rebind.
 * executeBindings takes the bits and clears them under the lock, re-reads only the affected
 * values, re-registers their observers and writes the results to the views.
 */
package com.oblezo.appbasic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbar.account.landmark.LandmarkViewModel;

public class ActivityLandmarkDetailBindingImpl extends ActivityLandmarkDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 5 are
        // not listed here; they are filled without this table and read directly in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.tvNavigationTitle, 7);
        sViewsWithIds.put(R.id.btnAdd, 8);
        sViewsWithIds.put(R.id.btnMyLocation, 9);
        sViewsWithIds.put(R.id.btnZoomIn, 10);
        sViewsWithIds.put(R.id.btnZoomOut, 11);
        sViewsWithIds.put(R.id.tvAddress, 12);
        sViewsWithIds.put(R.id.btnReset, 13);
        sViewsWithIds.put(R.id.btnSave, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @Nullable
    private final com.oblezo.appbasic.databinding.SectionSeparatorLineBinding mboundView41;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityLandmarkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, so slots 0 to 14 are valid and match the highest
        // id slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLandmarkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the LiveData slots 0 to 2 used in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings used to locate this view, so the view's tag is free for
        // other uses.
        this.btnLayer.setTag(null);
        this.btnTraffic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        // The included separator layout is bound only when slot 5 was found, so mboundView41 may
        // be null.
        this.mboundView41 = bindings[5] != null ? com.oblezo.appbasic.databinding.SectionSeparatorLineBinding.bind((android.view.View) bindings[5]) : null;
        // Links this binding to the root view so that a later bind call on the same root can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c), so a full
                // invalidation refreshes all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable. Any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (1 == variableId) {
            setViewmodel((LandmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LandmarkViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model causes all three LiveData values to
            // be read again and re-observed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 map layer, 1 traffic, 2
        // loading. A true result makes the binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMapLayer((androidx.lifecycle.MutableLiveData<java.lang.Integer>) localFieldObj, fieldId);
            case 1 :
                return onChangeViewmodelShowTraffic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) localFieldObj, fieldId);
            case 2 :
                return onChangeViewmodelDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) localFieldObj, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMapLayer(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelMapLayer, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value itself changed, so the map layer bit 0x1 is
            // marked dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelShowTraffic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowTraffic, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change that arrives while
            // binding runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelMapLayer = null;
        boolean viewmodelShowTrafficGetValue = false;
        android.graphics.drawable.Drawable viewmodelShowTrafficGetValueBtnTrafficAndroidDrawableTrafficOnBtnTrafficAndroidDrawableTrafficOff = null;
        android.graphics.drawable.Drawable viewmodelMapLayerGetValueBtnLayerAndroidDrawableMapLayerRoadBtnLayerAndroidDrawableMapLayerSatellite = null;
        java.lang.Integer viewmodelMapLayerGetValue = null;
        boolean viewmodelMapLayerGetValueInt1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowTraffic = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading = null;
        com.oblezo.appbasic.modules.tabbar.account.landmark.LandmarkViewModel viewmodel = mViewmodel;
        boolean viewmodelDataLoadingGetValue = false;
        int viewmodelDataLoadingGetValueViewVISIBLEViewGONE = 0;

        // 0x1f covers all five input bits. If none of them is set, no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.mapLayer
                    viewmodelMapLayer = viewmodel.getMapLayer();
                }
                // If the view model is null, null is registered, which drops any earlier observer
                // in slot 0.
                updateLiveDataRegistration(0, viewmodelMapLayer);


                if (viewmodelMapLayer != null) {
                    // read viewmodel.mapLayer.getValue()
                    viewmodelMapLayerGetValue = viewmodelMapLayer.getValue();
                }


                // read safeUnbox(viewmodel.mapLayer.getValue()) == 1
                viewmodelMapLayerGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMapLayerGetValue) == 1;
                // safeUnbox turns null into 0, so only a map layer of exactly 1 shows the road
                // image. For example, 1 gives map_layer_road, while 2 or null gives
                // map_layer_satellite.
                if(viewmodelMapLayerGetValueInt1) {
                        dirtyFlags |= 0x400L;
                    }
                else {
                        dirtyFlags |= 0x200L;
                    }
                // read viewmodelMapLayerGetValueInt1 ? @drawable/map_layer_road : @drawable/map_layer_satellite
                viewmodelMapLayerGetValueBtnLayerAndroidDrawableMapLayerRoadBtnLayerAndroidDrawableMapLayerSatellite = AppCompatResources.getDrawable(btnLayer.getContext(), viewmodelMapLayerGetValueInt1 ? com.oblezo.appbasic.R.drawable.map_layer_road : com.oblezo.appbasic.R.drawable.map_layer_satellite);
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showTraffic
                    viewmodelShowTraffic = viewmodel.getShowTraffic();
                }
                updateLiveDataRegistration(1, viewmodelShowTraffic);


                if (viewmodelShowTraffic != null) {
                    // read safeUnbox(viewmodel.showTraffic.getValue())
                    viewmodelShowTrafficGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowTraffic.getValue());
                }

                if(viewmodelShowTrafficGetValue) {
                        dirtyFlags |= 0x100L;
                    }
                else {
                        dirtyFlags |= 0x80L;
                    }
                // read viewmodelShowTraffic.getValue() ? @drawable/traffic_on : @drawable/traffic_off
                viewmodelShowTrafficGetValueBtnTrafficAndroidDrawableTrafficOnBtnTrafficAndroidDrawableTrafficOff = AppCompatResources.getDrawable(btnTraffic.getContext(), viewmodelShowTrafficGetValue ? com.oblezo.appbasic.R.drawable.traffic_on : com.oblezo.appbasic.R.drawable.traffic_off);
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.dataLoading
                    viewmodelDataLoading = viewmodel.getDataLoading();
                }
                updateLiveDataRegistration(2, viewmodelDataLoading);


                if (viewmodelDataLoading != null) {
                    // read safeUnbox(viewmodel.dataLoading.getValue())
                    viewmodelDataLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDataLoading.getValue());
                }

                if(viewmodelDataLoadingGetValue) {
                        dirtyFlags |= 0x40L;
                    }
                else {
                        dirtyFlags |= 0x20L;
                    }
                // read viewmodelDataLoading.getValue() ? View.VISIBLE : View.GONE
                viewmodelDataLoadingGetValueViewVISIBLEViewGONE = viewmodelDataLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Each view write uses the same mask as the block above that computed its value. A view is
        // therefore never set from a default that was not computed.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnLayer, viewmodelMapLayerGetValueBtnLayerAndroidDrawableMapLayerRoadBtnLayerAndroidDrawableMapLayerSatellite);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnTraffic, viewmodelShowTrafficGetValueBtnTrafficAndroidDrawableTrafficOnBtnTrafficAndroidDrawableTrafficOff);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(viewmodelDataLoadingGetValueViewVISIBLEViewGONE);
        }
    }
}
