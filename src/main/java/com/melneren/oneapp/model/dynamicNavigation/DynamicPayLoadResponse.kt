/*
 * Holds a navigation record mapped from JSON by Gson, with an optional MapDetails and seven
 * required strings, and writes it to an Android Parcel and back. An int marker comes before the
 * optional field so the reader knows whether MapDetails bytes follow. The constructor and
 * writeToParcel must keep the same field order.
 */
package com.melneren.oneapp.model.dynamicNavigation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DynamicPayLoadResponse(
    @SerializedName("vin")
    val vin: String,

    @SerializedName("guid")
    val guid: String,

    @SerializedName("dofu")
    val dofu: String,

    @SerializedName("mapDetails")
    val mapDetails: MapDetails?,

    @SerializedName("createDate")
    val createDate: String,

    @SerializedName("createSource")
    val createSource: String,

    @SerializedName("updatedDate")
    val updatedDate: String,

    @SerializedName("updatedSource")
    val updatedSource: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) MapDetails.CREATOR.createFromParcel(parcel) as MapDetails else null,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vin)
        parcel.writeString(guid)
        parcel.writeString(dofu)
        // With mapDetails null, the parcel holds vin, guid, dofu, the int 0, then createDate
        // through updatedSource. Otherwise a 1 and the MapDetails bytes sit between dofu and
        // createDate.
        if (mapDetails != null) {
            parcel.writeInt(1)
            mapDetails.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(createDate)
        parcel.writeString(createSource)
        parcel.writeString(updatedDate)
        parcel.writeString(updatedSource)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DynamicPayLoadResponse> {
        override fun createFromParcel(parcel: Parcel): DynamicPayLoadResponse {
            return DynamicPayLoadResponse(parcel)
        }

        override fun newArray(size: Int): Array<DynamicPayLoadResponse?> {
            return arrayOfNulls(size)
        }
    }
}
