/*
 * Writes a banner action's actionType, target and displayText into an Android Parcel and rebuilds
 * them through CREATOR. writeToParcel and createFromParcel must keep the same field order: the
 * nullable actionType comes first, then the two strings.
 */
package com.melneren.oneapp.model.marketing

import android.os.Parcel
import android.os.Parcelable

data class BannerAction(
    var actionType: Int? = 0,
    var target: String?,
    var displayText: String?): Parcelable {

    companion object {
        const val ACTION_UNKNOWN = 0

        @JvmField val CREATOR: Parcelable.Creator<BannerAction> = object : Parcelable.Creator<BannerAction> {

            override fun createFromParcel(parcel: Parcel): BannerAction {
                return BannerAction(
                    actionType = if (parcel.readInt() != 0) parcel.readInt() else null,
                    target = parcel.readString(),
                    displayText = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BannerAction?> {
                return Array(size) { null }
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present value is prefixed with a 1 marker; a missing one is written as a single 0
        parcel.writeInt(actionType?.let {
            parcel.writeInt(1)
            it
        } ?: 0)

        parcel.writeString(target)

        parcel.writeString(displayText)
    }
}
