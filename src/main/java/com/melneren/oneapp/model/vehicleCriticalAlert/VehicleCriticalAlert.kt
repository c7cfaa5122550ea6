/*
 * Carries a vehicle's critical-alert announcement between Android components by flattening it into
 * a Parcel and rebuilding it through the nested Creator, exposed as CREATOR. writeToParcel and
 * createFromParcel handle the fields in the same order: three required strings, the optional
 * message list, then two optional strings. Each list item is written and read through
 * VehicleCriticalAlertMessages' own parcel methods, so the two formats must stay in step.
 */
package com.melneren.oneapp.model.vehicleCriticalAlert

import android.os.Parcel
import android.os.Parcelable

data class VehicleCriticalAlert(
    val vin : String,
    val announcementTitle : String,
    val announcementMessage : String,
    val messages : ArrayList<VehicleCriticalAlertMessages>?,
    val viewAnnouncementText : String?,
    val criticalAlertText: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vin)
        parcel.writeString(announcementTitle)
        parcel.writeString(announcementMessage)
        // Presence marker, then the item count and the items themselves
        if (messages != null) {
            parcel.writeInt(1)
            // The count tells the reader how many items to read; for example, two messages write
            // 1, then 2, then both items.
            parcel.writeInt(messages.size)
            messages.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(viewAnnouncementText)
        parcel.writeString(criticalAlertText)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VehicleCriticalAlert> {
        override fun createFromParcel(parcel: Parcel): VehicleCriticalAlert {
            // The !! matches the non-null declarations, so a null in any of these first three
            // slots throws NullPointerException.
            val vin = parcel.readString()!!
            val announcementTitle = parcel.readString()!!
            val announcementMessage = parcel.readString()!!
            // Any nonzero marker means a list follows. A zero marker yields null, which stays
            // distinct from an empty list, written as 1 then 0.
            val messages: ArrayList<VehicleCriticalAlertMessages>? = if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                val list = ArrayList<VehicleCriticalAlertMessages>(count)
                repeat(count) {
                    list.add(VehicleCriticalAlertMessages.CREATOR.createFromParcel(parcel) as VehicleCriticalAlertMessages)
                }
                list
            } else {
                null
            }
            val viewAnnouncementText = parcel.readString()
            val criticalAlertText = parcel.readString()
            return VehicleCriticalAlert(
                vin,
                announcementTitle,
                announcementMessage,
                messages,
                viewAnnouncementText,
                criticalAlertText
            )
        }

        override fun newArray(size: Int): Array<VehicleCriticalAlert?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleCriticalAlert> = Creator()
    }
}
