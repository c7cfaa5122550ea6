/*
 * Pairs a numeric code with a message; DeviceStatusResponse carries one as its body.
 */
package com.melneren.oneapp.model.remote

data class Body(
    val code: Int,
    val message: String
)
