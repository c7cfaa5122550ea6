/*
 * Maps failed Retrofit responses and thrown exceptions to ApiError values whose text comes from
 * Android string resources.
 */
package com.melneren.oneapp.network

import android.content.Context
import com.google.gson.Gson
import com.melneren.oneapp.R
import com.melneren.oneapp.network.callback.ErrorBody
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import retrofit2.Response

open class ErrorMessageParserImpl constructor(val context: Context) : ErrorMessageParser {

  override fun <T> onApiCallFailure(response: Response<T>): ApiError {
    if (response.errorBody() != null) {
      // string() consumes the error body, so it can be read only once, and malformed JSON makes
      // Gson throw here instead of falling back to the status-code text.
      val errorBody = Gson().fromJson(response.errorBody()!!.string(), ErrorBody::class.java)
      val errorMessage = errorBody?.errorMessage() ?: ""
      // A non-empty message parsed from the error body wins; a missing body, a null parse result
      // or an empty message falls through to the status-code text below.
      if (errorMessage.isNotEmpty()) return ApiError(response.code(), errorMessage, false, errorBody?.status?.firstResponseCode())
    }
    // Handling the error status codes
    return  when (response.code()) {
      // Bad request
      400 -> ApiError(
        response.code(),
        context.getString(R.string.error_message_bad_request), false)

      //Data not found / broken url
      404 -> ApiError(
        response.code(),
        context.getString(R.string.error_message_data_not_found), false)

      //Server error /server down
      500 -> ApiError(
        response.code(),
        context.getString(R.string.error_message_server_error), false)

      //Unexpected error
      else -> ApiError(response.code(), context.getString(R.string.generic_error), false)
    }
  }

  /**
   * Only IllegalArgumentException, the two timeout types and UnknownHostException get specific
   * messages; any other throwable gets the generic one.
   */
  override fun onNetworkFailure(throwable: Throwable): ApiError {
    val errorMessage = when (throwable) {
      is IllegalArgumentException ->
        context.getString(R.string.error_message_json_parsing_error)

      is SocketTimeoutException, is TimeoutException ->
        context.getString(R.string.error_message_connection_time_out)

      is UnknownHostException ->
        context.getString(R.string.error_message_page_not_found)

      else ->
        context.getString(R.string.generic_error)
    }
    // Every throwable is reported as code 500 with isNetworkError left at its default of true,
    // while the response path always passes false.
    return ApiError(500, errorMessage)
  }

}
