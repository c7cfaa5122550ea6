/*
 * Callback that receives the FAQ entry a user tapped.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import com.melneren.oneapp.flex.model.entity.reservation.Faq

interface FaqListener {
    fun onFaqSelected(faq: Faq)
}
