/*
 * Parses a paged guide response from JSON into header fields plus a list of GuideItem objects, and
 * writes it back with toJson. The constructor reads the "content" object and the "guide" array;
 * fromJson only forwards to it, and toString builds a log-style summary.
 */
package com.belbetra.capp.sdk.api.model

import app.sdk.logging.AppLogger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class Guide @Throws(JSONException::class) constructor(json: JSONObject) {
    @JvmField
    var publishVersion: String? = null
    @JvmField
    var islatestEdition: Boolean? = null
    @JvmField
    var created: String? = null
    @JvmField
    var lang: String? = null
    @JvmField
    var ispublic: Boolean? = null
    @JvmField
    var totalPages: Int? = null
    @JvmField
    var currentPage: Int? = null
    @JvmField
    var hasNextPage: Boolean? = null
    @JvmField
    var guide: MutableList<GuideItem>

    init {
        // A missing "content" object, or any of the five fields read right after it, throws
        // JSONException out of the constructor, so no Guide is created.
        val content = json.getJSONObject("content")
        this.publishVersion = content.getString("publishVersion")
        this.islatestEdition = content.getBoolean("islatestEdition")
        this.created = content.getString("created")
        this.lang = content.getString("lang")
        this.ispublic = content.getBoolean("ispublic")
        // paging info may be missing; the error is only logged
        try {
            // The reads stop at the first missing key: if totalPages is present but currentPage is
            // not, totalPages is set and currentPage and hasNextPage stay null.
            this.totalPages = content.getInt("totalPages")
            this.currentPage = content.getInt("currentPage")
            this.hasNextPage = content.getBoolean("hasNextPage")
        } catch (e: JSONException) {
            val msg = "JSONException occured. (ignore) /e:" + e.message
            AppLogger.e("Guide", msg)
        }

        // extract guide items and add them to array for external use
        this.guide = ArrayList()

        // Unlike the paging fields, a missing "guide" array is not caught and fails the whole
        // parse; an empty array gives an empty list.
        val infoJsonArray = json.getJSONArray("guide")
        for (index in 0 until infoJsonArray.length()) {
            val item = infoJsonArray.getJSONObject(index)
            val guideItem = GuideItem(item)
            this.guide.add(guideItem)
        }
    }

    open fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        val content = JSONObject()
        content.put("publishVersion", this.publishVersion)
        content.put("islatestEdition", this.islatestEdition)
        content.put("created", this.created)
        content.put("lang", this.lang)
        content.put("ispublic", this.ispublic)
        // With org.json, putting a null value removes the key, so paging fields that were absent
        // on input are left out of the output too.
        content.put("totalPages", this.totalPages)
        content.put("currentPage", this.currentPage)
        content.put("hasNextPage", this.hasNextPage)
        // add content to root tag
        jsonObject.put("content", content)

        // add guide items
        val array = JSONArray()
        for (index in this.guide.indices) {
            val item = this.guide[index]
            val jsonItem = item.toJson()
            array.put(jsonItem)
        }
        jsonObject.put("guide", array)

        return jsonObject
    }

    override fun toString(): String {
        var guideToString = "none"
        if (this.guide.size > 0) {
            // For two items this gives "(2)" followed by each item's text and a comma, e.g.
            // "(2)a,b,", so the result always ends with a trailing comma.
            guideToString = "(" + this.guide.size + ")"
            for (item in this.guide) {
                guideToString += item.toString() + ","
            }
        }

        return "[Guide" +
                " /publishVersion:" + this.publishVersion +
                " /islatestEdition:" + this.islatestEdition +
                " /created:" + this.created +
                " /lang:" + this.lang +
                " /ispublic:" + this.ispublic +
                " /totalPages:" + this.totalPages +
                " /currentPage:" + this.currentPage +
                " /hasNextPage:" + this.hasNextPage +
                " /guide:" + guideToString +
                "]"
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(json: JSONObject): Guide {
            return Guide(json)
        }
    }

}
