/*
 * One FAQ entry, linking a question to a URL with an event name and a category.
 */
package com.melneren.oneapp.model.account.helpandfeedback

import com.google.gson.annotations.SerializedName

data class Faq(
    val question: String,
    val url: String,
    val firebaseEvent: String,
    val category: Category,
) {
    enum class Category(value: String) {
        /**
         * Gson maps JSON category strings to constants through these names.
         */
        @SerializedName("POPULAR_FAQ")
        POPULAR("POPULAR_FAQ"),

        @SerializedName("ADDITIONAL_FAQ")
        ADDITIONAL("ADDITIONAL_FAQ")
    }
}
