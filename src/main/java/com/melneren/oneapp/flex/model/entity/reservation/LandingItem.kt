/*
 * Holds display fields for one reservation entry together with an optional nested Reservation, and
 * passes them between components as a Parcelable. writeToParcel and the Parcel constructor share a
 * fixed layout. Each nullable primitive and the nested reservation is preceded by an int flag of 1
 * or 0, and the constructor consumes the fields in the same order. Adding or moving a field means
 * changing both sides identically.
 */
package com.melneren.oneapp.flex.model.entity.reservation

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.melneren.oneapp.flex.FlexDrawableIds
import com.melneren.oneapp.flex.repository.entity.flex.reservation.Reservation

@SuppressLint("ParcelCreator")
class LandingItem(
    var isFirst: Boolean = false,
    var vehiclePicture: String? = null,
    val placeholder: Int? = FlexDrawableIds.image_not_found,
    val dealerName: String? = null,
    var confirmationNumber: String? = null,
    var pickUpDate: String? = null,
    var dropOffDate: String? = null,
    var pickUpTime: String? = null,
    var pastPickTimeStamp: Long? = null,
    var pastDropTimeStamp: Long? = null,
    var rentStatus: String? = null,
    var reservationId: String? = null,
    var actionKey: String? = null,
    var dealerPhone: String? = null,
    val reservation: Reservation? = null
) : Parcelable {

    constructor(source: Parcel) : this(
            source.readInt() != 0,
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readLong(),
            if (source.readInt() == 0) null else source.readLong(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else Reservation.CREATOR.createFromParcel(source) as Reservation
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt((if (isFirst) 1 else 0))
        dest.writeString(vehiclePicture)
        if (placeholder != null) {
            dest.writeInt(1)
            dest.writeInt(placeholder)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(dealerName)
        dest.writeString(confirmationNumber)
        dest.writeString(pickUpDate)
        dest.writeString(dropOffDate)
        dest.writeString(pickUpTime)
        // pastPickTimeStamp is a var, so Kotlin will not smart-cast it after the null check, and
        // the !! is needed. A value of 1700 is written as flag 1 followed by the long 1700.
        if (pastPickTimeStamp != null) {
            dest.writeInt(1)
            dest.writeLong(pastPickTimeStamp!!)
        } else {
            dest.writeInt(0)
        }
        if (pastDropTimeStamp != null) {
            dest.writeInt(1)
            dest.writeLong(pastDropTimeStamp!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(rentStatus)
        dest.writeString(reservationId)
        dest.writeString(actionKey)
        dest.writeString(dealerPhone)
        // The nested Reservation is written inline after its flag, without a class name, so the
        // constructor calls Reservation.CREATOR.createFromParcel directly instead of
        // readParcelable. It is passed flags 0 rather than the incoming flags.
        if (reservation != null) {
            dest.writeInt(1)
            reservation.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LandingItem> = object : Parcelable.Creator<LandingItem> {
            override fun createFromParcel(source: Parcel) = LandingItem(source)
            override fun newArray(size: Int) = arrayOfNulls<LandingItem>(size)
        }
    }
}
