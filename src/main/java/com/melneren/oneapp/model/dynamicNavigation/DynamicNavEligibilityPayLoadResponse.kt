/*
 * Holds a navigation eligibility result mapped from JSON by Gson, made of three strings and four
 * flags, and flattens it into an Android Parcel and back. writeToParcel and the Parcel constructor
 * must list the fields in the same order, since a Parcel carries no field names.
 */
package com.melneren.oneapp.model.dynamicNavigation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DynamicNavEligibilityPayLoadResponse(
    @SerializedName("vin")
    val vin: String,

    @SerializedName("guid")
    val guid: String,

    @SerializedName("eligible")
    val eligible: Boolean,

    @SerializedName("pcoLink")
    val pcoLink: String,

    @SerializedName("declined")
    val declined: Boolean,

    @SerializedName("mapDetailsExist")
    val mapDetailsExist: Boolean,

    @SerializedName("readyToUpdate")
    val readyToUpdate: Boolean
) : Parcelable {
    /**
     * A string slot that held null makes the !! throw a NullPointerException. Any nonzero int read
     * for a flag counts as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vin)
        parcel.writeString(guid)
        // Each flag goes out as an int, 1 for true and 0 for false. So with eligible=true and
        // declined=false, a 1 is written here, then pcoLink, then a 0.
        parcel.writeInt(if(eligible){1}else{0})
        parcel.writeString(pcoLink)
        parcel.writeInt(if(declined){1}else{0})
        parcel.writeInt(if(mapDetailsExist){1}else{0})
        parcel.writeInt(if(readyToUpdate){1}else{0})

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DynamicNavEligibilityPayLoadResponse> {
        override fun createFromParcel(parcel: Parcel): DynamicNavEligibilityPayLoadResponse {
            return DynamicNavEligibilityPayLoadResponse(parcel)
        }

        override fun newArray(size: Int): Array<DynamicNavEligibilityPayLoadResponse?> {
            return arrayOfNulls(size)
        }
    }
}
