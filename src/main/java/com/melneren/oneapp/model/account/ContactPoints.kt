/*
 * Carries a customer's email and address lists, filled by Gson from the keys emails and addresses,
 * and passed between Android components as a Parcelable. writeToParcel writes each list as a count
 * followed by its elements, and CREATOR reads them back in the same order, so the two methods must
 * change together.
 */
package com.melneren.oneapp.model.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.subscription.Addresses

data class ContactPoints(
    @SerializedName("emails")
    val emails: ArrayList<CustomerEmails>,
    @SerializedName("addresses")
    val addresses: ArrayList<Addresses>

): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes before the elements so createFromParcel knows how many records to read;
        // an empty list writes just 0.
        parcel.writeInt(emails.size)
        emails.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(addresses.size)
        addresses.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactPoints> {
        override fun createFromParcel(parcel: Parcel): ContactPoints {
            val emailSize = parcel.readInt()
            // For a count of 2, the loop reads two consecutive CustomerEmails records, leaving the
            // parcel positioned at the address count.
            val emails = ArrayList<CustomerEmails>(emailSize).apply {
                for (i in 0 until emailSize) {
                    add(CustomerEmails.createFromParcel(parcel))
                }
            }
            val addressSize = parcel.readInt()
            val addresses = ArrayList<Addresses>(addressSize).apply {
                for (i in 0 until addressSize) {
                    add(Addresses.createFromParcel(parcel))
                }
            }
            return ContactPoints(emails, addresses)
        }

        override fun newArray(size: Int): Array<ContactPoints?> {
            return arrayOfNulls(size)
        }
    }
}
