package com.melneren.oneapp.model.account

import android.os.Parcelable

import com.google.gson.s.c_2
import kotlinx.android.parcel.Parcelize

/**
 * All seven fields are non-null, so each must be supplied when building a request.
 */
@Parcelize
data class IDPTokenExchangeRequest (
        @c_2("grant_type") val grantType: String,
        @c_2("response_type") val responseType: String,
        @c_2("client_id") val clientId: String,
        @c_2("redirect_uri") val redirectUri: String,
        @c_2("scope") val scope: String,
        @c_2("username") val userName: String,
        @c_2("password") val password: String
):Parcelable
