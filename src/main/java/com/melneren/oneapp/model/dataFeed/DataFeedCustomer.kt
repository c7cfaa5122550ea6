/*
 * Carries eight strings that describe a log entry and the device and app that produced it.
 * writeToParcel flattens them into a Parcel as eight consecutive strings, and createFromParcel
 * rebuilds the object by reading them back in the same order.
 */
package com.melneren.oneapp.model.dataFeed

import android.os.Parcel
import android.os.Parcelable

class DataFeedCustomer(
    val log: String,
    val logCorrelationId: String,
    val deviceId: String,
    val appBrand: String,
    val osVersion: String,
    val appVersion: String,
    val osName: String,
    val deviceModel: String
): Parcelable {

    companion object CREATOR : Parcelable.Creator<DataFeedCustomer> {
        override fun createFromParcel(parcel: Parcel): DataFeedCustomer {
            // The reads are positional, so their order must match writeToParcel exactly. A null
            // string read fails on the !! assertion, so any added or reordered field must change
            // both sides.
            return DataFeedCustomer(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DataFeedCustomer?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order sets the parcel layout that createFromParcel and DataFeed's reader both
        // depend on.
        parcel.writeString(log)
        parcel.writeString(logCorrelationId)
        parcel.writeString(deviceId)
        parcel.writeString(appBrand)
        parcel.writeString(osVersion)
        parcel.writeString(appVersion)
        parcel.writeString(osName)
        parcel.writeString(deviceModel)
    }
}
