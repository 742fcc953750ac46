/*
 * Keeps the map screen's views in step with a MapViewModel held in mViewmodel. The constructor
 * resolves 23 view slots, keeps the ones it needs, and calls invalidateAll for a first full pass.
 * Changes arrive as bits in the shared mDirtyFlags, which is always read and written under
 * synchronized(this). setViewmodel sets bit 0x100. onFieldChange sets one bit from 0x1 to 0x80 for
 * each of eight observed LiveData. invalidateAll sets 0x200. executeBindings takes a snapshot of
 * the bits and clears them. For each LiveData whose bit, or 0x100, or 0x200 is set, it re-reads
 * the value, renews the observer and updates that LiveData's views: visibility, text color, tint
 * or drawable.
 */
package com.oblezo.appbasic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.oblezo.appbasic.R;

public class FragmentMapBindingImpl extends FragmentMapBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings gets no include information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 22 of the bindings array. These views are found by id and take
     * no values from the view model. Slots 0 to 10 hold the views whose tags the constructor later
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvAccountName, 11);
        sViewsWithIds.put(R.id.btnContactSupplier, 12);
        sViewsWithIds.put(R.id.btnRefresh, 13);
        sViewsWithIds.put(R.id.warningBox, 14);
        sViewsWithIds.put(R.id.tvWarning, 15);
        sViewsWithIds.put(R.id.tvCountDown, 16);
        sViewsWithIds.put(R.id.btnFitBound, 17);
        sViewsWithIds.put(R.id.btnMyLocation, 18);
        sViewsWithIds.put(R.id.btnZoomIn, 19);
        sViewsWithIds.put(R.id.btnZoomOut, 20);
        sViewsWithIds.put(R.id.rlAddress, 21);
        sViewsWithIds.put(R.id.tvAddress, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    /**
     * mapBindings walks the view tree under root and fills an array of 23 slots, numbered 0 to 22,
     * using sViewsWithIds for the id-only views.
     */
    public FragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the count of observed local fields, ids 0 to 7, which must match
     * the cases in onFieldChange and the ids given to updateLiveDataRegistration. Each array index
     * must match the slot the layout assigns to the view, or the casts fail or bind the wrong
     * view.
     */
    private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Each view whose properties executeBindings sets gets its tag reset to null once mapping
        // has found it.
        this.btnCreateGeofence.setTag(null);
        this.btnDirection.setTag(null);
        this.btnLayer.setTag(null);
        this.btnLock.setTag(null);
        this.btnShowName.setTag(null);
        this.btnShowPOI.setTag(null);
        this.btnStreetView.setTag(null);
        this.btnTraffic.setTag(null);
        this.btnUnLock.setTag(null);
        // The root FrameLayout (slot 0) and the ProgressBar (slot 1) are kept in private fields.
        // executeBindings drives mboundView1's visibility from dataLoading.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links this binding to the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // This schedules the first executeBindings, so every view gets its state from the current
        // model, or the defaults if none is set.
        invalidateAll();
    }

    /**
     * 0x200 is bit 9, and every mask in executeBindings includes it (for example 0x301 & 0x200 =
     * 0x200), so the next pass recomputes all eight inputs. The plain assignment replaces any
     * pending bits, which loses nothing because 0x200 already selects every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set. Bits are set by invalidateAll, setViewmodel and
     * onFieldChange, and cleared only at the start of executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted. Any other id leaves state untouched and returns false. A
     * non-null object of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewmodel variable
        if (1 == variableId) {
            setViewmodel((com.oblezo.appbasic.modules.tabbar.map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every mask in executeBindings, so swapping the model makes the next pass
     * re-read all eight LiveData and move their observers to the new model's objects. A null model
     * is allowed: every lookup is then skipped and the views get defaults, for example GONE for
     * the visibility-driven views. notifyPropertyChanged(1) tells listeners of this binding that
     * the viewmodel property changed, and requestRebind schedules the pass.
     */
    @Override
    public void setViewmodel(@Nullable com.oblezo.appbasic.modules.tabbar.map.MapViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings passed to updateLiveDataRegistration for a
     * LiveData, so ids 0 to 7 map one to one onto dirty bits 0x1 to 0x80. Returning true marks the
     * change as relevant, and the binding then schedules a rebind. Unknown ids return false and
     * change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * For a LiveData, only fieldId 0 counts as a value change. Bit 0x1 selects only the block that
     * sets btnUnLock's visibility, so the other views are left alone on this change.
     */
    private boolean onChangeViewmodelShowUnLockCommand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowUnLockCommand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the block that shows or hides btnCreateGeofence, btnDirection and
     * btnStreetView together.
     */
    private boolean onChangeViewmodelShowActions(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the block that recolors btnShowPOI's text.
     */
    private boolean onChangeViewmodelShowPoi(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowPoi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the block that swaps btnLayer's drawable.
     */
    private boolean onChangeViewmodelMapLayer(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelMapLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the block that swaps btnTraffic's drawable.
     */
    private boolean onChangeViewmodelShowTraffic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowTraffic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the block that sets btnShowName's tint.
     */
    private boolean onChangeViewmodelShowName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the block that shows or hides btnLock.
     */
    private boolean onChangeViewmodelShowLockCommand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowLockCommand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects the block that shows or hides the ProgressBar in mboundView1.
     */
    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying mDirtyFlags and resetting it to 0 inside one lock means a change arriving while
     * views are being updated sets a fresh bit and leads to another pass instead of being lost.
     * All later tests use the local copy, so the computing phase and the applying phase agree on
     * which blocks run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what the views get when the model or one of its
        // LiveData is null. For example, the visibility ints fall to GONE through the false
        // branch.
        java.lang.Integer viewmodelMapLayerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowUnLockCommand = null;
        android.graphics.drawable.Drawable bnShowLayerBtnAndroidDrawable = null;
        int viewmodelShowUnLockCommandViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowActionsGetValue = false;
        int viewmodelShowActionsViewVISIBLEViewGONE = 0;
        com.oblezo.appbasic.modules.tabbar.map.MapViewModel viewmodel = mViewmodel;
        int viewmodelShowLockCommandViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowPoi = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowLockCommandGetValue = false;
        int viewmodelMapLayerGetValueUnboxViewmodelMapLayerGetValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowTraffic = null;
        android.graphics.drawable.Drawable bnShowTrafficBtnAndroidDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowLockCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowUnLockCommandGetValue = false;
        java.lang.Boolean viewmodelShowTrafficGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowNameGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading = null;
        int bnShowLayerBtnAndroidDrawableBtnShowLayerBtnAndroidRDrawableMapLayerRoadBnShowLayerBtnAndroidRDrawableMapLayerSatellite = 0;
        boolean viewmodelMapLayerGetValueViewmodelMapLayerGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowName = null;
        java.lang.Boolean viewmodelShowActionsGetValue = null;
        int viewmodelDataLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowActions = null;
        java.lang.Boolean viewmodelShowNameGetValue = null;
        java.lang.Boolean viewmodelShowPoiGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDataLoadingGetValue = false;
        java.lang.Boolean viewmodelDataLoadingGetValue = null;
        int bnShowPOIBtnAndroidColorColorPrimaryBnShowPOIBtnAndroidColorColorDarkGrey = 0;
        int bnShowNameBtnAndroidColorColorPrimaryBnShowNameBtnAndroidColorColorDarkGrey = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowTrafficGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowPoiGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelMapLayer = null;
        java.lang.Boolean viewmodelShowLockCommandGetValue = null;
        int bnShowTrafficBtnAndroidDrawableBtnShowTrafficBtnAndroidRDrawableTrafficOnBnShowTrafficBtnAndroidRDrawableTrafficOff = 0;
        java.lang.Boolean viewmodelShowUnLockCommandGetValue = null;

        // 0x3ff covers bits 0 to 9, every input bit. Bits above 9 are only set on the local copy
        // inside the blocks below.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is bit 0 (showUnLockCommand) plus 0x100 (model replaced) plus 0x200 (full
            // refresh). If only showPoi changed, dirtyFlags is 0x4, and 0x4 & 0x301 = 0, so this
            // block is skipped.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showUnLockCommand
                        viewmodelShowUnLockCommand = viewmodel.getShowUnLockCommand();
                    }
                    // This runs even when the LiveData is null, so an observer left over from a
                    // previous model is released. Registering under id 0 routes later value
                    // changes to case 0 of onFieldChange.
                    updateLiveDataRegistration(0, viewmodelShowUnLockCommand);


                    // safeUnbox turns a null value into false, so a LiveData with no value yet
                    // hides btnUnLock.
                    if (viewmodelShowUnLockCommand != null) {
                        // read viewmodel.showUnLockCommand.getValue()
                        viewmodelShowUnLockCommandGetValue = viewmodelShowUnLockCommand.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showUnLockCommand.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelShowUnLockCommandGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowUnLockCommandGetValue);
                if((dirtyFlags & 0x301L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowUnLockCommandGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showUnLockCommand.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelShowUnLockCommandViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowUnLockCommandGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x302 combines bit 1 (showActions) with the model bit and the full-refresh bit. The
            // resulting VISIBLE or GONE is shared by three buttons.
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


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showActions.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelShowActionsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowActionsGetValue);
                if((dirtyFlags & 0x302L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowActionsGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showActions.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelShowActionsViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowActionsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // When showPoi is true, btnShowPOI gets colorPrimary, and colorDarkGrey otherwise,
            // including when the value is null. Colors are resolved through btnShowPOI's context.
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


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showPoi.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelShowPoiGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowPoiGetValue);
                if((dirtyFlags & 0x304L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowPoiGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showPoi.getValue()) ? @color/colorPrimary : @color/colorDarkGrey
                    bnShowPOIBtnAndroidColorColorPrimaryBnShowPOIBtnAndroidColorColorDarkGrey = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowPoiGetValue) ? (getColorFromResource(btnShowPOI, R.color.colorPrimary)) : (getColorFromResource(btnShowPOI, R.color.colorDarkGrey)));
            }

            // safeUnbox turns a null Integer into 0. The road drawable is chosen only when the
            // value is exactly 1: a value of 1 gives map_layer_road, while 0, 2 or null give
            // map_layer_satellite. AppCompatResources loads the drawable using btnLayer's context.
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


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mapLayer.getValue())
                    viewmodelMapLayerGetValueUnboxViewmodelMapLayerGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMapLayerGetValue);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mapLayer.getValue()) == 1)
                    viewmodelMapLayerGetValueViewmodelMapLayerGetValue1 = (viewmodelMapLayerGetValueUnboxViewmodelMapLayerGetValue1) == (1)
