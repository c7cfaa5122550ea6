/*
 * Describes a dealer: id, name, phone and address strings, an optional location, and the vehicle
 * classes it offers. Gson decodes it, it extends FXStatusResponse, and as a Parcelable it can be
 * passed between Android components. writeToParcel writes the six strings, then the location
 * behind a presence flag, then the class list behind a flag and a count.
 * VehicleClassesResponseCreator reads that exact sequence back. Each nested VehicleClasses writes
 * its own pricing list, so one call serialises the whole dealer tree.
 */
package com.melneren.oneapp.flex.repository.entity.flex.dealer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.flex.repository.entity.flex.FXStatusResponse

data class VehicleClassesResponse(@SerializedName("id") val id: String?,
                                  @SerializedName("name") val name: String?,
                                  @SerializedName("phoneNumber") val phoneNumber: String?,
                                  @SerializedName("addressLine1") val addressLine1: String?,
                                  @SerializedName("addressLine2") val addressLine2: String?,
                                  @SerializedName("zipCode") val zipCode: String?,
                                  @SerializedName("geo") val geo: DealerLocation?,
                                  @SerializedName("classes") val classes: List<VehicleClasses>?
) : FXStatusResponse(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.name)
        dest.writeString(this.phoneNumber)
        dest.writeString(this.addressLine1)
        dest.writeString(this.addressLine2)
        dest.writeString(this.zipCode)
        // A leading 1 or 0 tells the reader whether a DealerLocation body follows; without it a
        // null location could not be told apart from the bytes of the next field.
        if (geo != null) {
            dest.writeInt(1)
            geo.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // Uses the same flag, count and elements layout as the pricing list in VehicleClasses, so
        // a null list and an empty list stay distinct after a round trip.
        if (classes != null) {
            dest.writeInt(1)
            dest.writeInt(classes.size)
            for (p in classes) {
                p.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    class VehicleClassesResponseCreator : Parcelable.Creator<VehicleClassesResponse> {
        override fun createFromParcel(source: Parcel): VehicleClassesResponse {
            val id = source.readString()
            val name = source.readString()
            val phoneNumber = source.readString()
            val addressLine1 = source.readString()
            val addressLine2 = source.readString()
            val zipCode = source.readString()
            var geo: DealerLocation? = null
            // Reads the flag written before the location; geo stays null when it is 0, and no
            // location bytes are read.
            if (source.readInt() != 0) {
                geo = DealerLocation.CREATOR.createFromParcel(source)
            }
            var classes: MutableList<VehicleClasses>? = null
            if (source.readInt() != 0) {
                classes = mutableListOf<VehicleClasses>()
                val size = source.readInt()
                var i = 0
                while (i < size) {
                    // Elements are appended in parcel order; a stored size of 3 runs the loop for
                    // i = 0, 1, 2, and each pass reads one whole VehicleClasses record, including
                    // its pricing list.
                    classes.add(i++, VehicleClasses.CREATOR.createFromParcel(source))
                }
            }

            return VehicleClassesResponse(
                    id,
                    name,
                    phoneNumber,
                    addressLine1,
                    addressLine2,
                    zipCode,
                    geo,
                    classes)
        }

        /**
         * The framework calls this when reading arrays of this type; each slot starts as null.
         */
        override fun newArray(size: Int): Array<VehicleClassesResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VehicleClassesResponse> = VehicleClassesResponseCreator()
    }
}
