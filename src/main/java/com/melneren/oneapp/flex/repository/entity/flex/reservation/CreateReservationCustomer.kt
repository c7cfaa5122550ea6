/*
 * Holds the customer half of a create-reservation request, made of the license and insurance
 * objects. Before each nested object an int flag goes into the Parcel, 1 when the object is
 * present and 0 when it is null. CustomerParcelCreator reads that flag first and only then decides
 * whether to hand the Parcel to the nested type's CREATOR.
 */
package com.melneren.oneapp.flex.repository.entity.flex.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.flex.repository.entity.flex.account.DriverLicenseInfoRequest
import com.melneren.oneapp.flex.repository.entity.flex.account.InsuranceRequest

/**
 * Represent customer for create vehicle reservation
 */
class CreateReservationCustomer(
        @SerializedName("license")
        private val license: DriverLicenseInfoRequest?,
        @SerializedName("insurance")
        private val insurance: InsuranceRequest?) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null license becomes a single 0 with no payload. The reader must see the flag before
        // any nested fields, so the flag and the object write cannot be swapped.
        parcel.writeInt(if (license != null) 1 else 0)
        license?.writeToParcel(parcel, 0)
        parcel.writeInt(if (insurance != null) 1 else 0)
        insurance?.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<CreateReservationCustomer> = CustomerParcelCreator()
    }

    class CustomerParcelCreator : Parcelable.Creator<CreateReservationCustomer> {
        override fun createFromParcel(parcel: Parcel): CreateReservationCustomer {
            // Kotlin evaluates arguments left to right, so the license flag and payload are
            // consumed before the insurance flag, which matches the write order.
            return CreateReservationCustomer(
                    if (parcel.readInt() != 0) DriverLicenseInfoRequest.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) InsuranceRequest.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CreateReservationCustomer?> {
            return arrayOfNulls(size)
        }

    }
}
