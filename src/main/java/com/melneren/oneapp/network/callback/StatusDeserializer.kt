package com.melneren.oneapp.network.callback

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.melneren.oneapp.model.Status

import java.lang.reflect.Type

class StatusDeserializer : JsonDeserializer<Status?> {

    /**
     * Returns null for a null element, a JSON null or a plain value (no object to read).
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Status? {
        if (json == null || json.isJsonNull || json.isJsonPrimitive) {
            return null
        }
        // A new Gson has no adapters registered, so this call does not re-enter this deserializer.
        return Gson().fromJson(json, typeOfT)
    }
}
