package com.oblezo.commons.domain.models.camera

import android.os.Parcel
import android.os.Parcelable

/**
 * One recorded video file of a camera channel; start and end are "yyyy-MM-dd HH:mm:ss".
 */
data class RecordFile(
  val chl: Int?,
  val starttime: String?,
  val endtime: String?,
) : Parcelable {
  /**
   * Order must match writeToParcel: chl, starttime, endtime.
   */
  constructor(parcel: Parcel) : this(
    parcel.readValue(Int::class.java.classLoader) as? Int,
    parcel.readString(),
    parcel.readString(),
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // writeValue keeps a null chl apart from 0, matching the readValue cast in the Parcel
    // constructor.
    parcel.writeValue(chl)
    parcel.writeString(starttime)
    parcel.writeString(endtime)
  }

  /**
   * No file descriptors are written, so no flags are reported.
   */
  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<RecordFile> {
    override fun createFromParcel(parcel: Parcel): RecordFile {
      return RecordFile(parcel)
    }

    override fun newArray(size: Int): Array<RecordFile?> = arrayOfNulls(size)
  }
}
