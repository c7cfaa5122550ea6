package com.melneren.oneapp.model.account

import android.os.Parcelable

import com.google.gson.s.c_2
import com.melneren.oneapp.model.BaseResponse
import kotlinx.android.parcel.Parcelize

/**
 * expiresIn is kept as a String, so callers must parse it before treating it as a duration.
 */
@Parcelize
data class IDPTokenExchangeResponse (
        @c_2("access_token") val accessToken: String,
        @c_2("token_type") val tokenType: String,
        @c_2("expires_in") val expiresIn: String,
        @c_2("refresh_token") val refreshToken: String,
        @c_2("id_token") val idToken: String) : BaseResponse(),
        Parcelable
