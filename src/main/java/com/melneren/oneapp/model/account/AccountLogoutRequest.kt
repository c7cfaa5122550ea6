package com.melneren.oneapp.model.account

import com.google.gson.annotations.SerializedName

/**
 * Body of the sign-out call: the device's push token to forget and the user it belonged to.
 */
data class AccountLogoutRequest(
    @SerializedName("deviceToken") val deviceToken: String?,
    @SerializedName("guid") val guid: String?
)
