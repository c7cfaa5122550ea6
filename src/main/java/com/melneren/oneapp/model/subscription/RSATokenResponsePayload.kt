/*
 * Holds the nine string fields of an RSA token response and moves them through an Android Parcel
 * in a fixed order. The first seven fields are non-null, while host and paymentGateway may be
 * null.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class RSATokenResponsePayload(
    val signature: String,
    val token: String,
    val tenantId: String,
    val key: String,
    val method: String,
    val pageId: String,
    val uri: String,
    val host: String?,
    val paymentGateway: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(signature)
        parcel.writeString(token)
        parcel.writeString(tenantId)
        parcel.writeString(key)
        parcel.writeString(method)
        parcel.writeString(pageId)
        parcel.writeString(uri)
        // host and paymentGateway may be null, and writeString records the null, so they are read
        // back without !!.
        parcel.writeString(host)
        parcel.writeString(paymentGateway)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RSATokenResponsePayload> {
        override fun createFromParcel(parcel: Parcel): RSATokenResponsePayload {
            // The nine strings are read in write order. If any of the first seven arrives null, !!
            // throws, so a payload only round-trips when those seven are set.
            return RSATokenResponsePayload(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RSATokenResponsePayload?> {
            return arrayOfNulls(size)
        }
    }
}
