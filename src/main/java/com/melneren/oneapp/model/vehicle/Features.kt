package com.melneren.oneapp.model.vehicle

import android.os.Parcel
import android.os.Parcelable

/**
 * A vehicle's feature switches as the server sends them: feature key to 1 (on) or 0 (off). A key
 * that is missing counts as off.
 */
class Features() : HashMap<String, Int>(), Parcelable {

    fun isFeatureEnabled(feature: Feature): Boolean = (this[feature.key] ?: 0) == 1

    constructor(parcel: Parcel) : this() {
        repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readInt()) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(size)
        forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Features> {
        override fun createFromParcel(parcel: Parcel): Features = Features(parcel)

        override fun newArray(size: Int): Array<Features?> = arrayOfNulls(size)
    }
}
