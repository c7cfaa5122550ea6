/*
 * Holds one FAQ question row; bind sets the Faq variable of the data binding, and FaqsAdapter sets
 * the row's click.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import androidx.recyclerview.widget.RecyclerView

import com.melneren.oneapp.flex.databinding.ItemFlexFaqQuestionBinding
import com.melneren.oneapp.flex.model.entity.reservation.Faq

class FaqQuViewHolder(private val binding: ItemFlexFaqQuestionBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(faq: Faq) {
        binding.faq = faq
    }
}
