/*
 * Groups a list of collisions with the guid and vin they belong to. It is parcelled as a count,
 * then each CollisionData in turn, then the two strings.
 */
package com.melneren.oneapp.model.collisionassistance

import android.os.Parcel
import android.os.Parcelable

data class Payload(
    val collisionData: List<CollisionData>,
    val guid: String,
    val vin: String
) : Parcelable {
    /**
     * List(size) calls the reader once per index in order, so items are consumed one after
     * another. A count of 0 gives an empty list, and guid and vin are read only after the whole
     * list.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { CollisionData.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Count first, then each item written without a null marker
        parcel.writeInt(collisionData.size)
        for (data in collisionData) {
            data.writeToParcel(parcel, 0)
        }
        parcel.writeString(guid)
        parcel.writeString(vin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Payload> {
        override fun createFromParcel(parcel: Parcel): Payload {
            return Payload(parcel)
        }

        override fun newArray(size: Int): Array<Payload?> {
            return arrayOfNulls(size)
        }
    }
}
