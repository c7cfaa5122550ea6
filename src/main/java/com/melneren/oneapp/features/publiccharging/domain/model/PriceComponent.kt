/*
 * Holds one priced part of a charging tariff and parcels it by hand, writing id, type name, price
 * and unit in a fixed order that createFromParcel reads back.
 */
package com.melneren.oneapp.features.publiccharging.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class PriceComponent(
    val id: UUID = UUID.randomUUID(),
    val type: PriceComponentType = PriceComponentType.ENERGY,
    val price: Double,
    val unit: Int,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, or every field after a
        // mismatch is misread.
        parcel.run {
            writeSerializable(id)
            writeString(type.name)
            writeDouble(price)
            writeInt(unit)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceComponent> {
        override fun createFromParcel(parcel: Parcel): PriceComponent {
            // The type is restored from its enum name, so valueOf throws if that name is missing
            // from PriceComponentType.
            return PriceComponent(
                id = parcel.readSerializable() as UUID,
                type = PriceComponentType.valueOf(parcel.readString()!!),
                price = parcel.readDouble(),
                unit = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PriceComponent?> {
            return arrayOfNulls(size)
        }
    }
}
