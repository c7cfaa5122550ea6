/*
 * Carries a timestamped longitude and latitude and parcels them for passing between Android
 * components. The date goes through Java serialization. Each coordinate is written as an int flag
 * of 0 or 1 plus the double when present, and the Parcel constructor reads them back in that
 * order.
 */
package com.melneren.oneapp.model.evphv.vehicleStatus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class PositionInfoItem(
    @SerializedName("acquisitionDatetime") val acquisitionDatetime: Date?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("latitude") val latitude: Double?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date?,
        if (parcel.readInt()!=0) parcel.readDouble() else null,
        if (parcel.readInt()!=0) parcel.readDouble() else null
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(acquisitionDatetime)
        // Example: longitude 139.7 with latitude null writes int 1, double 139.7, then int 0.
        if(longitude == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        if(latitude == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
    }

    companion object CREATOR : Parcelable.Creator<PositionInfoItem> {
        override fun createFromParcel(parcel: Parcel): PositionInfoItem {
            return PositionInfoItem(parcel)
        }

        override fun newArray(size: Int): Array<PositionInfoItem?> {
            return arrayOfNulls(size)
        }
    }
}
