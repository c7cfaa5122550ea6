/*
 * Holds one month's ranking result with its detail rows, built from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor walk the
 * fields in the same order, and any change to one must be mirrored in the other. yourValue and
 * rankingDetail are each preceded by an int flag, and the list is also preceded by its size.
 */
package com.melneren.oneapp.model.evphv

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MonthlyRankingItem(
    @SerializedName("rankingMonth") var rankingMonth: String?,
    @SerializedName("rankingType") var rankingType: String?,
    @SerializedName("yourRanking") var yourRanking: String?,
    @SerializedName("yourValue") var yourValue: EcoUnit?,
    @SerializedName("yourRating") var yourRating: String?,
    @SerializedName("compareWithPreviousMonth") var compareWithPreviousMonth: String?,
    @SerializedName("rankingDetail") var rankingDetail: List<RankingDetail>?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else EcoUnit.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Elements are written back to back after the count, without per-element markers
            val size = parcel.readInt()
            // The size read from the parcel sets the initial capacity; a size of 0 yields an empty
            // list, not null.
            val list = ArrayList<RankingDetail>(size)
            for (index in 0 until size) {
                list.add(RankingDetail.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rankingMonth)
        parcel.writeString(rankingType)
        parcel.writeString(yourRanking)
        // Mirrors the constructor: 1 followed by the EcoUnit record, or 0 alone.
        if (yourValue != null) {
            parcel.writeInt(1)
            yourValue!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(yourRating)
        parcel.writeString(compareWithPreviousMonth)
        // Null and empty stay distinct: null writes 0, while an empty list writes 1 then 0.
        if (rankingDetail != null) {
            parcel.writeInt(1)
            parcel.writeInt(rankingDetail!!.size)
            rankingDetail!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object named CREATOR supplies the static CREATOR field the Parcelable
     * framework looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<MonthlyRankingItem> {
        override fun createFromParcel(parcel: Parcel): MonthlyRankingItem {
            return MonthlyRankingItem(parcel)
        }

        override fun newArray(size: Int): Array<MonthlyRankingItem?> {
            return arrayOfNulls(size)
        }
    }

}
