/*
 * Turns a status JSON element into a BaseAPIStatus. A missing or JSON-null element yields null, an
 * object is mapped by a separate default Gson instance, and an array becomes a status with one
 * message.
 */
package com.melneren.oneapp.model

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class StatusDeserializer : JsonDeserializer<BaseAPIStatus?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BaseAPIStatus? {
        if (json != null && !json.isJsonNull) {
            return if (json.isJsonArray) {
                // All three BaseMessage arguments receive the same string, taken from the array
                // via asString.
                BaseAPIStatus(
                    listOf(
                        BaseMessage(
                            json.asString,
                            json.asString,
                            json.asString
                        )
                    )
                )
            } else {
                Gson().fromJson(json, BaseAPIStatus::class.java)
            }
        }
        return null
    }
}
