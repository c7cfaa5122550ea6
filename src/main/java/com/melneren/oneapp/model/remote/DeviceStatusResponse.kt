/*
 * Wraps a Body together with a separate integer status code; both are required.
 */
package com.melneren.oneapp.model.remote

data class DeviceStatusResponse(
    val body: Body,
    val statusCode: Int
)
