package com.oblezo.commons.domain.models.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved sign-in, kept in preferences as JSON and passed between screens. Written in Java so
 * Kotlin callers can read username both as a property and through getUsername().
 */
public class Login implements Parcelable {
    private String username;
    private String password;
    /** True when saved by a sign-in, false when saved after a password change. */
    private boolean isAutoLogin;

    /**
     * isAutoLogin is true when saved by a sign-in and false when saved after a password change.
     */
    public Login(String username, String password, boolean isAutoLogin) {
        this.username = username;
        this.password = password;
        this.isAutoLogin = isAutoLogin;
    }

    /** Order must match writeToParcel: username, password, isAutoLogin. */
    protected Login(Parcel parcel) {
        username = parcel.readString();
        password = parcel.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written by writeToParcel.
        isAutoLogin = parcel.readByte() != 0;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(username);
        parcel.writeString(password);
        // The boolean goes as one byte, because it is written and read as a byte pair. Changing
        // this write alone shifts nothing after it, but the value would no longer match readByte.
        parcel.writeByte((byte) (isAutoLogin ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Login> CREATOR = new Creator<Login>() {
        @Override
        public Login createFromParcel(Parcel parcel) {
            return new Login(parcel);
        }

        @Override
        public Login[] newArray(int size) {
            return new Login[size];
        }
    };
}
