/*
 * Holds one service-history record that Android can pass between components as a Parcelable.
 * writeToParcel and the Parcel constructor mirror each other field by field. The nullable dealer
 * and operations list each get a leading 1 or 0 presence int. The plain strings rely on Parcel's
 * own null handling, and the date goes through Java serialization.
 */
package com.melneren.oneapp.model.garage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ServiceHistoryItem(
    @SerializedName("serviceHistoryId")
    val id: String?,
    var servicingDealer: DealerItem?,
    var mileage: String?,
    val unit: String?,
    val roNumber: String?,
    var serviceDate: Date,
    val operationsPerformed: ArrayList<String>?,
    val customerCreatedRecord: Boolean = false,
    val serviceProvider: String?,
    val notes: String?
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        if (source.readInt() == 0) null else DealerItem.CREATOR.createFromParcel(source) as DealerItem,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readSerializable() as Date,
        if (source.readInt() == 0) null else ArrayList<String>().apply {
            // The loop reads exactly as many strings as the count written by writeToParcel, so a
            // count of 2 reads two entries; each entry goes through !!, so a null entry fails
            // here.
            var count = source.readInt()
            while (count != 0) {
                add(source.readString()!!)
                count--
            }
        },
        source.readInt() != 0,
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        // Writes 1 and then the dealer, or only 0 when null, which the constructor's readInt() ==
        // 0 check turns back into null.
        servicingDealer?.let {
            writeInt(1)
            it.writeToParcel(this, 0)
        } ?: writeInt(0)
        writeString(mileage)
        writeString(unit)
        writeString(roNumber)
        // serviceDate is non-null, so the constructor casts the value back to Date with no null
        // branch.
        writeSerializable(serviceDate)
        // A null list writes only 0 and reads back as null, while an empty list writes 1, 0 and
        // reads back as an empty list.
        operationsPerformed?.let { list ->
            writeInt(1)
            writeInt(list.size)
            list.forEach(this::writeString)
        } ?: writeInt(0)
        writeInt(if (customerCreatedRecord) 1 else 0)
        writeString(serviceProvider)
        writeString(notes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceHistoryItem> = object : Parcelable.Creator<ServiceHistoryItem> {
            override fun createFromParcel(source: Parcel): ServiceHistoryItem = ServiceHistoryItem(source)
            override fun newArray(size: Int): Array<ServiceHistoryItem?> = arrayOfNulls(size)
        }
    }
}
