/*
 * Holds a customer's profile: name, language and source strings, creation and update times, and
 * lists of addresses, emails and phone numbers. All of it is parceled field by field. Strings are
 * written directly. The two nullable longs and the three nullable lists each get a 1 or 0 presence
 * flag first, and lists also get their size before their items. Each item is written by its own
 * class's writeToParcel and read back through that class's CREATOR, so those classes must keep
 * their layouts stable too.
 */
package com.melneren.oneapp.flex.repository.entity.oneapp.response

import android.os.Parcel
import android.os.Parcelable

data class AccountInfoSubscriber(
    val id: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var title: String? = null,
    var language: String? = null,
    var preferredLanguage: String? = null,
    var uiLanguage: String? = null,
    var guid: String? = null,
    var objectId: String? = null,
    var customerType: String? = null,
    var lastUpdateSource: String? = null,
    var createSource: String? = null,
    var createDate: Long? = null,
    var lastUpdateDate: Long? = null,
    var addresses: ArrayList<CustomerAddress>? = null,
    var emails: ArrayList<CustomerEmail>? = null,
    var phoneNumbers: ArrayList<CustomerPhoneNumber>? = null
) :
    Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: twelve strings, then two flagged longs,
     * then three flagged lists. Changing either side alone shifts every later read onto the wrong
     * bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.takeIf { it.readInt() != 0 }?.readLong(),
        parcel.takeIf { it.readInt() != 0 }?.readLong(),
        parcel.takeIf { it.readInt() != 0 }?.let { in1 ->
            ArrayList<CustomerAddress>().apply {
                // Each list is read as a flag, then a count, then that many items. A null list
                // writes only 0, while an empty list writes 1 then 0, so the two come back
                // distinct.
                repeat(in1.readInt()) { add(CustomerAddress.CREATOR.createFromParcel(in1)) }
            }
        },
        parcel.takeIf { it.readInt() != 0 }?.let { in1 ->
            ArrayList<CustomerEmail>().apply {
                repeat(in1.readInt()) { add(CustomerEmail.CREATOR.createFromParcel(in1)) }
            }
        },
        parcel.takeIf { it.readInt() != 0 }?.let { in1 ->
            ArrayList<CustomerPhoneNumber>().apply {
                repeat(in1.readInt()) { add(CustomerPhoneNumber.CREATOR.createFromParcel(in1)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(title)
        parcel.writeString(language)
        parcel.writeString(preferredLanguage)
        parcel.writeString(uiLanguage)
        parcel.writeString(guid)
        parcel.writeString(objectId)
        parcel.writeString(customerType)
        parcel.writeString(lastUpdateSource)
        parcel.writeString(createSource)
        // Nullable longs need a flag because Parcel has no null marker for primitives. A null
        // createDate writes only 0, and the reader then skips readLong.
        createDate?.also {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        lastUpdateDate?.also {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        // The size is written before the items so the reader's repeat knows how many items to
        // decode; e.g. three addresses give 1, 3, then three address records.
        addresses?.also {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { address -> address.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        emails?.also {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { email -> email.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        phoneNumbers?.also {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { number -> number.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountInfoSubscriber> {
        override fun createFromParcel(parcel: Parcel): AccountInfoSubscriber {
            return AccountInfoSubscriber(parcel)
        }

        override fun newArray(size: Int): Array<AccountInfoSubscriber?> {
            return arrayOfNulls(size)
        }
    }
}
