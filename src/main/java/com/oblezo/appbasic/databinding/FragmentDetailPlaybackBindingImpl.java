/*
 * Keeps the detail-playback screen's views in step with a DetailViewModel through the data binding
 * library. The constructor maps nineteen views from the inflated tree, hands most of them to the
 * base class and keeps the root frame and the progress bar itself. Changes arrive by two routes:
 * setViewmodel marks the whole model as replaced, and five observed LiveData values (POI display,
 * map layer, replay state, name display, loading) each set their own bit through onFieldChange.
 * The bits build up in mDirtyFlags until executeBindings takes and clears them, recomputes only
 * the affected values and pushes them onto the matching views.
 */
package com.oblezo.appbasic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.oblezo.appbasic.R;

public class FragmentDetailPlaybackBindingImpl extends FragmentDetailPlaybackBinding {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.tvDeviceName, 7);
        sViewsWithIds.put(R.id.btnDateTimePicker, 8);
        sViewsWithIds.put(R.id.btnMyLocation, 9);
        sViewsWithIds.put(R.id.btnZoomIn, 10);
        sViewsWithIds.put(R.id.btnZoomOut, 11);
        sViewsWithIds.put(R.id.rlAddress, 12);
        sViewsWithIds.put(R.id.tvAddress, 13);
        sViewsWithIds.put(R.id.summaryInfo, 14);
        sViewsWithIds.put(R.id.replayControl, 15);
        sViewsWithIds.put(R.id.sbReplayControl, 16);
        sViewsWithIds.put(R.id.btnReplaySpeed, 17);
        sViewsWithIds.put(R.id.datePicker, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentDetailPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover the six tagged views plus the thirteen id-mapped ones listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDetailPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots, ids 0 to 4, shared by updateLiveDataRegistration
        // and onFieldChange; each cast must match the view type in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.oblezo.appbasic.modules.common.dateRangePicker.DatePickerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.SeekBar) bindings[16]
            , (com.oblezo.appbasic.modules.common.device.DeviceRoutesSummaryView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // The tagged views are already mapped, so their tags are cleared; the root gets its own
        // tag through setRootTag, which links the binding to the root view.
        this.btnLayer.setTag(null);
        this.btnShowName.setTag(null);
        this.btnShowPOI.setTag(null);
        this.btnStartPause.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with every binding pending so the first executeBindings fills all five bound
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 means rebind everything, and every mask in executeBindings includes it;
                // the other bits are 0x1 showPoi, 0x2 mapLayer, 0x4 isReplayStarted, 0x8 showName,
                // 0x10 dataLoading and 0x20 viewmodel replaced.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from setViewmodel, invalidateAll or a LiveData
            // change not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewmodel; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setViewmodel((com.oblezo.appbasic.modules.tabbardetail.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.oblezo.appbasic.modules.tabbardetail.DetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Each block's mask in executeBindings includes 0x20, so a new model makes all five
            // blocks re-read and re-register their LiveData from it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        // The rebind is only requested here; views change later, in executeBindings.
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered in during executeBindings; returning
        // true makes the library schedule a rebind, while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowPoi((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelMapLayer((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsReplayStarted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelShowName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowPoi(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowPoi, int fieldId) {
        // fieldId 0 signals that the LiveData's value itself changed; only then is bit 0x1 set for
        // the POI block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMapLayer(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelMapLayer, int fieldId) {
        // Same rule as the POI handler, setting bit 0x2 for the map-layer block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsReplayStarted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsReplayStarted, int fieldId) {
        // Same rule, setting bit 0x4 for the replay-state block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowName, int fieldId) {
        // Same rule, setting bit 0x8 for the name-display block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
        // Same rule, setting bit 0x10 for the loading block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that lands while views are being
        // set marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block in this pass uses the same model even if setViewmodel runs
        // meanwhile.
        com.oblezo.appbasic.modules.tabbardetail.DetailViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowPoi = null;
        boolean viewmodelShowPoiGetValue = false;
        int viewmodelShowPoiTextColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelMapLayer = null;
        int viewmodelMapLayerGetValue = 0;
        boolean viewmodelMapLayerGetValueInt1 = false;
        android.graphics.drawable.Drawable viewmodelMapLayerDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsReplayStarted = null;
        boolean viewmodelIsReplayStartedGetValue = false;
        android.graphics.drawable.Drawable viewmodelIsReplayStartedDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowName = null;
        boolean viewmodelShowNameGetValue = false;
        int viewmodelShowNameTint = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading = null;
        boolean viewmodelDataLoadingGetValue = false;
        int viewmodelDataLoadingVisibility = 0;

        // Example: a showName change sets only 0x8; 0x8 & 0x68 is nonzero while 0x8 masked with
        // 0x61, 0x62, 0x64 and 0x70 gives zero each time, so only the name tint is recomputed and
        // applied.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs when the POI LiveData changed (0x1), the model was replaced (0x20) or
            // everything was invalidated (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showPoi
                        viewmodelShowPoi = viewmodel.getShowPoi();
                    }
                    // Re-registers slot 0 with whatever LiveData the current model returns, or
                    // null when there is no model, so later changes reach
                    // onChangeViewmodelShowPoi.
                    updateLiveDataRegistration(0, viewmodelShowPoi);


                    // safeUnbox turns a null value into false, so a missing model or unset value
                    // leaves the POI text colorDarkGrey, while true selects colorSecondary.
                    if (viewmodelShowPoi != null) {
                        // read viewmodel.showPoi.getValue()
                        viewmodelShowPoiGetValue = safeUnbox(viewmodelShowPoi.getValue());
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewmodelShowPoiGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewmodel.showPoi.getValue() ? @color/colorSecondary : @color/colorDarkGrey
                    viewmodelShowPoiTextColor = viewmodelShowPoiGetValue ? getColorFromResource(btnShowPOI, R.color.colorSecondary) : getColorFromResource(btnShowPOI, R.color.colorDarkGrey);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mapLayer
                        viewmodelMapLayer = viewmodel.getMapLayer();
                    }
                    updateLiveDataRegistration(1, viewmodelMapLayer);


                    // safeUnbox gives 0 for a null value; only a value of exactly 1 picks the road
                    // drawable, so 0, 2 or a missing value all show the satellite drawable.
                    if (viewmodelMapLayer != null) {
                        // read viewmodel.mapLayer.getValue()
                        viewmodelMapLayerGetValue = safeUnbox(viewmodelMapLayer.getValue());
                    }


                    // read viewmodel.mapLayer.getValue() == 1
                    viewmodelMapLayerGetValueInt1 = (viewmodelMapLayerGetValue) == (1);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelMapLayerGetValueInt1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewmodel.mapLayer.getValue() == 1 ? @drawable/map_layer_road : @drawable/map_layer_satellite
                    viewmodelMapLayerDrawable = viewmodelMapLayerGetValueInt1 ? AppCompatResources.getDrawable(btnLayer.getContext(), R.drawable.map_layer_road) : AppCompatResources.getDrawable(btnLayer.getContext(), R.drawable.map_layer_satellite);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isReplayStarted
                        viewmodelIsReplayStarted = viewmodel.isReplayStarted();
                    }
                    updateLiveDataRegistration(2, viewmodelIsReplayStarted);


                    // A true value shows the pause icon and false or null shows the play icon, so
                    // the button always offers the opposite of the current replay state.
                    if (viewmodelIsReplayStarted != null) {
                        // read viewmodel.isReplayStarted.getValue()
                        viewmodelIsReplayStartedGetValue = safeUnbox(viewmodelIsReplayStarted.getValue());
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelIsReplayStartedGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewmodel.isReplayStarted.getValue() ? @drawable/ic_pause_svgrepo_com : @drawable/ic_play_svgrepo_com
                    viewmodelIsReplayStartedDrawable = viewmodelIsReplayStartedGetValue ? AppCompatResources.getDrawable(btnStartPause.getContext(), R.drawable.ic_pause_svgrepo_com) : AppCompatResources.getDrawable(btnStartPause.getContext(), R.drawable.ic_play_svgrepo_com);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showName
                        viewmodelShowName = viewmodel.getShowName();
                    }
                    updateLiveDataRegistration(3, viewmodelShowName);


                    // A true value tints the name button with colorSecondary; false or null tints
                    // it colorDarkGrey.
                    if (viewmodelShowName != null) {
                        // read viewmodel.showName.getValue()
                        viewmodelShowNameGetValue = safeUnbox(viewmodelShowName.getValue());
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewmodelShowNameGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewmodel.showName.getValue() ? @color/colorSecondary : @color/colorDarkGrey
                    viewmodelShowNameTint = viewmodelShowNameGetValue ? getColorFromResource(btnShowName, R.color.colorSecondary) : getColorFromResource(btnShowName, R.color.colorDarkGrey);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dataLoading
                        viewmodelDataLoading = viewmodel.getDataLoading();
                    }
                    updateLiveDataRegistration(4, viewmodelDataLoading);


                    // A true value makes the progress bar VISIBLE; false or null makes it GONE,
                    // which also removes it from layout.
                    if (viewmodelDataLoading != null) {
                        // read viewmodel.dataLoading.getValue()
                        viewmodelDataLoadingGetValue = safeUnbox(viewmodelDataLoading.getValue());
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewmodelDataLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewmodel.dataLoading.getValue() ? View.VISIBLE : View.GONE
                    viewmodelDataLoadingVisibility = viewmodelDataLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x62L) != 0) {

            // Each view is set under the same mask as its value, so a view whose value was not
            // recomputed in this pass keeps what it shows.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnLayer, viewmodelMapLayerDrawable);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // setImageTintList exists only from API 21, so on older devices the name button keeps
            // its untinted icon.
            if (getBuildSdkInt() >= 21) {

                this.btnShowName.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewmodelShowNameTint));
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.btnShowPOI.setTextColor(viewmodelShowPoiTextColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnStartPause, viewmodelIsReplayStartedDrawable);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // mboundView1 is the loading ProgressBar taken from slot 1.
            this.mboundView1.setVisibility(viewmodelDataLoadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
