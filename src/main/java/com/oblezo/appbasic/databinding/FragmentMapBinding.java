/*
 * Declares the fragment_map binding, exposing twenty-one views as public final fields and a
 * MapViewModel variable. A subclass passes the views to the constructor in the declared parameter
 * order and implements setViewmodel; getViewmodel returns the stored field. The static inflate
 * overloads load fragment_map through ViewDataBinding.inflateInternal, and bind casts the binding
 * of an existing root. Overloads that take no component use DataBindingUtil's default one.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.modules.tabbar.map.MapViewModel;

/**
 * Base type for fragment_map: the map buttons, address bar, warning box and countdown, and the MapViewModel variable.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MapViewModel mViewmodel;

    // views

    @NonNull
    public final LinearLayout btnContactSupplier;
    /**
     * Fields are typed as their views in the layout. Most btn fields are ImageViews, but
     * btnContactSupplier and btnRefresh are LinearLayouts and btnShowPOI is a TextView.
     */
    @NonNull
    public final ImageView btnCreateGeofence;
    @NonNull
    public final ImageView btnDirection;
    @NonNull
    public final ImageView btnFitBound;
    @NonNull
    public final ImageView btnLayer;
    @NonNull
    public final ImageView btnLock;
    @NonNull
    public final ImageView btnMyLocation;
    @NonNull
    public final LinearLayout btnRefresh;
    @NonNull
    public final ImageView btnShowName;
    @NonNull
    public final TextView btnShowPOI;
    @NonNull
    public final ImageView btnStreetView;
    @NonNull
    public final ImageView btnTraffic;
    @NonNull
    public final ImageView btnUnLock;
    @NonNull
    public final ImageView btnZoomIn;
    @NonNull
    public final ImageView btnZoomOut;
    /**
     * rlAddress and warningBox are RelativeLayouts; the four tv fields are TextViews.
     */
    @NonNull
    public final RelativeLayout rlAddress;
    @NonNull
    public final TextView tvAccountName;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCountDown;
    @NonNull
    public final TextView tvWarning;
    @NonNull
    public final RelativeLayout warningBox;

    /**
     * The views must be passed in this parameter order.
     */
    protected FragmentMapBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout btnContactSupplier
        , ImageView btnCreateGeofence
        , ImageView btnDirection
        , ImageView btnFitBound
        , ImageView btnLayer
        , ImageView btnLock
        , ImageView btnMyLocation
        , LinearLayout btnRefresh
        , ImageView btnShowName
        , TextView btnShowPOI
        , ImageView btnStreetView
        , ImageView btnTraffic
        , ImageView btnUnLock
        , ImageView btnZoomIn
        , ImageView btnZoomOut
        , RelativeLayout rlAddress
        , TextView tvAccountName
        , TextView tvAddress
        , TextView tvCountDown
        , TextView tvWarning
        , RelativeLayout warningBox
    ) {
        // The base class is initialised first, then the twenty-one arguments are stored one to
        // one. Many of them share ImageView as their type, so two swapped arguments would compile
        // and put each view in the wrong field.
        super(bindingComponent, root, localFieldCount);
        this.btnContactSupplier = btnContactSupplier;
        this.btnCreateGeofence = btnCreateGeofence;
        this.btnDirection = btnDirection;
        this.btnFitBound = btnFitBound;
        this.btnLayer = btnLayer;
        this.btnLock = btnLock;
        this.btnMyLocation = btnMyLocation;
        this.btnRefresh = btnRefresh;
        this.btnShowName = btnShowName;
        this.btnShowPOI = btnShowPOI;
        this.btnStreetView = btnStreetView;
        this.btnTraffic = btnTraffic;
        this.btnUnLock = btnUnLock;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.rlAddress = rlAddress;
        this.tvAccountName = tvAccountName;
        this.tvAddress = tvAddress;
        this.tvCountDown = tvCountDown;
        this.tvWarning = tvWarning;
        this.warningBox = warningBox;
    }
    /**
     * Implemented by the subclass. getViewmodel below returns mViewmodel, so an implementation
     * that never assigns it leaves the getter returning null.
     */
    public abstract void setViewmodel(@Nullable MapViewModel Viewmodel);
    @Nullable
    public MapViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. A null root with attachToRoot false yields a
        // detached view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot reach the inflater as in LayoutInflater.inflate. The component is
        // passed through as the binding's DataBindingComponent, the source of any instance binding
        // adapters.
        return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.fragment_map, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a container itself.
        return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.fragment_map, null, false, component);
    }
    public static FragmentMapBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMapBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for fragment_map on the given view. The cast assumes that view is
        // the layout's root.
        return (FragmentMapBinding)bind(component, view, com.oblezo.appbasic.R.layout.fragment_map);
    }
}
