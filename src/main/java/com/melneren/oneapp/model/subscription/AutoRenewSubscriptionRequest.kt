/*
 * Packs an auto-renew subscription request into an Android Parcel and rebuilds it from one, so it
 * can travel in Intents or Bundles. writeToParcel and the Parcel constructor must agree field for
 * field: three strings, then a count, then each AutoRenew entry written inline.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class AutoRenewSubscriptionRequest (
    val vin : String,
    val subscriberGuid: String,
    val generation: String,
    val subscriptions: ArrayList<AutoRenew>
    ) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // size-prefixed list, as written by writeToParcel
        parcel.readInt().let { size ->
            ArrayList<AutoRenew>(size).apply {
                repeat(size) { add(AutoRenew.CREATOR.createFromParcel(parcel) as AutoRenew) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vin)
        parcel.writeString(subscriberGuid)
        parcel.writeString(generation)
        parcel.writeInt(subscriptions.size)
        for (autoRenew in subscriptions)
            autoRenew.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutoRenewSubscriptionRequest> {
        override fun createFromParcel(parcel: Parcel): AutoRenewSubscriptionRequest {
            return AutoRenewSubscriptionRequest(parcel)
        }

        override fun newArray(size: Int): Array<AutoRenewSubscriptionRequest?> {
            return arrayOfNulls(size)
        }
    }

}
