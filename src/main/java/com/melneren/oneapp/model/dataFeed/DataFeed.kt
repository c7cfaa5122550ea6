/*
 * Wraps one DataFeedCustomer for Parcel transport, and both reading and writing are handed
 * entirely to that customer, so the parcel holds only the customer's fields.
 */
package com.melneren.oneapp.model.dataFeed

import android.os.Parcel
import android.os.Parcelable

class DataFeed(
    val appLog: DataFeedCustomer
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DataFeed> {
        override fun createFromParcel(parcel: Parcel): DataFeed {
            // Reads the customer directly from the current parcel position, since writeToParcel
            // adds nothing of its own before it.
            return DataFeed(DataFeedCustomer.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DataFeed?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        appLog.writeToParcel(parcel, 0)
    }
}
