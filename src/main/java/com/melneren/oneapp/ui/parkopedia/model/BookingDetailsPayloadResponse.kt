/*
 * Carries one parking booking's details, including location, address, price, session times, pass
 * and cancel rules, and grouped opening hours, and moves them between Android components as a
 * Parcelable. writeToParcel flattens every field into a Parcel in a fixed order, and the CREATOR
 * companion rebuilds the object by reading the same order back. Nested BookingAddress,
 * BookingGroupedOpenHours and FormattedData values are written and read inline through their own
 * writeToParcel and CREATOR. Two helpers derive values for display: whether the booking is
 * upcoming, and the total price with its currency symbol.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.util.PriceFormatUtil
import java.util.Date

data class BookingDetailsPayloadResponse(
  val providerId: String, val locationId: String,
  val locName: String,
  val address: BookingAddress,
  val telephone: String, val locLat: Double,
  val locLong: Double,
  val parkingType: String?,
  val openingTime: String?,
  val closingTime: String?, val amenities: ArrayList<String>?,
  val localCurrency: String?,
  val localCurrencySymbol: String?,
  val totalPrice: Double,
  val startTime: String?,
  val endTime: String?, val startTimeUTC: Date, val endTimeUTC: Date,
  val sessionDurationMins: Long,
  val requiresPrintPass: Boolean,
  val requiresDisplayPass: Boolean,
  val userAcceptedTerms: Boolean,
  val parkingTermsAndConditionsText: String?,
  val confirmationId: String,
  val confirmationTimeUTC: String?,
  val confirmationLink: String?,
  val orderStatus: String?, val cancelByTimeUTC: String?,
  val cancelByLocalTime: String?,
  val cancelAllowed: Boolean,
  val bookingOrderGroup: String?,
  val displayMessage: String?,
  val groupedOpenHours: ArrayList<BookingGroupedOpenHours>?, val formattedData: FormattedData
): Parcelable {

  // True when the booking belongs to the "UPCOMING" group, ignoring case.
  fun bookingOrderGroupType() = bookingOrderGroup.equals("UPCOMING", true)
  /**
   * Joins the currency symbol to the decimal-formatted total; for example, a symbol "£" and a
   * formatted total "12.50" give "£12.50".
   */
  fun getTotalPriceValue(): String {
    val formattedTotalPrice = PriceFormatUtil.DecimalFormatter.format(totalPrice)
    return localCurrencySymbol.plus(formattedTotalPrice)
  }

  /**
   * Reads each field in exactly the order writeToParcel writes them, so adding, removing or
   * reordering a field must be done in both places or every later value is misread.
   */
  companion object CREATOR : Parcelable.Creator<BookingDetailsPayloadResponse> {
    override fun createFromParcel(parcel: Parcel): BookingDetailsPayloadResponse {
      return BookingDetailsPayloadResponse(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        BookingAddress.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt()==0) null else {
          val size = parcel.readInt()
          ArrayList<String>(size).apply {
            for(i in 0 until size) add(parcel.readString()!!)}
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
          val size = parcel.readInt()
          ArrayList<BookingGroupedOpenHours>(size).apply {
            for(i in 0 until size) add(BookingGroupedOpenHours.CREATOR.createFromParcel(parcel))}
        },
        FormattedData.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<BookingDetailsPayloadResponse?> {
      return arrayOfNulls(size)
    }

  }

  /**
   * Returns 0 because no special objects such as file descriptors are written.
   */
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(providerId)
    parcel.writeString(locationId)
    parcel.writeString(locName)
    // Nested objects are written inline with flags 0, which matches the direct
    // CREATOR.createFromParcel calls on the read side.
    address.writeToParcel(parcel, 0)
    parcel.writeString(telephone)
    parcel.writeDouble(locLat)
    parcel.writeDouble(locLong)
    parcel.writeString(parkingType)
    parcel.writeString(openingTime)
    parcel.writeString(closingTime)
    if (amenities == null)  parcel.writeInt(0) else {
      parcel.writeInt(1)
      val size = amenities.size
      parcel.writeInt(size)
      amenities.forEach {
        parcel.writeString(it)
      }
    }

    parcel.writeString(localCurrency)
    parcel.writeString(localCurrencySymbol)
    parcel.writeDouble(totalPrice)
    parcel.writeString(startTime)
    parcel.writeString(endTime)
    parcel.writeSerializable(startTimeUTC)
    parcel.writeSerializable(endTimeUTC)
    parcel.writeLong(sessionDurationMins)
    parcel.writeInt(if (requiresPrintPass) 1 else 0)
    parcel.writeInt(if (requiresDisplayPass) 1 else 0)
    parcel.writeInt(if (userAcceptedTerms) 1 else 0)
    parcel.writeString(parkingTermsAndConditionsText)
    parcel.writeString(confirmationId)
    parcel.writeString(confirmationTimeUTC)
    parcel.writeString(confirmationLink)
    parcel.writeString(orderStatus)
    parcel.writeString(cancelByTimeUTC)
    parcel.writeString(cancelByLocalTime)
    parcel.writeInt(if (cancelAllowed) 1 else 0)
    parcel.writeString(bookingOrderGroup)
    parcel.writeString(displayMessage)
    if (groupedOpenHours == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      val size = groupedOpenHours.size
      parcel.writeInt(size)
      groupedOpenHours.forEach {
        it.writeToParcel(parcel, 0)
      }
    }
    // FormattedData is written last because createFromParcel reads it last.
    formattedData.writeToParcel(parcel, 0)

  }

}
