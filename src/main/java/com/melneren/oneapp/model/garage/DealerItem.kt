/*
 * Holds a servicing dealer's code, name, address, coordinates and phone, and makes them
 * Parcelable. The strings are written in field order. The nullable latitude and longitude each get
 * an int presence flag before the double, and createFromParcel reads the same sequence back.
 * servicingDealerName is a var, so the parcel captures whatever value it holds when writing.
 */
package com.melneren.oneapp.model.garage

import android.os.Parcel
import android.os.Parcelable

data class DealerItem(
    val servicingDealerCode: String?,
    var servicingDealerName: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val zip: String?,
    val latitude: Double?,
    val longitude: Double?,
    val phone: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(servicingDealerCode)
        parcel.writeString(servicingDealerName)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(country)
        parcel.writeString(zip)
        // A non-null latitude such as 40.5 writes 1 and then 40.5, while null writes only 0, so
        // the reader must check the flag before reading a double.
        if(latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        else {
            parcel.writeInt(0)
        }
        if(longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        else {
            parcel.writeInt(0)
        }
        // phone comes after both coordinate blocks, so where it is read depends on how those flags
        // were written.
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DealerItem> {
        override fun createFromParcel(parcel: Parcel): DealerItem {
            // Each flag equal to 0 yields null without reading a double, which keeps the position
            // aligned for the next field.
            return DealerItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readDouble(),
                if (parcel.readInt()==0) null else parcel.readDouble(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<DealerItem?> {
            return arrayOfNulls(size)
        }
    }
}
