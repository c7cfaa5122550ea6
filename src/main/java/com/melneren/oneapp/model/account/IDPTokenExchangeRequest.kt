/*
 * Immutable token exchange request; Gson writes each string under the snake_case JSON key in its
 * annotation, so userName goes out as "username".
 */
package com.melneren.oneapp.model.account

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel code, so the request can travel in an Intent or Bundle.
 */
@Parcelize
data class IDPTokenExchangeRequest (
        @SerializedName("grant_type") val grantType: String,
        @SerializedName("response_type") val responseType: String,
        @SerializedName("client_id") val clientId: String,
        @SerializedName("redirect_uri") val redirectUri: String,
        @SerializedName("scope") val scope: String,
        @SerializedName("username") val userName: String,
        @SerializedName("password") val password: String
):Parcelable
