/*
 * Holds the FAQ entries; the list is declared non-null.
 */
package com.melneren.oneapp.model.account.helpandfeedback

data class FaqsPayload(val faqs: List<Faq>)
