package com.melneren.oneapp.network

import retrofit2.Response

/**
 * Turns failed HTTP responses and thrown errors into ApiError values for repositories.
 */
interface ErrorMessageParser {

    /**
     * Parses an api call failure to make error message
     */
    fun <T> onApiCallFailure(response: Response<T>): ApiError

    /**
     * Parses an unexpected failure to make error message
     */
    fun onNetworkFailure(throwable: Throwable): ApiError
}
