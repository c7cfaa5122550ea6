/*
 * Deserializes a status that may be null, a bare primitive or an object. Null gives null, and a
 * primitive becomes a single Message with that code. Objects go through a fresh default Gson, so
 * adapters registered elsewhere are not applied.
 */
package com.melneren.oneapp.network.gson

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class StatusTypeAdapter : JsonDeserializer<RemoteStatus> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): RemoteStatus? {
        return when {
            json == null || json.isJsonNull -> null
            json.isJsonPrimitive -> RemoteStatus(listOf(Message(json.asString)))
            else -> Gson().fromJson(json, RemoteStatus::class.java)
        }
    }
}
