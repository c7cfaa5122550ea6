/*
 * Describes one notification capability with push, SMS and email flags; the flags are var so a
 * preference can be toggled in place, and two helpers fold them into single answers.
 */
package com.melneren.oneapp.model.account

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * alertPreferences is nullable, so callers must handle a missing list.
 */
@Parcelize
data class NotificationPreference(
        @SerializedName("guid") val guid: String,
        @SerializedName("capability") val capability: String,
        @SerializedName("name") val name: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("pushEnabled") var pushEnabled: Boolean,
        @SerializedName("smsEnabled") var smsEnabled: Boolean,
        @SerializedName("emailEnabled") var emailEnabled: Boolean,
        @SerializedName("pushAvailable") var pushAvailable: Boolean,
        @SerializedName("emailAvailable") var emailAvailable: Boolean,
        @SerializedName("smsAvailable") var smsAvailable: Boolean,
        @SerializedName("alertPreferences") val alertPreferences: List<AlertPreference>?) : Parcelable {

    /**
     * True when any channel is offered; with only smsAvailable true, the result is still true.
     */
    fun isAvailable():Boolean{
        return emailAvailable || pushAvailable || smsAvailable
    }

    /**
     * True if at least one channel is switched on, without checking the matching availability
     * flag.
     */
    fun isSomethingEnabled():Boolean{
        return emailEnabled || pushEnabled || smsEnabled
    }
}
