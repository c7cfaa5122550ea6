/*
 * Carries the owner-manual documents with vehicle model, year, make, optional translations and two
 * optional strings. It writes them to a Parcel in a fixed sequence, and createFromParcel reads
 * them back in the same order. The document lists are nested by handing off to OwnerManualList's
 * own write method and CREATOR.
 */
package com.melneren.oneapp.model.vehicle

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class OwnersManualPayload(
    @SerializedName("documents")
    val documents: OwnerManualList,
    @SerializedName("model")
    val model: String,
    @SerializedName("modelYear")
    val modelYear: String,
    @SerializedName("make")
    val make: String,
    @SerializedName("translations")
    val translations: Translations?,
    @SerializedName("pdfLink")
    val pdfLink: String? = null,
    @SerializedName("appSubTitle")
    val appTitle: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        documents.writeToParcel(parcel,0)
        parcel.writeString(model)
        parcel.writeString(modelYear)
        parcel.writeString(make)
        // Translations is nullable and is written as a parcelable rather than a string, so it
        // needs a 0/1 presence flag.
        translations?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        }?: parcel.writeInt(0)
        // writeString accepts null, so these two nullable strings need no flag.
        parcel.writeString(pdfLink)
        parcel.writeString(appTitle)
    }

    companion object CREATOR : Parcelable.Creator<OwnersManualPayload> {
        override fun createFromParcel(parcel: Parcel): OwnersManualPayload {
            return OwnersManualPayload(OwnerManualList.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // This is read only when the flag is non-zero, matching the 1 written
                        // before Translations.
                        parcelableCreator<Translations>().createFromParcel(parcel)
                    } else {
                        null
                    },
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<OwnersManualPayload?> {
            return arrayOfNulls(size)
        }
    }
}
