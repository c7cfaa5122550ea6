/*
 * Wraps one request outcome as one of three subclasses, each fixing its NetworkStatus, so callers
 * can branch on either the status or the subclass; only Failure carries an ApiError.
 */
package com.melneren.oneapp.network

/**
 * A generic class that contains data and status about loading this data.
 */
@Suppress("unused")
sealed class Resource<T>(
    val data: T? = null,
    val message: String? = "",
    val status: NetworkStatus,
    val error:ApiError? = null
) {
    class Success<T>(data: T?, message: String = "Request Successful")
        : Resource<T>(data, message, NetworkStatus.SUCCESS,null)

    class Loading<T>(data: T? = null, message: String = "Loading...")
        : Resource<T>(data, message, NetworkStatus.LOADING,null)

    /**
     * The message is copied from error.message, so it is whatever the ApiError holds, possibly
     * null.
     */
    class Failure<T>(error:ApiError, data: T? = null)
        : Resource<T>(data, error.message, NetworkStatus.FAILED, error)

}
