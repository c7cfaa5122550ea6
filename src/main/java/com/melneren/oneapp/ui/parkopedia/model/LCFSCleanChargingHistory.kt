/*
 * Holds one month's clean electricity and CO2e figures, keyed by a month/year string. The parcel
 * layout is the string, then an int presence flag for each Double, with the value following only
 * when the flag is 1. LCFSChargeMetricPayload calls these methods for each history entry.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data class representing monthly historical charging data for specific user transactions
 * - Wraps into a parcelable for ease of use with Android components
 */
data class LCFSCleanChargingHistory(
  @SerializedName("monthAndYear")
  val monthAndYear: String?, // in format "<month>/<year>"
  @SerializedName("cleanElectricityChargedInMonth")
  val cleanElectricityChargedInMonth: Double?,
  @SerializedName("co2eAvoidedInMonth")
  val co2eAvoidedInMonth: Double?
) : Parcelable {
  companion object {
    const val MONTH_YEAR_SEPARATOR = "/"

    /**
     * JvmField exposes CREATOR as a plain static field, which Parcelable lookup requires.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<LCFSCleanChargingHistory> =
      object : Parcelable.Creator<LCFSCleanChargingHistory> {
        override fun createFromParcel(parcel: Parcel) = LCFSCleanChargingHistory(parcel)

        override fun newArray(size: Int): Array<LCFSCleanChargingHistory?> = arrayOfNulls(size)
      }
  }

  /**
   * The month number is computed once from monthAndYear and is not parcelled, so it is recomputed
   * after unparcelling. For example, "3/2024" gives 3, "Mar/2024" gives null, and a null string
   * gives null.
   */
  val monthNumber: Int? = monthAndYear
    ?.split(MONTH_YEAR_SEPARATOR)
    ?.getOrNull(0)
    ?.toIntOrNull()

  constructor(parcel: Parcel) : this(
    parcel.readString(),
    if (parcel.readInt() != 0) parcel.readDouble() else null,
    if (parcel.readInt() != 0) parcel.readDouble() else null
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(monthAndYear)
    if (cleanElectricityChargedInMonth != null) {
      parcel.writeInt(1)
      parcel.writeDouble(cleanElectricityChargedInMonth)
    } else {
      parcel.writeInt(0)
    }
    if (co2eAvoidedInMonth != null) {
      parcel.writeInt(1)
      parcel.writeDouble(co2eAvoidedInMonth)
    } else {
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int = 0
}
