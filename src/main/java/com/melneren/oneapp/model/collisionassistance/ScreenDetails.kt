/*
 * Carries the text, image and link fields of one screen and flattens them into an Android Parcel
 * so it can be passed between components. writeToParcel writes the eight strings in declaration
 * order, and CREATOR reads them back in that same order, so the two lists must stay aligned
 * whenever a field is added or moved.
 */
package com.melneren.oneapp.model.collisionassistance

import android.os.Parcel
import android.os.Parcelable

data class ScreenDetails(
        val body: String,
        val header: String,
        val image: String,
        val negativeButtonText: String?,
        val positiveButtonText: String?,
        val screenNo: String,
        val title: String,
        val url: String?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(header)
        parcel.writeString(image)
        parcel.writeString(negativeButtonText)
        parcel.writeString(positiveButtonText)
        parcel.writeString(screenNo)
        parcel.writeString(title)
        parcel.writeString(url)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScreenDetails> {
        override fun createFromParcel(parcel: Parcel): ScreenDetails {
            // Each readString call takes the next string, so argument order must match the write
            // order in writeToParcel.
            return ScreenDetails(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Gives a null-filled array of the requested size for the Parcel machinery to fill.
         */
        override fun newArray(size: Int): Array<ScreenDetails?> {
            return arrayOfNulls(size)
        }
    }

}
