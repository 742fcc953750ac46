/*
 * Abstract data-binding base for the view_device_sensor_list_item layout. It publishes one image
 * view and four text views as public final fields and provides static factories that return a
 * binding. The inflate overloads differ in whether a parent and an attach flag are given. Every
 * one reaches ViewDataBinding.inflateInternal with this layout's id, and the overloads without a
 * component pass DataBindingUtil's default component. The bind overloads wrap a view already
 * inflated from this layout.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for view_device_sensor_list_item, one sensor row.
 */
public abstract class ViewDeviceSensorListItemBinding extends ViewDataBinding {

    // views

    @NonNull
    public final ImageView ivSensorType;
    @NonNull
    public final TextView tvSensorName;
    @NonNull
    public final TextView tvSensorUnit;
    @NonNull
    public final TextView tvSensorValue;
    @NonNull
    public final TextView tvSensorValuePercent;

    /**
     * The views must be passed in this parameter order.
     */
    protected ViewDeviceSensorListItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivSensorType
        , TextView tvSensorName
        , TextView tvSensorUnit
        , TextView tvSensorValue
        , TextView tvSensorValuePercent
    ) {
        // localFieldCount sizes the base class's tracking of observed fields; the concrete
        // subclass passes 0 because it observes nothing.
        super(bindingComponent, root, localFieldCount);
        // Assignments follow parameter order, so the subclass must pass the image view first and
        // then the four text views in the order declared.
        this.ivSensorType = ivSensorType;
        this.tvSensorName = tvSensorName;
        this.tvSensorUnit = tvSensorUnit;
        this.tvSensorValue = tvSensorValue;
        this.tvSensorValuePercent = tvSensorValuePercent;
    }

    @NonNull
    public static ViewDeviceSensorListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDeviceSensorListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root; false uses root only for layout parameters.
        return ViewDataBinding.<ViewDeviceSensorListItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.view_device_sensor_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewDeviceSensorListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDeviceSensorListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row gets no parent layout parameters.
        return ViewDataBinding.<ViewDeviceSensorListItemBinding>inflateInternal(inflater, com.oblezo.appbasic.R.layout.view_device_sensor_list_item, null, false, component);
    }
    public static ViewDeviceSensorListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewDeviceSensorListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must have been inflated from this layout; the layout id tells the base lookup
        // which binding to build before the cast.
        return (ViewDeviceSensorListItemBinding)bind(component, view, com.oblezo.appbasic.R.layout.view_device_sensor_list_item);
    }
}
