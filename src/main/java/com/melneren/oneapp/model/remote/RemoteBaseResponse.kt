/*
 * Holds a remote call's payload and status; code defaults to zero.
 */
package com.melneren.oneapp.model.remote

import com.melneren.oneapp.model.BaseAPIStatus

data class RemoteBaseResponse(

	val payload: Payload? = null,

	val status: BaseAPIStatus? = null,

	var code: Int = 0

)
