/*
 * Uses the same parcel layout as the banner action (optional action type, target, display text)
 * and adds named action codes.
 */
package com.melneren.oneapp.model.marketing

import android.os.Parcel
import android.os.Parcelable

data class MarketingAction(var actionType: Int? = 0, var target: String?, var displayText: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For ACTION_TO_NEXT_SLIDE the ints written are 1 then 3, followed by the target and display
     * text strings.
     */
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
        const val ACTION_TO_MANAGE_SUBSCRIPTION_SCREEN = 1
        const val ACTION_TO_NEXT_SLIDE = 3
        @JvmField val CREATOR = object : Parcelable.Creator<MarketingAction> {
            // The flag is read first, and because arguments are evaluated left to right, the type
            // int is consumed before the two strings.
            override fun createFromParcel(source: Parcel): MarketingAction =
                MarketingAction(
                    if (source.readInt() != 0) source.readInt() else null,
                    source.readString(),
                    source.readString()
                )

            override fun newArray(size: Int): Array<MarketingAction?> = arrayOfNulls(size)
        }
    }
}
