package com.melneren.oneapp.adapter

import android.text.Spanned

import androidx.core.text.HtmlCompat

import com.melneren.oneapp.model.marketing.MarketingCard

import java.util.regex.Pattern

/**
 * Extension property to convert HTML description to a Spanned object.
 * Returns the HTML <body> contents, or the entire description if there's no <body> tag
 */
val MarketingCard.descriptionSpanned
    get() = description.body.fromHtml()

/**
 * Extracts the content of the HTML <body> tag or the full string if no <body> tag exists.
 */
private val String?.body: String
    get() {
        // The reluctant groups make the first </body> end the capture. Without DOTALL, a
        // description containing a line break fails to match and is used whole.
        val bodyPattern = Pattern.compile(".*?<body.*?>(.*?)</body>.*?")

        val matcher = bodyPattern.matcher(orEmpty())

        // A null description becomes an empty string.
        return if (matcher.matches()) matcher.group(1).orEmpty() else orEmpty()
    }

/**
 * Creates the Spanned object from the HTML text.
 */
private fun String.fromHtml(): Spanned {
    // Escaped newline sequences are turned into real newlines before parsing.
    return HtmlCompat.fromHtml(replace("\\n", "\n"), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
