/*
 * Holds the text, image, link and status of one card and lets Android parcel it as eight strings.
 * The secondary constructor reads the strings in the same order that writeToParcel writes them, so
 * both sequences must change together.
 */
package com.melneren.oneapp.model.collisionassistance

import android.os.Parcel
import android.os.Parcelable

data class CardDetails(
    val buttonText: String,
    val cta: String,
    val image: String,
    val message: String,
    val status: String,
    val title: String,
    val url: String?,
    val messageTitle: String
) : Parcelable {
    /**
     * Every field except url is asserted non-null on read, so a null in any other slot throws a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonText)
        parcel.writeString(cta)
        parcel.writeString(image)
        parcel.writeString(message)
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(messageTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardDetails> {
            override fun createFromParcel(parcel: Parcel): CardDetails {
                return CardDetails(parcel)
            }

            override fun newArray(size: Int): Array<CardDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
