package com.oblezo.commons.domain.models.sensor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written in Java so Kotlin callers can read the flag both as the property {@code isAvailable} and
 * as the call {@code isAvailable()}. percent is only meaningful when isAvailable is true.
 */
public class Battery implements Parcelable {
    private Integer percent;
    /**
     * This is a boxed Boolean, so the flag can be absent (null) as well as true or false.
     */
    private Boolean isAvailable;

    public Battery(Integer percent, Boolean isAvailable) {
        this.percent = percent;
        this.isAvailable = isAvailable;
    }

    /** Order must match writeToParcel: percent, then isAvailable. */
    protected Battery(Parcel parcel) {
        percent = (Integer) parcel.readValue(Integer.class.getClassLoader());
        isAvailable = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
    }

    /**
     * May return null even when isAvailable() is true.
     */
    public Integer getPercent() {
        return percent;
    }

    /** False when the flag is missing. */
    public boolean isAvailable() {
        // Boolean.TRUE.equals avoids unboxing a null, which would throw.
        return Boolean.TRUE.equals(isAvailable);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(percent);
        // writeValue keeps a missing flag as null instead of false. isAvailable() still reads both
        // as false.
        parcel.writeValue(isAvailable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Battery> CREATOR = new Creator<Battery>() {
        @Override
        public Battery createFromParcel(Parcel parcel) {
            return new Battery(parcel);
        }

        @Override
        public Battery[] newArray(int size) {
            return new Battery[size];
        }
    };
}
