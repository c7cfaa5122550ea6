/*
 * Bundles a nickname, last month's and this month's TrophiesOfMonth, and an optional eco-point
 * total, for Gson parsing and Parcelable transport. Both TrophiesOfMonth values are written and
 * read through their own writeToParcel and CREATOR, last month first. The nullable Float is
 * preceded by an int flag, because Parcel has no nullable float primitive.
 */
package com.melneren.oneapp.model.evphv

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecentData (
    @SerializedName("nickname") var nickname: String,
    @SerializedName("trophiesOfLastMonth") var trophiesOfLastMonth: TrophiesOfMonth,
    @SerializedName("trophiesOfThisMonth") var trophiesOfThisMonth: TrophiesOfMonth,
    @SerializedName("totalEcoPoints") var totalEcoPoints: Float?
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        trophiesOfLastMonth.writeToParcel(parcel,0)
        trophiesOfThisMonth.writeToParcel(parcel,0)
        // A leading 1/0 marks whether the nullable points value follows
        if (totalEcoPoints != null) {
            parcel.writeInt(1)
            // The !! is needed because totalEcoPoints is a var, so the compiler cannot smart-cast
            // it after the null check.
            parcel.writeFloat(totalEcoPoints!!)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<RecentData>{
        override fun createFromParcel(`in`: Parcel): RecentData {
            // The nickname is declared non-null, so a null string in the parcel throws here.
            return RecentData(`in`.readString()!!,
                TrophiesOfMonth.CREATOR.createFromParcel(`in`),
                TrophiesOfMonth.CREATOR.createFromParcel(`in`),
                if (`in`.readInt() != 0) {
                    `in`.readFloat()
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<RecentData?> {
          return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentData> = Creator()
    }
}
