/*
 * Wraps an optional status and payload, both defaulting to null so Gson or a caller can leave
 * either out. In the parcel, each part is preceded by an int flag that is 1 when present. The
 * part's own writeToParcel then writes its body.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.Status

/**
 * Data class representing the response from the LCFS Charges service.
 */
data class LCFSChargeMetricResponse(
  @SerializedName("status")
  val status: Status? = null,
  @SerializedName("payload")
  val payload: LCFSChargeMetricPayload? = null
) : Parcelable {
  /**
   * Status is read before payload, matching the write order.
   */
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() != 0) Status.CREATOR.createFromParcel(parcel) else null,
    if (parcel.readInt() != 0) LCFSChargeMetricPayload.CREATOR.createFromParcel(parcel) else null
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (status != null) {
      parcel.writeInt(1)
      status.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    if (payload != null) {
      parcel.writeInt(1)
      payload.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<LCFSChargeMetricResponse> {
    override fun createFromParcel(parcel: Parcel) = LCFSChargeMetricResponse(parcel)

    override fun newArray(size: Int): Array<LCFSChargeMetricResponse?> = arrayOfNulls(size)
  }
}
