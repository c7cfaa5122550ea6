/*
 * Holds one vehicle critical alert message (card, detail and dialog texts, images, call-to-action,
 * severity, status and an optional failure) and moves it through an Android Parcel. writeToParcel
 * and the Parcel constructor must handle the fields in exactly the same order, or every later
 * field is read from the wrong bytes. Strings are written directly and rely on Parcel's own null
 * handling. The companion's CREATOR rebuilds instances through the Parcel constructor.
 */
package com.melneren.oneapp.model.vehicleCriticalAlert

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults for cta and status apply only when a Kotlin caller omits them; the Parcel
 * constructor always passes explicit values, so a null written out stays null when read back.
 */
data class VehicleCriticalAlertMessages(
    val messageId: String?,
    val cardTitle: String?,
    val cardMessage: String?,
    val expirationDate: String?,
    val title: String?,
    val header: String?,
    val body: String?,
    val image: String?,
    val cta: Int? = CTA_UNKNOWN,
    val ctaText: String?,
    val phone: String?,
    val severity: Int?,
    val status: Int? = STATUS_READY,
    val alertMessage: String?,
    val alertPositiveButtonText: String?,
    val alertNegativeButtonText: String?,
    val messageCategory: String?,
    val expiresText: String?,
    val dismissText: String?,
    val moreInfoText: String?,
    val locale: String?,
    val cardImage: String?,
    val secondaryCtaText: String?,
    val failure: VehicleCriticalAlertFailure?
): Parcelable {

    companion object {
        /**
         * Code values carried in status.
         */
        const val STATUS_READY = 0
        const val STATUS_SCHEDULED = 1
        const val STATUS_COMPLETED = 2
        const val STATUS_FAILED = 3

        /**
         * Code values carried in cta.
         */
        const val CTA_UNKNOWN = 0
        const val CTA_DEALER = 1
        const val CTA_PHONE = 2
        const val CTA_ADD_SUBSCRIPTION = 3
        const val CTA_OTA = 4

        @JvmField
        val CREATOR: Parcelable.Creator<VehicleCriticalAlertMessages> = object : Parcelable.Creator<VehicleCriticalAlertMessages> {
            override fun createFromParcel(source: Parcel) = VehicleCriticalAlertMessages(source)
            override fun newArray(size: Int) = arrayOfNulls<VehicleCriticalAlertMessages>(size)
        }
    }

    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) VehicleCriticalAlertFailure.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(messageId)
        writeString(cardTitle)
        writeString(cardMessage)
        writeString(expirationDate)
        writeString(title)
        writeString(header)
        writeString(body)
        writeString(image)
        // For example, cta = 2 writes 1 then 2, while null writes a single 0, which the
        // constructor reads and then skips the value.
        if (cta != null) {
            writeInt(1)
            writeInt(cta)
        } else {
            writeInt(0)
        }
        writeString(ctaText)
        writeString(phone)
        if (severity != null) {
            writeInt(1)
            writeInt(severity)
        } else {
            writeInt(0)
        }
        if (status != null) {
            writeInt(1)
            writeInt(status)
        } else {
            writeInt(0)
        }
        writeString(alertMessage)
        writeString(alertPositiveButtonText)
        writeString(alertNegativeButtonText)
        writeString(messageCategory)
        writeString(expiresText)
        writeString(dismissText)
        writeString(moreInfoText)
        writeString(locale)
        writeString(cardImage)
        writeString(secondaryCtaText)
        // The failure writes its own fields inline after the flag, so
        // VehicleCriticalAlertFailure.CREATOR must read them in its own matching order.
        if (failure != null) {
            writeInt(1)
            failure.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
    }
}
