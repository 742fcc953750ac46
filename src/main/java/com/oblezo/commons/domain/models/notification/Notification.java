/*
 * Holds one alert of the notification history and carries it between components as a Parcelable.
 * The only constructor here reads from a Parcel in the same order writeToParcel writes. Only the
 * read state and the geofence have setters, so these two can change after the object is built.
 * Boxed fields use writeValue so they may be null, while latitude and longitude are primitive
 * doubles.
 */
package com.oblezo.commons.domain.models.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblezo.commons.domain.models.fence.Fence;

/**
 * One alert of the notification history. Written in Java so Kotlin callers can use the read state
 * both as the property {@code isRead} and through {@code isRead()} / {@code setRead(1)}; 1 means
 * read. createdAtTs is in epoch seconds; latitude and longitude are 0 when the alert has no place.
 */
public class Notification implements Parcelable {
    private Integer id;
    private String eventType;
    private String deviceName;
    private Long createdAtTs;
    /**
     * Primitive double, so it can never be null and defaults to 0.0. It is sent with writeDouble
     * and read back with readDouble.
     */
    private double latitude;
    private double longitude;
    private String address;
    /**
     * Boxed, so it may be null. A null is carried through writeValue and is neither 1 nor any
     * other number.
     */
    private Integer isRead;
    private Fence geofence;

    /** Order must match writeToParcel field for field. */
    protected Notification(Parcel parcel) {
        // Casting a null from readValue to Integer gives null, so a missing id survives the round
        // trip.
        id = (Integer) parcel.readValue(Integer.class.getClassLoader());
        eventType = parcel.readString();
        deviceName = parcel.readString();
        createdAtTs = (Long) parcel.readValue(Long.class.getClassLoader());
        // Must pair position for position with writeDouble in writeToParcel, because these doubles
        // carry no type tag.
        latitude = parcel.readDouble();
        longitude = parcel.readDouble();
        address = parcel.readString();
        isRead = (Integer) parcel.readValue(Integer.class.getClassLoader());
        // A geofence written as null comes back as null. The Fence class loader lets Parcel build
        // the nested object.
        geofence = parcel.readParcelable(Fence.class.getClassLoader());
    }

    public Integer getId() {
        return id;
    }

    public String getEventType() {
        return eventType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Long getCreatedAtTs() {
        return createdAtTs;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    /**
     * This getter returns the boxed value, so callers can get null here and must not assume 0 or
     * 1.
     */
    public Integer isRead() {
        return isRead;
    }

    /**
     * Stores whatever it is given, null included, with no range check.
     */
    public void setRead(Integer isRead) {
        this.isRead = isRead;
    }

    public Fence getGeofence() {
        return geofence;
    }

    public void setGeofence(Fence geofence) {
        this.geofence = geofence;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(id);
        parcel.writeString(eventType);
        parcel.writeString(deviceName);
        parcel.writeValue(createdAtTs);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeString(address);
        parcel.writeValue(isRead);
        parcel.writeParcelable(geofence, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR field to rebuild a Notification from a
     * Parcel.
     */
    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel parcel) {
            return new Notification(parcel);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
}
