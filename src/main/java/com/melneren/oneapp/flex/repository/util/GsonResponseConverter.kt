/*
 * Converts a Retrofit response body to T with a Gson TypeAdapter, reading the whole body as one
 * string and closing it in finally on every path.
 */
package com.melneren.oneapp.flex.repository.util

import android.text.TextUtils
import app.sdk.logging.AppLogger
import com.google.gson.TypeAdapter
import com.melneren.oneapp.flex.binding.printLogTrace
import okhttp3.ResponseBody
import retrofit2.Converter

class GsonResponseConverter<T>(private val adapter: TypeAdapter<T>) :
        Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T? {
        return try {
            val rawString = value.string()

            return if (TextUtils.isEmpty(rawString)) {
                // An empty body is parsed as an empty JSON object
                adapter.fromJson("{}")
            } else {
                adapter.fromJson(rawString)
            }
        } catch (e: Exception) {
            // Any read or parse failure is logged and becomes a null result instead of propagating
            // to Retrofit.
            e.printLogTrace(AppLogger)
            null
        } finally {
            value.close()
        }
    }
}
