/*
 * Carries one banner action's type, target and display text through an Android Parcel.
 * writeToParcel and CREATOR must handle fields in the same order: a presence flag, the type if
 * present, then target and display text.
 */
package com.melneren.oneapp.model.marketing

import android.os.Parcel
import android.os.Parcelable

data class LCFSBannerAction(var actionType: Int? = 0, var target: String?, var displayText: String?) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // a leading flag tells whether an action type follows
        if (actionType != null) {
            dest.writeInt(1)
            dest.writeInt(actionType!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(target)
        dest.writeString(displayText)
    }

    companion object {
        const val ACTION_UNKNOWN = 0
        @JvmField val CREATOR = object : Parcelable.Creator<LCFSBannerAction> {
            // Mirrors writeToParcel, so a nonzero flag means the next int is the type: type 5
            // arrives as 1 then 5, while a lone 0 yields null.
            override fun createFromParcel(source: Parcel): LCFSBannerAction =
                LCFSBannerAction(
                    if (source.readInt() != 0) source.readInt() else null,
                    source.readString(),
                    source.readString()
                )

            override fun newArray(size: Int): Array<LCFSBannerAction?> = arrayOfNulls(size)
        }
    }
}
