/*
 * Holds the data for a request that creates or waives subscriptions: consents, chosen packages, a
 * waiver flag, price amounts, the remote user, payment details and external subscription records.
 * The outer class is a plain holder with mutable properties. Its three nested data classes
 * implement Parcelable by hand. Each one writes its fields in a fixed order and reads them back in
 * that same order in its CREATOR.
 */
package com.melneren.oneapp.model.subscriptionV2

import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.model.DataConsent
import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem
import com.melneren.oneapp.model.subscription.ProductsAmount
import com.melneren.oneapp.model.subscription.ProductsTotalAmount
import com.melneren.oneapp.model.subscription.TaxAmount

/**
 * Only the nested classes are Parcelable, not this class. The list properties can be null, and
 * consents and subscriptions can also hold null entries.
 */
class CreateOrWaiveSubscriptionRequest(
    var consents: List<ConsentRequestItem?>?,
    var subscriptions: List<Subscriptions?>?,
    var waiver: Boolean,
    var productsAmount: ProductsAmount?,
    var taxAmount: TaxAmount?,
    var productsTotalAmount: ProductsTotalAmount?,
    var remoteUser: RemoteUser,
    var setAsDefaultPaymentMethod: Boolean,
    var paymentMethodId: String?,
    var accessToken: String?,
    var paymentToken: String?,
    var externalSubscriptions: List<ExternalSubscriptions>?,
    var dataConsent: DataConsent?
) {

    data class Subscriptions(
        var packageID: String,
        var autoRenew: Boolean
    ) : Parcelable {

        /**
         * Writes packageID and then autoRenew, so createFromParcel must read them in that order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(packageID)
            // The Boolean is stored as an Int, and reading treats any nonzero value as true: 1
            // becomes true, 0 becomes false.
            parcel.writeInt(if (autoRenew) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks
         * up when it unparcels.
         */
        companion object CREATOR : Parcelable.Creator<Subscriptions> {
            override fun createFromParcel(parcel: Parcel): Subscriptions {
                // The !! throws if the string read back is null, so the parcel must come from
                // writeToParcel with a non-null packageID.
                return Subscriptions(
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            /**
             * Returns an array of the requested size with every slot set to null.
             */
            override fun newArray(size: Int): Array<Subscriptions?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class RemoteUser(
        var remoteUserGuid: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(remoteUserGuid)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RemoteUser> {
            /**
             * Reads back the single string that writeToParcel wrote.
             */
            override fun createFromParcel(parcel: Parcel): RemoteUser {
                return RemoteUser(
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RemoteUser?> {
                return arrayOfNulls(size)
            }
        }
    }


    data class ExternalSubscriptions(
        var subscriptionStartDate: String,
        var displayTerm: String,
        var available: Boolean,
        var productCode: String,
        var productName: String,
        var renewable: Boolean,
        var termUnit: String,
        var description: String,
        var subscriptionEndDate: String,
        var type: String,
        var term: Int
    ) : Parcelable {

        /**
         * Writes eleven values: eight strings, two Booleans as 1/0 and term as a raw Int.
         * Reordering any write without changing the read in the same way shifts every later field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subscriptionStartDate)
            parcel.writeString(displayTerm)
            parcel.writeInt(if (available) 1 else 0)
            parcel.writeString(productCode)
            parcel.writeString(productName)
            parcel.writeInt(if (renewable) 1 else 0)
            parcel.writeString(termUnit)
            parcel.writeString(description)
            parcel.writeString(subscriptionEndDate)
            parcel.writeString(type)
            parcel.writeInt(term)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ExternalSubscriptions> {
            override fun createFromParcel(parcel: Parcel): ExternalSubscriptions {
                // Mirrors the write order exactly. Each of the eight string reads uses !!, so a
                // null string in the parcel throws here.
                return ExternalSubscriptions(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ExternalSubscriptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
