/*
 * Holds one payment method's details (card or ACH fields, status, audit fields and payment counts)
 * and lets it travel through an Android Parcel. writeToParcel writes the fields in constructor
 * order, and CREATOR.createFromParcel reads them back in that same order and passes them to the
 * constructor by position. Strings go through writeString/readString, which carry null themselves.
 * Each nullable Boolean or Int is written as a presence int (1 or 0), followed by its value only
 * when present. Adding, removing or reordering a field therefore needs matching edits in the
 * constructor, the writer and the reader, or every later field is read from the wrong slot.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

/**
 * The constructor parameter order is the read order used in createFromParcel. The default values
 * only apply when Kotlin callers omit arguments. createFromParcel passes every argument, so a
 * field that was null when written comes back null, not false or 0.
 */
class PaymentRecord(val id: String?,
                    val defaultPaymentMethod: Boolean? = false,
                    val accountId: String? = null,
                    val lastTransactionDateTime: String? = null,
                    val creditCardHolderName: String? = null,
                    val active: Boolean? = false,
                    val creditCardType: String? = null,
                    val updatedById: String? = null,
                    val createdDate: String? = null,
                    val useDefaultRetryRule: Boolean? = false,
                    val lastTransactionStatus: String? = null,
                    val bankIdentificationNumber: String? = null,
                    val paymentMethodStatus: String? = null,
                    val updatedDate: String? = null,
                    val createdById: String? = null,
                    val type: String? = null,
                    val totalNumberOfErrorPayments: Int? = 0,
                    val totalNumberOfProcessedPayments: Int? = 0,
                    val creditCardExpirationMonth: Int? = 0,
                    val creditCardMaskNumber: String? = null,
                    val creditCardExpirationYear: Int? = 0,
                    val achAccountNumberMask: String? = null,
                    val creditCardAddress1: String? = null,
                    val creditCardCity: String? = null,
                    val creditCardState: String? = null,
                    val creditCardPostalCode: String? = null,
                    val creditCardCountry: String? = null,
                    val achCardAddress1: String? = null,
                    val achCity: String? = null,
                    val achState: String? = null,
                    val achPostalCode: String? = null,
                    val achCountry: String? = null) : Parcelable {
    // The flags argument i is not used and is not forwarded. A non-null Boolean takes two ints and
    // a null one takes a single int.
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(id)
        if (defaultPaymentMethod != null) {
            parcel.writeInt(1)
            // For example, active = true writes 1 then 1, active = false writes 1 then 0, and
            // active = null writes only 0.
            parcel.writeInt(if (defaultPaymentMethod) { 1 } else { 0 })
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(accountId)
        parcel.writeString(lastTransactionDateTime)
        parcel.writeString(creditCardHolderName)
        if (active != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (active) { 1 } else { 0 })
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(creditCardType)
        parcel.writeString(updatedById)
        parcel.writeString(createdDate)
        if (useDefaultRetryRule != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (useDefaultRetryRule) { 1 } else { 0 })
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(lastTransactionStatus)
        parcel.writeString(bankIdentificationNumber)
        parcel.writeString(paymentMethodStatus)
        parcel.writeString(updatedDate)
        parcel.writeString(createdById)
        parcel.writeString(type)
        // The Int fields use the same flag scheme. totalNumberOfErrorPayments = 3 writes 1 then 3,
        // and null writes only 0. A stored 0 is written as 1 then 0, so it reads back as 0 rather
        // than null.
        if (totalNumberOfErrorPayments != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalNumberOfErrorPayments)
        } else {
            parcel.writeInt(0)
        }
        if (totalNumberOfProcessedPayments != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalNumberOfProcessedPayments)
        } else {
            parcel.writeInt(0)
        }
        if (creditCardExpirationMonth != null) {
            parcel.writeInt(1)
            parcel.writeInt(creditCardExpirationMonth)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(creditCardMaskNumber)
        if (creditCardExpirationYear != null) {
            parcel.writeInt(1)
            parcel.writeInt(creditCardExpirationYear)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(achAccountNumberMask)
        parcel.writeString(creditCardAddress1)
        parcel.writeString(creditCardCity)
        parcel.writeString(creditCardState)
        parcel.writeString(creditCardPostalCode)
        parcel.writeString(creditCardCountry)
        parcel.writeString(achCardAddress1)
        parcel.writeString(achCity)
        parcel.writeString(achState)
        parcel.writeString(achPostalCode)
        parcel.writeString(achCountry)
    }

    // Returning 0 states that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the creator through the CREATOR name, which naming the companion object
    // supplies.
    companion object CREATOR : Parcelable.Creator<PaymentRecord> {
        /**
         * Kotlin evaluates arguments left to right, so each read consumes the next slot in write
         * order. Each inline if reads a presence int first and reads the value only when that int
         * is non-zero, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): PaymentRecord {
            return PaymentRecord(parcel.readString(),
                    if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) { parcel.readInt() } else { null },
                    if (parcel.readInt() != 0) { parcel.readInt() } else { null },
                    if (parcel.readInt() != 0) { parcel.readInt() } else { null },
                    parcel.readString(),
                    if (parcel.readInt() != 0) { parcel.readInt() } else { null },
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
                    parcel.readString())
        }

        /**
         * The returned array starts filled with nulls.
         */
        override fun newArray(size: Int): Array<PaymentRecord?> {
            return arrayOfNulls(size)
        }
    }
}
