/*
 * Carries one ranking entry, made of a display position, an order string, a nickname and two
 * EcoUnit values, which Gson parses and which is sent between components as a Parcelable.
 * Serialization hands the two EcoUnit fields to EcoUnit's own writeToParcel and EcoUnit.CREATOR,
 * interleaved with the plain fields.
 */
package com.melneren.oneapp.model.evphv

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RankingDetail (
    @SerializedName("orderForDisplay") var orderForDisplay: Int,
    @SerializedName("order") var order: String?,
    @SerializedName("value") var value: EcoUnit,
    @SerializedName("nickname") var nickname: String?,
    @SerializedName("oneMonthMileage") var oneMonthMileage: EcoUnit
) : Parcelable{
    override fun describeContents(): Int {
       return 0;
    }

    /**
     * The write order is int, string, EcoUnit, string, EcoUnit, and createFromParcel must read
     * exactly this sequence or later fields will be misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orderForDisplay)
        parcel.writeString(order)
        value.writeToParcel(parcel,0)
        parcel.writeString(nickname)
        oneMonthMileage.writeToParcel(parcel,0)
    }

    class Creator : Parcelable.Creator<RankingDetail>{
        override fun createFromParcel(`in`: Parcel): RankingDetail {
           return RankingDetail(`in`.readInt(),
               `in`.readString(),
               EcoUnit.CREATOR.createFromParcel(`in`),
               `in`.readString(),
               EcoUnit.CREATOR.createFromParcel(`in`)
           )
        }

        override fun newArray(size: Int): Array<RankingDetail?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<RankingDetail> = Creator()
    }
}
