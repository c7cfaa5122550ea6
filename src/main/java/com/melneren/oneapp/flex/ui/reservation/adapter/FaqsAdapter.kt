/*
 * Shows FAQ headers and questions in one list, choosing a row type from the FaqUIModel subtype at
 * each position. Headers carry a string resource id that is resolved with the row's context at
 * bind time. Items are bound to a question row, and a click on that row reports its Faq to the
 * listener.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import instrumentation.view.click.listener.ViewClickBinder

import com.melneren.oneapp.flex.databinding.ItemFlexFaqHeadBinding
import com.melneren.oneapp.flex.databinding.ItemFlexFaqQuestionBinding
import com.melneren.oneapp.flex.model.entity.reservation.FaqUIModel

import java.util.ArrayList

class FaqsAdapter(private val faqs: ArrayList<FaqUIModel>, private val listener: FaqListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = faqs.size

    override fun getItemViewType(position: Int): Int {
        faqs[position].let {
            // The when has no else branch, so the compiler requires these two branches to cover
            // every FaqUIModel case.
            return when (it) {
                is FaqUIModel.Header -> FAQ_HEADER
                is FaqUIModel.Item -> FAQ_ITEM
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on onCreateViewHolder creating a FaqHeadViewHolder for FAQ_HEADER and a
        // FaqQuViewHolder for every other type.
        if (holder.itemViewType == FAQ_HEADER) {
            holder as FaqHeadViewHolder
            val header = faqs[position] as FaqUIModel.Header
            val context = holder.itemView.context
            holder.bindTitle(context.getString(header.title))
        } else {
            holder as FaqQuViewHolder
            val item = faqs[position] as FaqUIModel.Item
            holder.bind(item.faq)
            // Set again on every bind, so the click reports the item currently at this row.
            ViewClickBinder.setOnClick(holder.itemView) {
                listener.onFaqSelected(item.faq)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == FAQ_HEADER) {
            val binding = ItemFlexFaqHeadBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            FaqHeadViewHolder(binding)
        } else {
            val binding = ItemFlexFaqQuestionBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            FaqQuViewHolder(binding)
        }

    }

    companion object {
        private const val FAQ_HEADER = 1
        private const val FAQ_ITEM = 2
    }
}
