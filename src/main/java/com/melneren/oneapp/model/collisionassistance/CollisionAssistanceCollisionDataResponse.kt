/*
 * Wraps a single Payload so a collision-data response can pass through a Parcel. Its bytes are
 * exactly the Payload's own, with no header added.
 */
package com.melneren.oneapp.model.collisionassistance

import android.os.Parcel
import android.os.Parcelable

data class CollisionAssistanceCollisionDataResponse(
    val payload: Payload
) : Parcelable {
    /**
     * Reads the Payload in place, matching writeToParcel, which writes no presence flag before it.
     */
    constructor(parcel: Parcel) : this(
        Payload.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payload.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollisionAssistanceCollisionDataResponse> {
        override fun createFromParcel(parcel: Parcel): CollisionAssistanceCollisionDataResponse {
            return CollisionAssistanceCollisionDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<CollisionAssistanceCollisionDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
