/*
 * Supplies GsonResponseConverter for response bodies, building a TypeAdapter from the shared Gson
 * for whatever type the Retrofit method declares.
 */
package com.melneren.oneapp.flex.repository.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class JsonConverterFactory(private val gson: Gson) :
        Converter.Factory() {

    override fun responseBodyConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        // It never returns null, so Retrofit does not consult later factories for response bodies.
        return GsonResponseConverter(adapter)
    }

}
