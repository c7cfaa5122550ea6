/*
 * Describes one collision entry: an optional id and deep link plus required display details. It is
 * parcelled as two nullable strings followed by the DisplayDetails bytes.
 */
package com.melneren.oneapp.model.collisionassistance

import android.os.Parcel
import android.os.Parcelable

data class CollisionData(
    val collisionId: String?,
    val deepLink: String?,
    val displayDetails: DisplayDetails
) : Parcelable {
    /**
     * The order must match writeToParcel: collisionId, deepLink, then DisplayDetails read in place
     * with no flag, so displayDetails is always rebuilt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        DisplayDetails.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(collisionId)
        parcel.writeString(deepLink)
        displayDetails.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollisionData> {
        override fun createFromParcel(parcel: Parcel): CollisionData {
            return CollisionData(parcel)
        }

        override fun newArray(size: Int): Array<CollisionData?> {
            return arrayOfNulls(size)
        }
    }
}
