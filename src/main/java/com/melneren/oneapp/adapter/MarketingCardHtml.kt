package com.melneren.oneapp.adapter

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.melneren.oneapp.model.marketing.MarketingCard

/**
 * A marketing card's description, written in HTML, as styled text with its links.
 */
object MarketingCardHtml {
    fun toSpanned(card: MarketingCard): Spanned =
        HtmlCompat.fromHtml(card.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}
