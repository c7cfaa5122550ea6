/*
 * Flattens FAQs into list rows. A single FAQ becomes a lone item with no header; otherwise popular
 * FAQs come first, then additional ones, each group under its own header.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq.helper

import com.melneren.oneapp.R
import com.melneren.oneapp.model.account.helpandfeedback.Faq
import com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq.model.AppFaqItem

class FaqItemMapper {
    fun map(faqs: List<Faq>): List<AppFaqItem> {
        val faqItems = mutableListOf<AppFaqItem>()

        // groupBy keeps the input order inside each category. For two POPULAR FAQs and one
        // ADDITIONAL FAQ, the result is header, item, item, header, item.
        val faqGroups = faqs.groupBy { it.category }

        // Zero FAQs fall through to the else branch and yield an empty list.
        if (faqs.size == 1) {
            faqItems.add(AppFaqItem.Item(faqs.first()))
        } else {
            faqGroups[Faq.Category.POPULAR]?.let {
                if (it.isNotEmpty()) {
                    faqItems.add(AppFaqItem.Header(R.string.popular_topics))
                    faqItems.addAll(it.map { faq -> AppFaqItem.Item(faq) })
                }
            }
            faqGroups[Faq.Category.ADDITIONAL]?.let {
                if (it.isNotEmpty()) {
                    faqItems.add(AppFaqItem.Header(R.string.additional_topics))
                    faqItems.addAll(it.map { faq -> AppFaqItem.Item(faq) })
                }
            }
        }

        return faqItems
    }
}
