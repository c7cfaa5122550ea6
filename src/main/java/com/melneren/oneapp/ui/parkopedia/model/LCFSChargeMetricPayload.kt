/*
 * Holds one vehicle's year and month totals for clean electricity charged and CO2e avoided, plus a
 * list of monthly history entries. The Parcel constructor and writeToParcel must mirror each other
 * exactly. The layout is two strings, then an int presence flag for each nullable Double with the
 * value following only when the flag is 1, then a flag, a size and the history items. Each history
 * item is read and written through LCFSCleanChargingHistory's own parcel methods.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Data class representing the payload portion of the LCFS Charges service response.
 */
data class LCFSChargeMetricPayload(
  @SerializedName("guid")
  val guid: String?,
  @SerializedName("vin")
  val vin: String?,
  @SerializedName("cleanElectricityChargedCurrentYear")
  val cleanElectricityChargedCurrentYear: Double?,
  @SerializedName("co2eAvoidedCurrentYear")
  val co2eAvoidedCurrentYear: Double?,
  @SerializedName("cleanElectricityChargedCurrentMonth")
  val cleanElectricityChargedCurrentMonth: Double?,
  @SerializedName("co2eAvoidedCurrentMonth")
  val co2eAvoidedCurrentMonth: Double?,
  @SerializedName("cleanChargingHistory")
  val cleanChargingHistory: List<LCFSCleanChargingHistory>?
) : Parcelable {
  /**
   * Fields are read in the order writeToParcel wrote them, so reordering either side shifts every
   * later read.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() != 0) parcel.readDouble() else null,
    if (parcel.readInt() != 0) parcel.readDouble() else null,
    if (parcel.readInt() != 0) parcel.readDouble() else null,
    if (parcel.readInt() != 0) parcel.readDouble() else null,
    if (parcel.readInt() != 0) {
      // List is written as its size followed by the items, without per-item markers
      val size = parcel.readInt()
      val list = ArrayList<LCFSCleanChargingHistory>(size)
      // Items are rebuilt back to back from the current parcel position, so a size of 2 reads two
      // history records in a row.
      repeat(size) { list.add(LCFSCleanChargingHistory.CREATOR.createFromParcel(parcel)) }
      list
    } else null
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(guid)
    parcel.writeString(vin)
    // A flag of 0 with no double marks null, so the reader skips the readDouble.
    if (cleanElectricityChargedCurrentYear != null) {
      parcel.writeInt(1)
      parcel.writeDouble(cleanElectricityChargedCurrentYear)
    } else {
      parcel.writeInt(0)
    }
    if (co2eAvoidedCurrentYear != null) {
      parcel.writeInt(1)
      parcel.writeDouble(co2eAvoidedCurrentYear)
    } else {
      parcel.writeInt(0)
    }
    if (cleanElectricityChargedCurrentMonth != null) {
      parcel.writeInt(1)
      parcel.writeDouble(cleanElectricityChargedCurrentMonth)
    } else {
      parcel.writeInt(0)
    }
    if (co2eAvoidedCurrentMonth != null) {
      parcel.writeInt(1)
      parcel.writeDouble(co2eAvoidedCurrentMonth)
    } else {
      parcel.writeInt(0)
    }
    // An empty list still writes flag 1 and size 0, so it comes back as an empty list rather than
    // null.
    if (cleanChargingHistory != null) {
      parcel.writeInt(1)
      parcel.writeInt(cleanChargingHistory.size)
      for (history in cleanChargingHistory) {
        history.writeToParcel(parcel, 0)
      }
    } else {
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int = 0

  /**
   * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
   * expects.
   */
  companion object CREATOR : Parcelable.Creator<LCFSChargeMetricPayload> {
    override fun createFromParcel(parcel: Parcel) = LCFSChargeMetricPayload(parcel)

    override fun newArray(size: Int): Array<LCFSChargeMetricPayload?> = arrayOfNulls(size)
  }
}
