/*
 * Error details carried by a failed Resource.
 */
package com.melneren.oneapp.network

data class ApiError(
    val code: Int,
    val message: String,
    val isNetworkError: Boolean = true,
    val responseCode: String? = null
)
