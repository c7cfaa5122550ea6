/*
 * Card model for a flex reservation that can travel in a Parcel. The secondary constructor reads
 * six values in the exact order `writeToParcel` writes them, so a change to either must be
 * mirrored in the other. The boolean `jumpLanding` is stored as an int, 1 or 0.
 */
package com.melneren.oneapp.model.dashboard.card

import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.R
import com.melneren.oneapp.flex.model.entity.reservation.FlexDriverLicenseInfoRequest
import com.melneren.oneapp.flex.model.entity.reservation.FlexInsuranceRequest
import com.melneren.oneapp.flex.model.entity.reservation.FlexReservationItem

class FlexItem(
    val title: String,
    val placeHolderImgRes: Int = R.drawable.ic_dashboard_flex,
    val jumpLanding: Boolean,
    val flexReservationItem: FlexReservationItem? = null,
    val driverLicenseAccount: FlexDriverLicenseInfoRequest? = null,
    val insuranceAccount: FlexInsuranceRequest? = null
) : BaseCardDataItem(FlexItem::class.java.simpleName), Parcelable {

    /**
     * Reads in `writeToParcel`'s order. `readString()!!` throws if the parcel holds null at that
     * spot. The three nested objects are loaded with this class's class loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readParcelable(FlexItem::class.java.classLoader),
        parcel.readParcelable(FlexItem::class.java.classLoader),
        parcel.readParcelable(FlexItem::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(placeHolderImgRes)
        // Any non-zero value reads back as true in the parcel constructor.
        parcel.writeInt(if (jumpLanding) 1 else 0)
        parcel.writeParcelable(flexReservationItem, flags)
        parcel.writeParcelable(driverLicenseAccount, flags)
        parcel.writeParcelable(insuranceAccount, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable machinery can find it.
     */
    companion object CREATOR : Parcelable.Creator<FlexItem> {
        override fun createFromParcel(parcel: Parcel): FlexItem {
            return FlexItem(parcel)
        }

        override fun newArray(size: Int): Array<FlexItem?> {
            return arrayOfNulls(size)
        }
    }

}
