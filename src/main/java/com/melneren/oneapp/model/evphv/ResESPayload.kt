/*
 * Holds a response payload of recent data, daily and monthly information lists and a monthly
 * ranking list, mapped from JSON by Gson through the serialized names and passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must mirror each other.
 * Each nullable field goes out as a 1/0 presence int followed, when 1, by its contents, with lists
 * written as a count and then each item in order. Because the reader consumes ints in that same
 * order, changing one side alone misreads every later value.
 */
package com.melneren.oneapp.model.evphv

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResESPayload(
    @SerializedName("recentData")
    var recentData: RecentData?,

    @SerializedName("dailyInformation")
    var dailyInformation: List<DailyInformationItem>?,

    @SerializedName("monthlyInformation")
    var monthlyInformation: List<MonthlyInformationItem>?,

    @SerializedName("monthlyRanking")
    var monthlyRanking: List<MonthlyRankingItem>
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them, and a presence int of 0 yields null
     * without consuming anything more.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { hasRecentData ->
            if (hasRecentData != 0) RecentData.CREATOR.createFromParcel(parcel) as RecentData else null
        },
        parcel.readInt().let { hasDailyInfo ->
            if (hasDailyInfo != 0) {
                val list = mutableListOf<DailyInformationItem>()
                // For example, a flag of 1 then a count of 3 reads three items, while a flag of 1
                // with a count of 0 gives an empty list, which stays distinct from null.
                repeat(parcel.readInt()) {
                    list.add(DailyInformationItem.CREATOR.createFromParcel(parcel) as DailyInformationItem)
                }
                list
            } else null
        },
        parcel.readInt().let { hasMonthlyInfo ->
            if (hasMonthlyInfo != 0) {
                val list = mutableListOf<MonthlyInformationItem>()
                repeat(parcel.readInt()) {
                    list.add(MonthlyInformationItem.CREATOR.createFromParcel(parcel) as MonthlyInformationItem)
                }
                list
            } else null
        },
        parcel.readInt().let { count ->
            val list = mutableListOf<MonthlyRankingItem>()
            // monthlyRanking is non-null, so it has no presence flag and the first int read is
            // already the item count.
            repeat(count) {
                list.add(MonthlyRankingItem.CREATOR.createFromParcel(parcel) as MonthlyRankingItem)
            }
            list
        }
    )

    /**
     * The flags argument is ignored and every nested item is written with 0, which gives the byte
     * layout the Parcel constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            recentData?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)

            dailyInformation?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { info -> info.writeToParcel(this, 0) }
            } ?: writeInt(0)

            monthlyInformation?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { info -> info.writeToParcel(this, 0) }
            } ?: writeInt(0)

            // No presence flag is written here, matching the reader, which treats this int
            // directly as the count.
            writeInt(monthlyRanking.size)
            monthlyRanking.forEach { it.writeToParcel(this, 0) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResESPayload> {
            override fun createFromParcel(parcel: Parcel): ResESPayload {
                return ResESPayload(parcel)
            }

            override fun newArray(size: Int): Array<ResESPayload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
