/*
 * Holds a FAQ section header row whose text bindTitle sets through the data binding variable.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import androidx.recyclerview.widget.RecyclerView

import com.melneren.oneapp.flex.databinding.ItemFlexFaqHeadBinding

class FaqHeadViewHolder(private val binding: ItemFlexFaqHeadBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bindTitle(title: String){
        binding.text = title
    }
}
