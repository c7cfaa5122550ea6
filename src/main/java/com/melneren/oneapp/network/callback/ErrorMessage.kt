/*
 * Gson model of one entry in an error body's errors list.
 */
package com.melneren.oneapp.network.callback

import com.google.gson.annotations.SerializedName

data class ErrorMessage(@SerializedName("message") val message: String?)
