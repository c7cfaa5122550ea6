/*
 * Holds the open and close periods for each weekday, filled from JSON keys named after the days
 * through Gson's SerializedName, and carries them across Android Parcels. writeToParcel and the
 * CREATOR's createFromParcel must walk the seven days in one fixed order, Friday, Monday,
 * Saturday, Sunday, Thursday, Tuesday, Wednesday, which is also the constructor's parameter order.
 * Each day goes out as a presence flag, then, when present, a count and that many OpenCloseSection
 * records laid out inline. A null day comes back as null, while an empty list comes back as an
 * empty list.
 */
package com.melneren.oneapp.model.flex.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable: null when the day has no entry, otherwise its sections in the order
 * the JSON array lists them.
 */
data class OpenCloseHours (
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
    /**
     * Kotlin turns a companion named CREATOR into a static CREATOR field, which is where the
     * Android framework looks for the creator when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<OpenCloseHours> {
        override fun createFromParcel(parcel: Parcel): OpenCloseHours {
            // Any nonzero flag means a list follows. Example: the ints 1 and 2 followed by two
            // sections' strings yield a two-item list, while a single 0 yields null and reads
            // nothing more for that day.
            val Friday = if( parcel.readInt() != 0) {
                val Friday_l = parcel.readInt()
                // The capacity is only a size hint; the loop still reads exactly that many
                // sections, each consuming its own fields from the parcel in sequence.
                val Friday_aa = ArrayList<OpenCloseSection>(Friday_l)
                for(Friday_i in 0 until Friday_l) {
                    // Items are read straight through the section's creator, so the stream holds
                    // no class name or per-item null marker.
                    Friday_aa.add(OpenCloseSection.createFromParcel(parcel))
                }

                Friday_aa

            } else {
                null
            }
            // Same layout as Friday; this block must stay second because Monday is written second.
            val Monday = if( parcel.readInt() != 0) {
                val Monday_l = parcel.readInt()
                val Monday_aa = ArrayList<OpenCloseSection>(Monday_l)
                for(Monday_i in 0 until Monday_l) {
                    Monday_aa.add(OpenCloseSection.createFromParcel(parcel))
                }

                Monday_aa

            } else {
                null
            }
            val Saturday = if( parcel.readInt() != 0) {
                val Saturday_l = parcel.readInt()
                val Saturday_aa = ArrayList<OpenCloseSection>(Saturday_l)
                for(Saturday_i in 0 until Saturday_l) {
                    Saturday_aa.add(OpenCloseSection.createFromParcel(parcel))
                }

                Saturday_aa

            } else {
                null
            }
            val Sunday = if( parcel.readInt() != 0) {
                val Sunday_l = parcel.readInt()
                val Sunday_aa = ArrayList<OpenCloseSection>(Sunday_l)
                for(Sunday_i in 0 until Sunday_l) {
                    Sunday_aa.add(OpenCloseSection.createFromParcel(parcel))
                }

                Sunday_aa

            } else {
                null
            }
            val Thursday = if( parcel.readInt() != 0) {
                val Thursday_l = parcel.readInt()
                val Thursday_aa = ArrayList<OpenCloseSection>(Thursday_l)
                for(Thursday_i in 0 until Thursday_l) {
                    Thursday_aa.add(OpenCloseSection.createFromParcel(parcel))
                }

                Thursday_aa

            } else {
                null
            }
            val Tuesday = if( parcel.readInt() != 0) {
                val Tuesday_l = parcel.readInt()
                val Tuesday_aa = ArrayList<OpenCloseSection>(Tuesday_l)
                for(Tuesday_i in 0 until Tuesday_l) {
                    Tuesday_aa.add(OpenCloseSection.createFromParcel(parcel))
                }

                Tuesday_aa

            } else {
                null
            }
            val Wednesday = if( parcel.readInt() != 0) {
                val Wednesday_l = parcel.readInt()
                val Wednesday_aa = ArrayList<OpenCloseSection>(Wednesday_l)
                for(Wednesday_i in 0 until Wednesday_l) {
                    Wednesday_aa.add(OpenCloseSection.createFromParcel(parcel))
                }

                Wednesday_aa

            } else {
                null
            }
            // A swapped argument here would compile, since every day has the same type, and would
            // silently file one day's hours under another.
            return OpenCloseHours(Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday)
        }

        /**
         * Used by the framework when it reads arrays of this type; every slot starts null and is
         * filled afterwards.
         */
        override fun newArray(size: Int): Array<OpenCloseHours?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Zero means the parcel carries no file descriptors, and none of the fields hold one.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is not used here, and each nested section is written with 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if( Friday != null) {
            // Dropping or reordering this flag would shift every later read in createFromParcel
            // out of step with what was written.
            parcel.writeInt(1)
            // The count goes before the items so the reader knows how many sections to consume; an
            // empty list writes 1 and then 0.
            parcel.writeInt(Friday.size)
            for(Friday_i in Friday) {
                Friday_i.writeToParcel(parcel, 0)

            }

        } else {
            // A null day writes only this 0, with no count, which createFromParcel turns back into
            // null.
            parcel.writeInt(0)
        }
        if( Monday != null) {
            parcel.writeInt(1)
            parcel.writeInt(Monday.size)
            for(Monday_i in Monday) {
                Monday_i.writeToParcel(parcel, 0)

            }

        } else {
            parcel.writeInt(0)
        }
        if( Saturday != null) {
            parcel.writeInt(1)
            parcel.writeInt(Saturday.size)
            for(Saturday_i in Saturday) {
                Saturday_i.writeToParcel(parcel, 0)

            }

        } else {
            parcel.writeInt(0)
        }
        if( Sunday != null) {
            parcel.writeInt(1)
            parcel.writeInt(Sunday.size)
            for(Sunday_i in Sunday) {
                Sunday_i.writeToParcel(parcel, 0)

            }

        } else {
            parcel.writeInt(0)
        }
        if( Thursday != null) {
            parcel.writeInt(1)
            parcel.writeInt(Thursday.size)
            for(Thursday_i in Thursday) {
                Thursday_i.writeToParcel(parcel, 0)

            }

        } else {
            parcel.writeInt(0)
        }
        if( Tuesday != null) {
            parcel.writeInt(1)
            parcel.writeInt(Tuesday.size)
            for(Tuesday_i in Tuesday) {
                Tuesday_i.writeToParcel(parcel, 0)

            }

        } else {
            parcel.writeInt(0)
        }
        // Wednesday is written last, so any new field must be appended after this block and read
        // after Wednesday in createFromParcel.
        if( Wednesday != null) {
            parcel.writeInt(1)
            parcel.writeInt(Wednesday.size)
            for(Wednesday_i in Wednesday) {
                Wednesday_i.writeToParcel(parcel, 0)

            }

        } else {
            parcel.writeInt(0)
        }
    }

}
