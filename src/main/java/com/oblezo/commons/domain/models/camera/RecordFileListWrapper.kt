package com.oblezo.commons.domain.models.camera

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable-Wrapper für eine Liste von Aufnahmen
 * samt zugehörigem Kanal-String.
 */
data class RecordFileListWrapper(
  val recordList: List<RecordFile>? = null,
  val fullChannelStr: String? = null
): Parcelable
{
  /**
   * Daten aus Parcelable lesen und initiieren
   */
  constructor(parcel: Parcel) : this (
    parcel.createTypedArrayList(RecordFile.CREATOR),
    parcel.readString(),
  )


  /**
   * Daten in die Parcelable schreiben
   */
  override fun writeToParcel(parcel: Parcel, flags: Int)
  {
    // Write order must match the read order in the Parcel constructor: list first, then the
    // string.
    parcel.writeTypedList(recordList)
    parcel.writeString(fullChannelStr)
  }
  // No file descriptors are written, so no special content flags.
  override fun describeContents(): Int = 0


  /**
   * Erzeugt Instanzen aus einem Parcel
   */
  companion object CREATOR : Parcelable.Creator<RecordFileListWrapper> {
    /**
     * Delegates to the secondary constructor, which reads fields in writeToParcel order.
     */
    override fun createFromParcel(parcel: Parcel): RecordFileListWrapper {
      return RecordFileListWrapper(parcel)
    }
    override fun newArray(size: Int): Array<RecordFileListWrapper?> = arrayOfNulls(size)
  }

}
