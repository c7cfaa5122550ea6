/*
 * Wraps the reservation service reply, a nullable success flag and a nullable reservation, on top
 * of FXStatusResponse. Equality, hashing and parceling use only these two fields, so nothing
 * inherited from FXStatusResponse is compared or written to the Parcel.
 */
package com.melneren.oneapp.flex.repository.entity.flex.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.flex.repository.entity.flex.FXStatusResponse

class ReservationResponse(
        @SerializedName("success")
        val success: Boolean?,
        @SerializedName("reservation")
        val reservation: Reservation?) : FXStatusResponse(), Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is ReservationResponse) {
            return success == other.success &&
                    reservation == other.reservation
        }
        return false
    }
    override fun hashCode(): Int {
        var result = success?.hashCode() ?: 0
        result = 31 * result + (reservation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReservationResponse(success=$success, reservation=$reservation)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean takes two ints: a presence flag, then 1 or 0 for the value. This way
        // null, false and true come back as three distinct states. For example, false writes 1 and
        // then 0, while null writes a single 0.
        parcel.writeInt(if (success != null) 1 else 0)
        success?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeInt(if (reservation != null) 1 else 0)
        reservation?.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = ReservationResponseParcelCreator()
    }

    class ReservationResponseParcelCreator : Parcelable.Creator<ReservationResponse> {
        override fun createFromParcel(parcel: Parcel): ReservationResponse {
            // The inner readInt runs only when the presence flag is nonzero, which keeps the
            // reader aligned with the single-int encoding used for null.
            return ReservationResponse(
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) Reservation.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ReservationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
