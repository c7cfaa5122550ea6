/*
 * Holds the reservations returned in a reply, parsed by Gson and made Parcelable so it can pass
 * between Android components. writeToParcel and the private Parcel constructor encode the nullable
 * success flag and the nullable reservations list, each led by a presence int. This keeps null
 * apart from false and from an empty list, and both sides must keep the same order.
 */
package com.melneren.oneapp.flex.repository.entity.flex.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.flex.repository.entity.flex.FXStatusResponse

data class ReservationsResponse(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("reservations") val reservations: List<Reservation>?
) : FXStatusResponse(), Parcelable {
    private constructor(parcel: Parcel) : this(
        when {
            // Reads the presence flag first, then the value: true is stored as 1, 1, false as 1,
            // 0, and null as a single 0.
            parcel.readInt() != 0 -> parcel.readInt() != 0
            else -> null
        },
        when {
            parcel.readInt() == 0 -> null
            else -> {
                // The count follows the flag, and each Reservation is then rebuilt by its own
                // CREATOR in the order it was written.
                val reservationsSize = parcel.readInt()
                val reservationsItem = ArrayList<Reservation>(reservationsSize)
                repeat(reservationsSize) {
                    reservationsItem.add(Reservation.CREATOR.createFromParcel(parcel))
                }
                reservationsItem
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a flag telling whether they are present
        if (success != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (reservations != null) {
            parcel.writeInt(1)
            parcel.writeInt(reservations.size)
            reservations.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReservationsResponse> {
            override fun createFromParcel(parcel: Parcel): ReservationsResponse {
                return ReservationsResponse(parcel)
            }

            override fun newArray(size: Int): Array<ReservationsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
