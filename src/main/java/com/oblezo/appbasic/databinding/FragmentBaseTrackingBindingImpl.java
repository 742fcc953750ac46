/*
 * Implements the tracking-screen binding by turning eight LiveData values of a DetailViewModel
 * into view state: button visibility, drawables, tint, text colour and a progress bar's
 * visibility. Changes are recorded as bits in mDirtyFlags: one bit per LiveData, set by
 * onFieldChange, plus a bit for a new view model and a bit for a full refresh. executeBindings
 * then takes and clears those bits and recomputes only the views whose mask overlaps them. The
 * constructor must finish with invalidateAll so the first pass fills every view. setViewmodel
 * swaps the model and forces all eight LiveData to be read again and re-observed.
 */
package com.oblezo.appbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.R;

public class FragmentBaseTrackingBindingImpl extends FragmentBaseTrackingBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 11);
        sViewsWithIds.put(R.id.tvDeviceName, 12);
        sViewsWithIds.put(R.id.btnRefresh, 13);
        sViewsWithIds.put(R.id.ivPolygonType, 14);
        sViewsWithIds.put(R.id.warningBox, 15);
        sViewsWithIds.put(R.id.tvWarning, 16);
        sViewsWithIds.put(R.id.tvCountDown, 17);
        sViewsWithIds.put(R.id.btnFitBound, 18);
        sViewsWithIds.put(R.id.btnMyLocation, 19);
        sViewsWithIds.put(R.id.btnZoomIn, 20);
        sViewsWithIds.put(R.id.btnZoomOut, 21);
        sViewsWithIds.put(R.id.rlAddress, 22);
        sViewsWithIds.put(R.id.tvAddress, 23);
    }
    /**
     * Slot 0, the FrameLayout at the top of the tree, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1, the progress indicator whose visibility follows viewmodel.dataLoading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    /**
     * Bit layout: 0x1 showUnLockCommand, 0x2 showActions, 0x4 showPoi, 0x8 mapLayer, 0x10
     * showTraffic, 0x20 showName, 0x40 showLockCommand, 0x80 dataLoading, 0x100 new view model,
     * 0x200 full refresh. The all-ones start value is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBaseTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, one slot per view from index 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentBaseTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed LiveData slots, matching ids 0 to 7 in onFieldChange. Each
        // cast picks the array slot for the matching constructor parameter, so the order here must
        // follow the base constructor exactly; for example btnBack is slot 11 and warningBox slot
        // 15.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // Clears the tag of each view that has bound expressions once it has been captured into
        // the bindings array.
        this.btnCreateGeofence.setTag(null);
        this.btnDirection.setTag(null);
        this.btnLayer.setTag(null);
        this.btnLock.setTag(null);
        this.btnShowName.setTag(null);
        this.btnShowPOI.setTag(null);
        this.btnStreetView.setTag(null);
        this.btnTraffic.setTag(null);
        this.btnUnLock.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root so a later bind on the same view finds this binding.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first executeBindings fills every
        // bound view even before any LiveData changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 lies in every block mask (0x301, 0x302 and so on), so this single bit
                // makes executeBindings recompute every view, and the bits from earlier partial
                // changes are no longer needed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings takes the flags and resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the viewmodel; any other id returns false so the caller knows this layout
     * has no such variable. A wrong object type for id 1 fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewmodel((com.oblezo.appbasic.modules.tabbardetail.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.oblezo.appbasic.modules.tabbardetail.DetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x100 is part of every block mask, so the next pass reads all eight LiveData from
            // the new model and re-registers observers on them.
            mDirtyFlags |= 0x100L;
        }
        // Announces property id 1, the same id setVariable accepts for the viewmodel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so each
        // case casts to that slot's LiveData type; an id outside 0 to 7 falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowUnLockCommand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowActions((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowPoi((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelMapLayer((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelShowTraffic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelShowName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelShowLockCommand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowUnLockCommand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowUnLockCommand, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true, which leads to a rebind; for
        // example a showUnLockCommand update sets 0x1 and only the 0x301 block runs. Any other
        // fieldId returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowActions(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowActions, int fieldId) {
        // Same pattern for showActions with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowPoi(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowPoi, int fieldId) {
        // Same pattern for showPoi with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMapLayer(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelMapLayer, int fieldId) {
        // Same pattern for mapLayer with bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowTraffic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowTraffic, int fieldId) {
        // Same pattern for showTraffic with bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowName, int fieldId) {
        // Same pattern for showName with bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowLockCommand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowLockCommand, int fieldId) {
        // Same pattern for showLockCommand with bit 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
        // Same pattern for dataLoading with bit 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and zeroing mDirtyFlags under the lock means a LiveData change that
        // arrives during this pass sets a new bit and leads to another pass, instead of being
        // cleared along with the bits being handled now.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowActionsGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowPoiGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowActions = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelMapLayer = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowTraffic = null;
        // Read once into a local so the whole pass uses a single model even if setViewmodel runs
        // meanwhile.
        com.oblezo.appbasic.modules.tabbardetail.DetailViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelDataLoadingGetValue = null;
        int viewmodelShowActionsGetValueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelMapLayerGetValueInt1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelMapLayerGetValueInt1i1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowPoi = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableBtnLayerGetContextViewmodelMapLayerGetValueViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewmodelMapLayerGetValue = null;
        java.lang.Integer viewmodelMapLayerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowUnLockCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowUnLockCommandGetValue = false;
        int viewmodelShowPoiGetValueViewSECONDARYViewDARK_GREY = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowTrafficGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowLockCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowLockCommandGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading = null;
        java.lang.Boolean viewmodelShowActionsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowTrafficGetValue1 = false;
        int viewmodelShowUnLockCommandGetValueViewVISIBLEViewGONE = 0;
        int viewmodelShowNameGetValueViewSECONDARYViewDARK_GREY = 0;
        int viewmodelShowLockCommandGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewmodelShowNameGetValue = null;
        int viewmodelDataLoadingGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewmodelShowUnLockCommandGetValue = null;
        java.lang.Boolean viewmodelShowPoiGetValue = null;
        int viewmodelShowActionsGetValueViewVISIBLEViewGONE2 = 0;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableBtnTrafficGetContextViewmodelShowTrafficGetValueViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewmodelShowTrafficGetValue = null;
        java.lang.Boolean viewmodelShowTrafficGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDataLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowNameGetValue = false;
        java.lang.Boolean viewmodelShowLockCommandGetValue = null;

        // 0x3ff covers bits 0x1 to 0x200; when none is set, every value stays at its default and
        // none of the apply blocks below runs either.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs when showUnLockCommand changed, the model changed (0x100) or a full refresh was
            // asked for (0x200); the other six blocks work the same way with their own bit.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showUnLockCommand
                        viewmodelShowUnLockCommand = viewmodel.getShowUnLockCommand();
                    }
                    // Ties slot 0 to the current LiveData so later changes arrive through
                    // onFieldChange with id 0; with a null model this passes null.
                    updateLiveDataRegistration(0, viewmodelShowUnLockCommand);


                    if (viewmodelShowUnLockCommand != null) {
                        // read viewmodel.showUnLockCommand.getValue()
                        viewmodelShowUnLockCommandGetValue = viewmodelShowUnLockCommand.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.showUnLockCommand.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelShowUnLockCommandGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowUnLockCommandGetValue);
                // Sets a bit in the local copy recording which branch was taken; these bits lie
                // above 0x3ff, so they do not change which apply blocks run below.
                if((dirtyFlags & 0x301L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowUnLockCommandGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewmodel.showUnLockCommand.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelShowUnLockCommandGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowUnLockCommandGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // showActions drives three buttons, so its visibility value is computed twice and
            // applied to btnCreateGeofence, btnDirection and btnStreetView.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showActions
                        viewmodelShowActions = viewmodel.getShowActions();
                    }
                    updateLiveDataRegistration(1, viewmodelShowActions);


                    if (viewmodelShowActions != null) {
                        // read viewmodel.showActions.getValue()
                        viewmodelShowActionsGetValue = viewmodelShowActions.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.showActions.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelShowActionsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowActionsGetValue);
                // safeUnbox turns a null model, LiveData or value into false here, so the three
                // buttons end up GONE.
                if((dirtyFlags & 0x302L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowActionsGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewmodel.showActions.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelShowActionsGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowActionsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewDataBinding.safeUnbox(viewmodel.showActions.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelShowActionsGetValueViewVISIBLEViewGONE2 = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowActionsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // showPoi selects the text colour of btnShowPOI: colorSecondary when true,
            // colorDarkGrey when false or null.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showPoi
                        viewmodelShowPoi = viewmodel.getShowPoi();
                    }
                    updateLiveDataRegistration(2, viewmodelShowPoi);


                    if (viewmodelShowPoi != null) {
                        // read viewmodel.showPoi.getValue()
                        viewmodelShowPoiGetValue = viewmodelShowPoi.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.showPoi.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelShowPoiGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowPoiGetValue);
                if((dirtyFlags & 0x304L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowPoiGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewmodel.showPoi.getValue()) ? R.color.colorSecondary : R.color.colorDarkGrey
                    viewmodelShowPoiGetValueViewSECONDARYViewDARK_GREY = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowPoiGetValue) ? (getColorFromResource(btnShowPOI, R.color.colorSecondary)) : (getColorFromResource(btnShowPOI, R.color.colorDarkGrey)));
            }
            // mapLayer is an Integer; safeUnbox turns null into 0.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mapLayer
                        viewmodelMapLayer = viewmodel.getMapLayer();
                    }
                    updateLiveDataRegistration(3, viewmodelMapLayer);


                    if (viewmodelMapLayer != null) {
                        // read viewmodel.mapLayer.getValue()
                        viewmodelMapLayerGetValue = viewmodelMapLayer.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.mapLayer.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelMapLayerGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMapLayerGetValue);
                if((dirtyFlags & 0x308L) != 0) {
                    // Only the value 1 selects map_layer_road; every other value, such as 0 from a
                    // null, 2 or -1, selects map_layer_satellite.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelMapLayerGetValueInt1 == 1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read viewmodel.mapLayer.getValue() == 1
                androidxDatabindingViewDataBindingSafeUnboxViewmodelMapLayerGetValueInt1i1 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelMapLayerGetValueInt1==1);
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelMapLayerGetValueInt1i1) {


                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLayer.getContext(), R.drawable.map_layer_road)
                        AppCompatResourcesGetDrawableBtnLayerGetContextViewmodelMapLayerGetValueViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewmodelMapLayerGetValue = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLayer.getContext(), R.drawable.map_layer_road);
                }
                else {


                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLayer.getContext(), R.drawable.map_layer_satellite)
                        AppCompatResourcesGetDrawableBtnLayerGetContextViewmodelMapLayerGetValueViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewmodelMapLayerGetValue = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLayer.getContext(), R.drawable.map_layer_satellite);
                }
            }
            // showTraffic picks the btnTraffic drawable: traffic_on for true, traffic_off for
            // false or a null value.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showTraffic
                        viewmodelShowTraffic = viewmodel.getShowTraffic();
                    }
                    updateLiveDataRegistration(4, viewmodelShowTraffic);


                    if (viewmodelShowTraffic != null) {
                        // read viewmodel.showTraffic.getValue()
                        viewmodelShowTrafficGetValue = viewmodelShowTraffic.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.showTraffic.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelShowTrafficGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowTrafficGetValue);
                if((dirtyFlags & 0x310L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowTrafficGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read ViewDataBinding.safeUnbox(viewmodel.showTraffic.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelShowTrafficGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowTrafficGetValue);
                // Unboxes the same value a second time to pick the drawable; the result always
                // equals the unboxed value above.
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowTrafficGetValue1) {


                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(btnTraffic.getContext(), R.drawable.traffic_on)
                        AppCompatResourcesGetDrawableBtnTrafficGetContextViewmodelShowTrafficGetValueViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewmodelShowTrafficGetValue = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnTraffic.getContext(), R.drawable.traffic_on);
                }
                else {


                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(btnTraffic.getContext(), R.drawable.traffic_off)
                        AppCompatResourcesGetDrawableBtnTrafficGetContextViewmodelShowTrafficGetValueViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewmodelShowTrafficGetValue = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnTraffic.getContext(), R.drawable.traffic_off);
                }
            }
            // showName picks the tint of btnShowName: colorSecondary when true, colorDarkGrey when
            // false or null.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showName
                        viewmodelShowName = viewmodel.getShowName();
                    }
                    updateLiveDataRegistration(5, viewmodelShowName);


                    if (viewmodelShowName != null) {
                        // read viewmodel.showName.getValue()
                        viewmodelShowNameGetValue = viewmodelShowName.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.showName.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelShowNameGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowNameGetValue);
                if((dirtyFlags & 0x320L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowNameGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewmodel.showName.getValue()) ? R.color.colorSecondary : R.color.colorDarkGrey
                    viewmodelShowNameGetValueViewSECONDARYViewDARK_GREY = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowNameGetValue) ? (getColorFromResource(btnShowName, R.color.colorSecondary)) : (getColorFromResource(btnShowName, R.color.colorDarkGrey)));
            }
            // showLockCommand and showUnLockCommand drive btnLock and btnUnLock separately;
            // nothing here makes them exclusive, so both can be visible or both GONE.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showLockCommand
                        viewmodelShowLockCommand = viewmodel.getShowLockCommand();
                    }
                    updateLiveDataRegistration(6, viewmodelShowLockCommand);


                    if (viewmodelShowLockCommand != null) {
                        // read viewmodel.showLockCommand.getValue()
                        viewmodelShowLockCommandGetValue = viewmodelShowLockCommand.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.showLockCommand.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelShowLockCommandGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowLockCommandGetValue);
                if((dirtyFlags & 0x340L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowLockCommandGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewmodel.showLockCommand.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelShowLockCommandGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowLockCommandGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // dataLoading shows the progress bar in slot 1 when true and hides it with GONE when
            // false or null.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dataLoading
                        viewmodelDataLoading = viewmodel.getDataLoading();
                    }
                    updateLiveDataRegistration(7, viewmodelDataLoading);


                    if (viewmodelDataLoading != null) {
                        // read viewmodel.dataLoading.getValue()
                        viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.dataLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDataLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDataLoadingGetValue);
                if((dirtyFlags & 0x380L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelDataLoadingGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewmodel.dataLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelDataLoadingGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelDataLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Apply phase: each block pushes its value to the views only when its own mask matched, so
        // for example a change that sets only 0x10 updates just btnTraffic.
        if ((dirtyFlags & 0x302L) != 0) {

            this.btnCreateGeofence.setVisibility(viewmodelShowActionsGetValueViewVISIBLEViewGONE);
            this.btnDirection.setVisibility(viewmodelShowActionsGetValueViewVISIBLEViewGONE);
            this.btnStreetView.setVisibility(viewmodelShowActionsGetValueViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnLayer, AppCompatResourcesGetDrawableBtnLayerGetContextViewmodelMapLayerGetValueViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewmodelMapLayerGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.btnLock.setVisibility(viewmodelShowLockCommandGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // image tint lists need API 21
            if(getBuildSdkInt() >= 21) {

                this.btnShowName.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewmodelShowNameGetValueViewSECONDARYViewDARK_GREY));
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.btnShowPOI.setTextColor(viewmodelShowPoiGetValueViewSECONDARYViewDARK_GREY);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnTraffic, AppCompatResourcesGetDrawableBtnTrafficGetContextViewmodelShowTrafficGetValueViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewmodelShowTrafficGetValue);
        }
        // GONE removes the button from layout as well as hiding it.
        if ((dirtyFlags & 0x301L) != 0) {

            this.btnUnLock.setVisibility(viewmodelShowUnLockCommandGetValueViewVISIBLEViewGONE);
        }
        // Uses the same 0x380 mask as the compute block, so the progress bar updates only when
        // dataLoading, the model or a full refresh is dirty.
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView1.setVisibility(viewmodelDataLoadingGetValueViewVISIBLEViewGONE);
        }
    }
}
