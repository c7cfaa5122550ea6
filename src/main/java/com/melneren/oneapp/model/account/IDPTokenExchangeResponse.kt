/*
 * Token exchange response that Gson fills from snake_case JSON keys; it extends BaseResponse and,
 * through Parcelize, can pass between Android components.
 */
package com.melneren.oneapp.model.account

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.BaseResponse
import kotlinx.android.parcel.Parcelize

/**
 * expiresIn stays a String, so any time arithmetic needs parsing first.
 */
@Parcelize
data class IDPTokenExchangeResponse (
        @SerializedName("access_token") val accessToken: String,
        @SerializedName("token_type") val tokenType: String,
        @SerializedName("expires_in") val expiresIn: String,
        @SerializedName("refresh_token") val refreshToken: String,
        @SerializedName("id_token") val idToken: String) : BaseResponse(),
        Parcelable