;
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewmodelMapLayerGetValueViewmodelMapLayerGetValue1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read ((androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mapLayer.getValue()) == 1)) ? @drawable/map_layer_road : @drawable/map_layer_satellite
                    bnShowLayerBtnAndroidDrawableBtnShowLayerBtnAndroidRDrawableMapLayerRoadBnShowLayerBtnAndroidRDrawableMapLayerSatellite = ((viewmodelMapLayerGetValueViewmodelMapLayerGetValue1) ? (R.drawable.map_layer_road) : (R.drawable.map_layer_satellite));

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLayer.getContext(), ((androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mapLayer.getValue()) == 1)) ? @drawable/map_layer_road : @drawable/map_layer_satellite)
                    bnShowLayerBtnAndroidDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLayer.getContext(), bnShowLayerBtnAndroidDrawableBtnShowLayerBtnAndroidRDrawableMapLayerRoadBnShowLayerBtnAndroidRDrawableMapLayerSatellite);
            }

            // A true showTraffic gives traffic_on and anything else gives traffic_off, both loaded
            // with btnTraffic's context.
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


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showTraffic.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelShowTrafficGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowTrafficGetValue);
                if((dirtyFlags & 0x310L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowTrafficGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showTraffic.getValue()) ? @drawable/traffic_on : @drawable/traffic_off
                    bnShowTrafficBtnAndroidDrawableBtnShowTrafficBtnAndroidRDrawableTrafficOnBnShowTrafficBtnAndroidRDrawableTrafficOff = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowTrafficGetValue) ? (R.drawable.traffic_on) : (R.drawable.traffic_off));

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(btnTraffic.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showTraffic.getValue()) ? @drawable/traffic_on : @drawable/traffic_off)
                    bnShowTrafficBtnAndroidDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnTraffic.getContext(), bnShowTrafficBtnAndroidDrawableBtnShowTrafficBtnAndroidRDrawableTrafficOnBnShowTrafficBtnAndroidRDrawableTrafficOff);
            }

            // The color is resolved here but applied as a tint list further down, and only on API
            // 21 or higher.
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


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showName.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelShowNameGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowNameGetValue);
                if((dirtyFlags & 0x320L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowNameGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showName.getValue()) ? @color/colorPrimary : @color/colorDarkGrey
                    bnShowNameBtnAndroidColorColorPrimaryBnShowNameBtnAndroidColorColorDarkGrey = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowNameGetValue) ? (getColorFromResource(btnShowName, R.color.colorPrimary)) : (getColorFromResource(btnShowName, R.color.colorDarkGrey)));
            }

            // Same pattern as showUnLockCommand, using id 6 and bit 0x40. The two LiveData are
            // independent, so btnLock and btnUnLock can both be visible, or both hidden.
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


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showLockCommand.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelShowLockCommandGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowLockCommandGetValue);
                if((dirtyFlags & 0x340L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowLockCommandGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showLockCommand.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelShowLockCommandViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowLockCommandGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // A null or false dataLoading hides the ProgressBar. True shows it.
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


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.dataLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDataLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDataLoadingGetValue);
                if((dirtyFlags & 0x380L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelDataLoadingGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.dataLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelDataLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelDataLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The apply phase reuses the same masks, so a view is touched only when its own input, the
        // model or the full-refresh bit changed. The values used were computed above under the
        // identical test.
        if ((dirtyFlags & 0x301L) != 0) {

            this.btnUnLock.setVisibility(viewmodelShowUnLockCommandViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.btnCreateGeofence.setVisibility(viewmodelShowActionsViewVISIBLEViewGONE);
            this.btnDirection.setVisibility(viewmodelShowActionsViewVISIBLEViewGONE);
            this.btnStreetView.setVisibility(viewmodelShowActionsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.btnShowPOI.setTextColor(bnShowPOIBtnAndroidColorColorPrimaryBnShowPOIBtnAndroidColorColorDarkGrey);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The binding adapter sets the chosen drawable on btnLayer. A null drawable clears the
            // image.
            ImageViewBindingAdapter.setImageDrawable(this.btnLayer, bnShowLayerBtnAndroidDrawable);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.btnTraffic, bnShowTrafficBtnAndroidDrawable);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // setImageTintList is available only from API 21, so on older builds showName changes
            // leave btnShowName's tint unchanged.
            if(getBuildSdkInt() >= 21) {
            this.btnShowName.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(bnShowNameBtnAndroidColorColorPrimaryBnShowNameBtnAndroidColorColorDarkGrey));
}
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.btnLock.setVisibility(viewmodelShowLockCommandViewVISIBLEViewGONE);
        }
        // This is the only place mboundView1 changes after construction.
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView1.setVisibility(viewmodelDataLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showUnLockCommand
        flag 1 (0x2L): viewmodel.showActions
        flag 2 (0x4L): viewmodel.showPoi
        flag 3 (0x8L): viewmodel.mapLayer
        flag 4 (0x10L): viewmodel.showTraffic
        flag 5 (0x20L): viewmodel.showName
        flag 6 (0x40L): viewmodel.showLockCommand
        flag 7 (0x80L): viewmodel.dataLoading
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewmodel.dataLoading false branch
        flag 11 (0x800L): viewmodel.dataLoading true branch
        flag 12 (0x1000L): viewmodel.showActions false branch
        flag 13 (0x2000L): viewmodel.showActions true branch
        flag 14 (0x4000L): viewmodel.showName false branch
        flag 15 (0x8000L): viewmodel.showName true branch
        flag 16 (0x10000L): viewmodel.showTraffic false branch
        flag 17 (0x20000L): viewmodel.showTraffic true branch
        flag 18 (0x40000L): viewmodel.showPoi false branch
        flag 19 (0x80000L): viewmodel.showPoi true branch
        flag 20 (0x100000L): viewmodel.mapLayer != 1 branch
        flag 21 (0x200000L): viewmodel.mapLayer == 1 branch
        flag 22 (0x400000L): viewmodel.showUnLockCommand false branch
        flag 23 (0x800000L): viewmodel.showUnLockCommand true branch
        flag 24 (0x1000000L): viewmodel.showLockCommand false branch
        flag 25 (0x2000000L): viewmodel.showLockCommand true branch
    flag mapping end*/
}
