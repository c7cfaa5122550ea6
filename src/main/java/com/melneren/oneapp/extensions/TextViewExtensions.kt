/*
 * Renders consent HTML into a TextView or CheckBox and rewrites every link. When a link's URL
 * equals the scheme of a dialog in the CombineDataConsent item, a tap sends that dialog's body to
 * the listener instead of opening the URL. Bodies pass through formatBenefitTitle, which puts a
 * line break before a fixed heading. On a CheckBox, such a tap also flips the checked state.
 */
package com.melneren.oneapp.extensions

import android.graphics.Paint
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import com.melneren.oneapp.model.combineddataconsent.CombineDataConsent

fun formatBenefitTitle(value: String): String = insertLineBreakBeforeBenefit(value)

fun TextView.applyUnderline(): Unit {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * A newline is inserted before every occurrence of the heading. For example, "Intro What is the
 * Benefit of Enrolling?" becomes "Intro \nWhat is the Benefit of Enrolling?". Text without the
 * heading is returned unchanged.
 */
private fun insertLineBreakBeforeBenefit(value: String) =
    value.replace(
        "What is the Benefit of Enrolling?",
        "\nWhat is the Benefit of Enrolling?"
    )


/**
 * The URL is compared to each dialog's scheme by exact string equality, and the first match wins.
 * A null description, null dialogs or no match all give null.
 */
@VisibleForTesting
fun findDialogBody(scheme: String, item: CombineDataConsent): String? {
    return item.description?.dialogs?.firstOrNull {
        it.scheme == scheme
    }?.body
}

fun View.setTextViewHTML(
    html: String,
    item: CombineDataConsent,
    listener: OnLinkClickListener
) {
    // CheckBox is itself a TextView, so the cast below works for both. Any other view is left
    // untouched.
    if (this is TextView || this is CheckBox) {

        val sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        // The spans are copied into a mutable builder so each link can be swapped out while
        // looping over the array fetched beforehand.
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(
            0,
            sequence.length,
            URLSpan::class.java
        )
        for (span: URLSpan in urls) {
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            val flags = strBuilder.getSpanFlags(span)
            // The replacement keeps the original URL, so when no dialog matches, super.onClick
            // opens it as a normal link.
            val clickable = object : URLSpan(span.url) {
                override fun onClick(widget: View) {
                    val url: String = span.url
                    val dialogBody = findDialogBody(url, item)
                    dialogBody?.let {
                        listener.onLinkClicked(formatBenefitTitle(it))
                        val hostView = this@setTextViewHTML
                        // The box flips only for dialog links; a plain link leaves its state
                        // alone.
                        if (hostView is CheckBox) {
                            hostView.isChecked = !hostView.isChecked
                        }
                    } ?: super.onClick(widget)
                }
            }
            // The new span reuses the original start, end and flags, so it covers exactly the same
            // text.
            strBuilder.setSpan(
                clickable,
                start, end, flags
            )
            strBuilder.removeSpan(span)
        }
        val v = this as TextView
        v.text = strBuilder
        // LinkMovementMethod is what routes taps on the spans to their onClick.
        v.movementMethod = LinkMovementMethod.getInstance()
    }
}
