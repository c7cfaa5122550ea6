/*
 * Holds one page of news parsed from JSON: header and paging fields from "content" and a list of
 * NewsItem objects from "news". toJson rebuilds the same two-part shape, fromJson is a static
 * entry that calls the constructor, and toString gives a one-line summary for logging.
 */
package com.belbetra.capp.sdk.api.model

import app.sdk.logging.AppLogger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class News @Throws(JSONException::class) constructor(json: JSONObject) {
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
    var news: MutableList<NewsItem>

    init {
        // getJSONObject, getString and getBoolean throw JSONException when a key is missing or of
        // the wrong type, so these header fields are mandatory.
        val content = json.getJSONObject("content")
        this.publishVersion = content.getString("publishVersion")
        this.islatestEdition = content.getBoolean("islatestEdition")
        this.created = content.getString("created")
        this.lang = content.getString("lang")
        this.ispublic = content.getBoolean("ispublic")
        // paging info may be missing; the error is only logged
        try {
            // Because all three reads share one try block, the first missing key leaves it and
            // every later paging field stays null.
            this.totalPages = content.getInt("totalPages")
            this.currentPage = content.getInt("currentPage")
            this.hasNextPage = content.getBoolean("hasNextPage")
        } catch (e: JSONException) {
            val msg = "JSONException occured. (ignore) /e:" + e.message
            AppLogger.e("News", msg)
        }

        // extract news items and add them to array for external use
        this.news = ArrayList()

        // Each array entry must be a JSON object; a non-object entry makes getJSONObject throw and
        // aborts the constructor.
        val infoJsonArray = json.getJSONArray("news")
        for (index in 0 until infoJsonArray.length()) {
            val item = infoJsonArray.getJSONObject(index)
            val newsItem = NewsItem(item)
            this.news.add(newsItem)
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
        // Null paging fields are dropped here, since org.json removes a key when the value put is
        // null, so the output matches the input's shape.
        content.put("totalPages", this.totalPages)
        content.put("currentPage", this.currentPage)
        content.put("hasNextPage", this.hasNextPage)

        // add content to root tag
        jsonObject.put("content", content)

        // add news
        val array = JSONArray()
        for (index in this.news.indices) {
            val item = this.news[index]
            val jsonItem = item.toJson()
            array.put(jsonItem)
        }
        jsonObject.put("news", array)

        return jsonObject
    }

    override fun toString(): String {
        // An empty list prints as "none"; otherwise the count in brackets is followed by every
        // item and a trailing comma.
        var newsToString = "none"
        if (this.news.size > 0) {
            newsToString = "(" + this.news.size + ")"
            for (item in this.news) {
                newsToString += item.toString() + ","
            }
        }

        return "[News" +
                " /publishVersion:" + this.publishVersion +
                " /islatestEdition:" + this.islatestEdition +
                " /created:" + this.created +
                " /lang:" + this.lang +
                " /ispublic:" + this.ispublic +
                " /totalPages:" + this.totalPages +
                " /currentPage:" + this.currentPage +
                " /hasNextPage:" + this.hasNextPage +
                " /news:" + newsToString +
                "]"
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(json: JSONObject): News {
            // Throws the same JSONException as the constructor on malformed input.
            return News(json)
        }
    }

}
