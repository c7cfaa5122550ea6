/*
 * Holds one car rental reservation's vehicle, price, pickup and drop-off, and dealer details, and
 * passes it between Android components as a Parcelable or as JSON through Gson. writeToParcel
 * writes the fields in constructor order, and CREATOR.createFromParcel reads them back by
 * position. The two must stay in step: adding, removing or reordering a field means changing both.
 * Nullable numbers and the business hours list are written after a 1 or 0 flag that says whether a
 * value follows.
 */
package com.melneren.oneapp.flex.model.entity.reservation

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.melneren.oneapp.flex.FlexDrawableIds
import com.melneren.oneapp.flex.repository.entity.flex.dealer.BusinessHours

/**
 * placeholder defaults to FlexDrawableIds.image_not_found, so an instance built without it still
 * carries that drawable id.
 */
class RentCarInfo (val model: String? = null,
                   var pickUpDate: String? = null,
                   var dropOffDate: String? = null,
                   var pickUpTime: String? = null,
                   var dropOffTime: String? = null,
                   val name: String? = null,
                   val locationId: String? = null,
                   val address: String? = null,
                   val pricePerDay: String? = null,
                   val totalTaxes: String? = null,
                   val fuelCapacity: String? = null,
                   val seatNumber: String? = null,
                   val luggage: String? = null,
                   val totalCharge: String? = null,
                   var vehiclePicture: String? = null,
                   var reservationId: String? = "",
                   var confirmationNumber: String? = "",
                   var pastPickTimeStamp: Long? = null,
                   var pastDropTimeStamp: Long? = null,
                   val vehicleClass: String? = null,
                   val classId: String? = null,
                   val pricingId: String? = null,
                   val specialNotes: String? = null,
                   val placeholder: Int? = FlexDrawableIds.image_not_found,
                   val dealerPhone: String? = null,
                   var isFirst: Boolean = false,
                   val geo: Location? = null,
                   var businessHour: ArrayList<BusinessHours>? = null,
                   var rentStatus: String? = null,
                   var action: String? = null
                   ) : Parcelable {

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<RentCarInfo> = object : Parcelable.Creator<RentCarInfo> {
            override fun createFromParcel(parcel: Parcel): RentCarInfo {
                // Arguments are read in exactly the order writeToParcel writes them; one missing
                // or extra read shifts every later field onto the wrong value.
                return RentCarInfo(
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readString(),parcel.readString(),parcel.readString(),
                    parcel.readString(), if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(), parcel.readInt() != 0,
                    parcel.readParcelable(RentCarInfo::class.java.classLoader),
                    if(parcel.readInt() != 0) {
                        // Each list is written as its size followed by that many BusinessHours
                        // entries, so a size of 0 gives an empty list, while a presence flag of 0
                        // gives null.
                        val size = parcel.readInt()
                        val arrayList: ArrayList<BusinessHours> = ArrayList<BusinessHours>(size)
                        var index = size
                        // Counting down from size reads exactly size entries, each decoded by the
                        // BusinessHours CREATOR from the shared parcel position.
                        while (index != 0) {
                            arrayList.add(BusinessHours.CREATOR.createFromParcel(parcel) as BusinessHours)
                            --index
                        }
                        arrayList
                    } else null
                        , parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RentCarInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Gson builds the JSON from the object's fields by reflection.
    fun formatJson(): String {
        return Gson().toJson(this)
    }
    // Returns a new instance decoded from json and leaves this object unchanged.
    fun parseJson(json: String): RentCarInfo {
        return Gson().fromJson(json, RentCarInfo::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(model)
        dest.writeString(pickUpDate)
        dest.writeString(dropOffDate)
        dest.writeString(pickUpTime)
        dest.writeString(dropOffTime)
        dest.writeString(name)
        dest.writeString(locationId)
        dest.writeString(address)
        dest.writeString(pricePerDay)
        dest.writeString(totalTaxes)
        dest.writeString(fuelCapacity)
        dest.writeString(seatNumber)
        dest.writeString(luggage)
        dest.writeString(totalCharge)
        dest.writeString(vehiclePicture)
        dest.writeString(reservationId)
        dest.writeString(confirmationNumber)
        // Pattern for nullable numbers: a value of 1700000000000 is written as 1 and then the
        // long, while null writes only 0. The reader checks this flag before reading a long.
        if (pastPickTimeStamp != null){
            dest.writeInt(1)
            dest.writeLong(pastPickTimeStamp!!)
        } else {
            dest.writeInt(0)
        }
        if (pastDropTimeStamp != null){
            dest.writeInt(1)
            dest.writeLong(pastDropTimeStamp!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(vehicleClass)
        dest.writeString(classId)
        dest.writeString(pricingId)
        dest.writeString(specialNotes)
        if (placeholder != null){
            dest.writeInt(1)
            dest.writeInt(placeholder)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(dealerPhone)
        // The Boolean is stored as an int and read back as true for any non-zero value.
        dest.writeInt(if(isFirst) 1 else 0)
        dest.writeParcelable(geo, flags)
        // The list is written as flag 1, its size, and then each entry through its own
        // writeToParcel, matching the size-driven loop in createFromParcel.
        if (businessHour != null) {
            dest.writeInt(1)
            dest.writeInt(businessHour!!.size)
            for ((index) in businessHour!!.withIndex()) {
                businessHour!!.get(index)?.writeToParcel(dest, 0)
            }
        } else dest.writeInt(0)
        // These last two strings match the final two readString calls in createFromParcel.
        dest.writeString(rentStatus)
        dest.writeString(action)

    }

}
