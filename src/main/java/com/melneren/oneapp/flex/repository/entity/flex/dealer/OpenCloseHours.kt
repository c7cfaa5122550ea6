/*
 * Maps each weekday, keyed by its JSON name, to an optional list of opening and closing time
 * sections, and parcels the whole week. writeToParcel emits the days alphabetically, Friday to
 * Wednesday. Each day is a presence int, then a count, then each OpenCloseSection's own parcel
 * data. createFromParcel reads the same blocks back in constructor order, which is also
 * alphabetical. The two methods share no state, but their sequences of writes and reads must stay
 * identical, or every later day is misread.
 */
package com.melneren.oneapp.flex.repository.entity.flex.dealer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A missing JSON key leaves the day null, while an empty array gives an empty list. The parcel
 * format keeps these two cases apart through the presence marker.
 */
data class OpenCloseHours(

    @SerializedName("Friday")
    val Friday: List<OpenCloseSection>?,
    @SerializedName("Monday")
    val Monday: List<OpenCloseSection>?,
    @SerializedName("Saturday")
    val Saturday: List<OpenCloseSection>?,
    @SerializedName("Sunday")
    val Sunday: List<OpenCloseSection>?,
    @SerializedName("Thursday")
    val Thursday: List<OpenCloseSection>?,
    @SerializedName("Tuesday")
    val Tuesday: List<OpenCloseSection>?,
    @SerializedName("Wednesday")
    val Wednesday: List<OpenCloseSection>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each day's layout is 1, the size, then that many sections; a null day writes only 0. For
        // example, Friday with two sections writes 1, then 2, then both sections' fields, and
        // Monday's block starts right after.
        if (Friday != null) {
            parcel.writeInt(1)
            parcel.writeInt(Friday.size)
            for (item in Friday) {
                // Sections carry no presence marker of their own because the element type is
                // non-null. The count written above is what tells the reader how many sections to
                // decode.
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (Monday != null) {
            parcel.writeInt(1)
            parcel.writeInt(Monday.size)
            for (item in Monday) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (Saturday != null) {
            parcel.writeInt(1)
            parcel.writeInt(Saturday.size)
            for (item in Saturday) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (Sunday != null) {
            parcel.writeInt(1)
            parcel.writeInt(Sunday.size)
            for (item in Sunday) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (Thursday != null) {
            parcel.writeInt(1)
            parcel.writeInt(Thursday.size)
            for (item in Thursday) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (Tuesday != null) {
            parcel.writeInt(1)
            parcel.writeInt(Tuesday.size)
            for (item in Tuesday) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (Wednesday != null) {
            parcel.writeInt(1)
            parcel.writeInt(Wednesday.size)
            for (item in Wednesday) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returning 0 declares that the parcel data contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenCloseHours> {
        override fun createFromParcel(parcel: Parcel): OpenCloseHours {
            return OpenCloseHours(
                    (if (parcel.readInt()!=0) {
                        // The count is read only after a nonzero marker, because no count was
                        // written for a null day. Reading one anyway would shift every value after
                        // it.
                        val size = parcel.readInt()
                        // The list is presized to the count and filled by decoding that many
                        // sections through OpenCloseSection.CREATOR. Each decode consumes exactly
                        // the two strings that section wrote.
                        ArrayList<OpenCloseSection>(size).apply{
                            for (i in 0 until size) {
                                add(OpenCloseSection.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    }),
                    (if (parcel.readInt()!=0) {
                        val size = parcel.readInt()
                        ArrayList<OpenCloseSection>(size).apply{
                            for (i in 0 until size) {
                                add(OpenCloseSection.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    }),
                    (if (parcel.readInt()!=0) {
                        val size = parcel.readInt()
                        ArrayList<OpenCloseSection>(size).apply{
                            for (i in 0 until size) {
                                add(OpenCloseSection.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    }),
                    (if (parcel.readInt()!=0) {
                        val size = parcel.readInt()
                        ArrayList<OpenCloseSection>(size).apply{
                            for (i in 0 until size) {
                                add(OpenCloseSection.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    }),
                    (if (parcel.readInt()!=0) {
                        val size = parcel.readInt()
                        ArrayList<OpenCloseSection>(size).apply{
                            for (i in 0 until size) {
                                add(OpenCloseSection.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    }),
                    (if (parcel.readInt()!=0) {
                        val size = parcel.readInt()
                        ArrayList<OpenCloseSection>(size).apply{
                            for (i in 0 until size) {
                                add(OpenCloseSection.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    }),
                    (if (parcel.readInt()!=0) {
                        val size = parcel.readInt()
                        ArrayList<OpenCloseSection>(size).apply{
                            for (i in 0 until size) {
                                add(OpenCloseSection.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    })
            )
        }

        /**
         * The Parcelable framework calls this to allocate typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<OpenCloseHours?> {
            return arrayOfNulls(size)
        }
    }
}
