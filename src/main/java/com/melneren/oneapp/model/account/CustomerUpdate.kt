/*
 * Bundles two identifiers, optional email and phone lists and an optional verification code for a
 * customer update so it can travel in a Parcel. writeToParcel writes the ids, then for each list a
 * presence marker and, when present, a count and its elements, then the code; createFromParcel
 * reads the same sequence. The markers keep a null list distinct from an empty one.
 */
package com.melneren.oneapp.model.account

import android.os.Parcel
import android.os.Parcelable

class CustomerUpdate(
    val objectId: String,
    val guid: String,
    val emails: List<CustomerEmail>? = null,
    val phoneNumbers: List<CustomerPhoneNumber>? = null,
    val verificationCode: String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeString(guid)

        // Example: two emails write 1, 2, then two CustomerEmail records; a null list writes only
        // 0, and an empty list writes 1 then 0.
        if (emails != null) {
            parcel.writeInt(1) // Marker for non-null
            parcel.writeInt(emails.size)
            emails.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0) // Marker for null
        }

        if (phoneNumbers != null) {
            parcel.writeInt(1) // Marker for non-null
            parcel.writeInt(phoneNumbers.size)
            phoneNumbers.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0) // Marker for null
        }

        parcel.writeString(verificationCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerUpdate> {
        override fun createFromParcel(parcel: Parcel): CustomerUpdate {
            val objectId = parcel.readString()!!
            val guid = parcel.readString()!!

            // The marker must be read before the count; the parcel has no field names, so skipping
            // it would shift every later read.
            val emails = if (parcel.readInt() != 0) {
                val emailCount = parcel.readInt()
                ArrayList<CustomerEmail>(emailCount).apply {
                    repeat(emailCount) {
                        add(CustomerEmail.createFromParcel(parcel))
                    }
                }
            } else null

            val phones = if (parcel.readInt() != 0) {
                val phoneCount = parcel.readInt()
                ArrayList<CustomerPhoneNumber>(phoneCount).apply {
                    repeat(phoneCount) {
                        add(CustomerPhoneNumber.createFromParcel(parcel))
                    }
                }
            } else null

            // Read last to match writeToParcel; a null code round-trips as null.
            val verificationCode = parcel.readString()

            return CustomerUpdate(objectId, guid, emails, phones, verificationCode)
        }

        override fun newArray(size: Int): Array<CustomerUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
