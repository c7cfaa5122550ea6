/*
 * Three optional strings, each null by default, so any subset may be supplied.
 */
package com.melneren.oneapp.model.remote

data class Payload(
    val appRequestNo: String? = null,
    val returnCode: String? = null,
    val correlationId: String? = null
)
