package com.melneren.oneapp.model.account

import android.os.Parcelable

import com.google.gson.s.c_2
import kotlinx.android.parcel.Parcelize

/**
 * Only the flags are mutable; alertPreferences may be null.
 */
@Parcelize
data class NotificationPreference(
        @c_2("guid") val guid: String,
        @c_2("capability") val capability: String,
        @c_2("name") val name: String,
        @c_2("subtitle") val subtitle: String,
        @c_2("pushEnabled") var pushEnabled: Boolean,
        @c_2("smsEnabled") var smsEnabled: Boolean,
        @c_2("emailEnabled") var emailEnabled: Boolean,
        @c_2("pushAvailable") var pushAvailable: Boolean,
        @c_2("emailAvailable") var emailAvailable: Boolean,
        @c_2("smsAvailable") var smsAvailable: Boolean,
        @c_2("alertPreferences") val alertPreferences: List<AlertPreference>?) : Parcelable {

    /**
     * False only when email, push and SMS are all unavailable.
     */
    fun isAvailable():Boolean{
        return emailAvailable || pushAvailable || smsAvailable
    }

    /**
     * Ignores the available flags, so an enabled but unavailable channel still counts.
     */
    fun isSomethingEnabled():Boolean{
        return emailEnabled || pushEnabled || smsEnabled
    }
}
