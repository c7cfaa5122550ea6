/*
 * Holds dealer data for binding to a view. The displayed text is kept in ObservableFields, and the
 * id, coordinates and phone are plain values. Parceling writes each ObservableField as a
 * serialized object, writes the strings directly and puts the optional LatLng behind a presence
 * flag, and CREATOR reads them back in that order.
 */
package com.melneren.oneapp.flex.model.entity.location

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableField

import com.google.android.gms.maps.model.LatLng

class DealerInfoUI(
    val locationName: ObservableField<String> = ObservableField(),
    val address: ObservableField<String> = ObservableField(),
    val distance: ObservableField<String> = ObservableField(),
    val dealerId: String? = "",
    val latLng: LatLng? = null,
    val dealerPhoneNumber: String? = null,
    val time: ObservableField<String> = ObservableField()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealerInfoUI> = object : Parcelable.Creator<DealerInfoUI> {
            // Seven values are read in write order: three serialized fields, the id, the flagged
            // LatLng, the phone and finally the serialized time field.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): DealerInfoUI = DealerInfoUI(
                source.readSerializable() as ObservableField<String>,
                source.readSerializable() as ObservableField<String>,
                source.readSerializable() as ObservableField<String>,
                source.readString(),
                if (source.readInt() != 0) LatLng.CREATOR.createFromParcel(source) else null,
                source.readString(),
                source.readSerializable() as ObservableField<String>
            )
            override fun newArray(size: Int): Array<DealerInfoUI?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(locationName)
        dest.writeSerializable(address)
        dest.writeSerializable(distance)
        dest.writeString(dealerId)
        // When latLng is null, let is skipped and the elvis branch writes 0, so the reader returns
        // null without reading any LatLng data.
        latLng?.let {
            dest.writeInt(1)
            latLng.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        dest.writeString(dealerPhoneNumber)
        dest.writeSerializable(time)
    }
}
