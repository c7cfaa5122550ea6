package com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel

import com.google.gson.annotations.SerializedName

/** The answer to a request that the car carries out later: the number to read its result by. */
data class AppRequestResponse(@SerializedName("payload") val payload: AppRequestPayload?)

data class AppRequestPayload(@SerializedName("appRequestNo") val appRequestNo: String?)
