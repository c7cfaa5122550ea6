package com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel

/** The account's profile (GET /v4/account), as the Compose features read it. */
data class ProfileInfoResponse(val payload: ProfileInfoPayload?)

data class ProfileInfoPayload(val customer: ProfileInfoCustomer?)

data class ProfileInfoCustomer(val guid: String?, val addresses: List<ProfileInfoAddress>?)

data class ProfileInfoAddress(val zipCode: String?)
