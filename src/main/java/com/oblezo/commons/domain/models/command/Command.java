/*
 * Holds one device command as Parcelable data. Every field is read once from a Parcel in the
 * protected constructor and exposed through getters with no setters. writeToParcel writes the same
 * twelve fields in the same order, and CREATOR rebuilds instances through that constructor. The
 * two Integer fields use readValue and writeValue, so a null survives the round trip; the strings
 * use readString and writeString.
 */
package com.oblezo.commons.domain.models.command;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A command sent to a device and its delivery state. Written in Java so Kotlin callers can read
 * isSend / isResponse both as properties and as calls; both are "1" once the device got or
 * answered the command. status 2 means the command failed. Times are UTC "yyyy-MM-dd HH:mm:ss".
 */
public class Command implements Parcelable {
    /**
     * Boxed, so a missing id stays null instead of becoming 0.
     */
    private Integer id;
    /**
     * Boxed like id; a value of 2 marks failure per the class comment, and null is possible.
     */
    private Integer status;
    private String isSend;
    private String isResponse;
    private String commandText;
    private String deviceName;
    private String imei;
    private String createdBy;
    private String createdAt;
    private String sendTime;
    private String responseTime;
    private String responseText;

    /** Order must match writeToParcel field for field. */
    protected Command(Parcel parcel) {
        // readValue returns a boxed Integer, or null when null was written, which the cast passes
        // through.
        id = (Integer) parcel.readValue(Integer.class.getClassLoader());
        status = (Integer) parcel.readValue(Integer.class.getClassLoader());
        isSend = parcel.readString();
        isResponse = parcel.readString();
        commandText = parcel.readString();
        deviceName = parcel.readString();
        imei = parcel.readString();
        createdBy = parcel.readString();
        createdAt = parcel.readString();
        sendTime = parcel.readString();
        responseTime = parcel.readString();
        responseText = parcel.readString();
    }

    public Integer getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Returns the raw string, not a boolean, so callers compare it with "1" themselves.
     */
    public String isSend() {
        return isSend;
    }

    public String isResponse() {
        return isResponse;
    }

    public String getCommandText() {
        return commandText;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getImei() {
        return imei;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public String getResponseText() {
        return responseText;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Must stay in step with the Parcel constructor: adding, removing or reordering a write
        // shifts every later read.
        parcel.writeValue(id);
        parcel.writeValue(status);
        parcel.writeString(isSend);
        parcel.writeString(isResponse);
        parcel.writeString(commandText);
        parcel.writeString(deviceName);
        parcel.writeString(imei);
        parcel.writeString(createdBy);
        parcel.writeString(createdAt);
        parcel.writeString(sendTime);
        parcel.writeString(responseTime);
        parcel.writeString(responseText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild a Command from a Parcel.
     */
    public static final Creator<Command> CREATOR = new Creator<Command>() {
        @Override
        public Command createFromParcel(Parcel parcel) {
            return new Command(parcel);
        }

        @Override
        public Command[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the platform to fill.
            return new Command[size];
        }
    };
}
