/*
 * Holds one month's trophy results as strings, together with a calculation time and a status,
 * mapped from JSON by Gson. It is parceled as six strings in declaration order. Nullable fields
 * rely on Parcel's writeString and readString carrying null, so no presence flags are written.
 */
package com.melneren.oneapp.model.evphv

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TrophiesOfMonth(
    @SerializedName("mobileMaster")
    var mobileMaster: String?,

    @SerializedName("greenFriend")
    var greenFriend: String?,

    @SerializedName("ecoMeister")
    var ecoMeister: String?,

    @SerializedName("rankingWarrior")
    var rankingWarrior: String?,

    @SerializedName("calculatedDateTime")
    var calculatedDateTime: String?,

    @SerializedName("ecoStatus")
    var ecoStatus: String
) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them. ecoStatus is non-null in
     * Kotlin, so a null read into it throws at the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    /**
     * The flags argument is unused, and the order of these writes is the layout the Parcel
     * constructor depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(mobileMaster)
            writeString(greenFriend)
            writeString(ecoMeister)
            writeString(rankingWarrior)
            writeString(calculatedDateTime)
            // ecoStatus is last in the layout, and the reader expects a non-null string here.
            writeString(ecoStatus)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrophiesOfMonth> {
            override fun createFromParcel(parcel: Parcel): TrophiesOfMonth {
                return TrophiesOfMonth(parcel)
            }

            override fun newArray(size: Int): Array<TrophiesOfMonth?> {
                return arrayOfNulls(size)
            }
        }
    }
}
