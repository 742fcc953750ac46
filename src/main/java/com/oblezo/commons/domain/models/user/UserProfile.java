/*
 * Holds the signed-in user's profile and carries it between screens as a Parcelable. The only
 * constructor here reads from a Parcel in writeToParcel's order. Name, phone, email and address
 * have setters, so an edited profile can be changed in place, while the other fields have only
 * getters. Every string uses writeString, and the boxed isCheckProfile uses writeValue so a null
 * survives.
 */
package com.oblezo.commons.domain.models.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in user's profile. Written in Java so Kotlin callers can read username both as a
 * property and through getUsername(). type is a UserType code; permission is a comma-separated
 * list of GpsPermission names; isCheckProfile is 1 when the user must fill in a phone number.
 */
public class UserProfile implements Parcelable {
    private String id;
    private String username;
    private String name;
    private String phone;
    private String email;
    private String address;
    private String type;
    /**
     * Kept as the raw string. This class never splits the comma-separated list.
     */
    private String permission;
    /**
     * Boxed, so it may be null, and a null is not 1.
     */
    private Integer isCheckProfile;

    /** Order must match writeToParcel field for field. */
    protected UserProfile(Parcel parcel) {
        id = parcel.readString();
        username = parcel.readString();
        name = parcel.readString();
        phone = parcel.readString();
        email = parcel.readString();
        address = parcel.readString();
        type = parcel.readString();
        permission = parcel.readString();
        // Casting a null from readValue to Integer gives null, so a missing flag stays missing
        // after the round trip.
        isCheckProfile = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public String getPermission() {
        return permission;
    }

    /**
     * Returns the boxed value, so callers may get null and must allow for it.
     */
    public Integer isCheckProfile() {
        return isCheckProfile;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(username);
        parcel.writeString(name);
        parcel.writeString(phone);
        parcel.writeString(email);
        parcel.writeString(address);
        parcel.writeString(type);
        parcel.writeString(permission);
        // writeValue tags the Integer or writes a null marker, which the cast in the Parcel
        // constructor reads back.
        parcel.writeValue(isCheckProfile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR field to rebuild a UserProfile from a Parcel.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel parcel) {
            return new UserProfile(parcel);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
