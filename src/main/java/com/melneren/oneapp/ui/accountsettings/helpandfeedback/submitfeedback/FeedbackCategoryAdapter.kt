/*
 * Shows feedback categories in a RecyclerView and reports a tapped row through
 * OnCategoryClickListener. Each holder is built from ItemFeedbackCategoryBinding and sets its
 * click handler once, at creation; later it only rebinds data. The list can be replaced through
 * setItems, but the selected category is fixed when the adapter is constructed and stays the same
 * for its whole life.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.databinding.ItemFeedbackCategoryBinding
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackCategory
import com.melneren.oneapp.util.dataBinding.ItemsBinding

internal class FeedbackCategoryAdapter(
        private var categories: List<FeedbackCategory>,
        private val selectedCategory: FeedbackCategory?,
        private val onItemClickListener: OnCategoryClickListener) :
        RecyclerView.Adapter<FeedbackCategoryAdapter.ViewHolder>(),
        ItemsBinding<FeedbackCategory> {

    internal interface OnCategoryClickListener {
        fun onCategorySelected(category: FeedbackCategory)
    }

    /**
     * A null list becomes an empty one. notifyDataSetChanged redraws every row because no per-item
     * diff is computed.
     */
    override fun setItems(items: List<FeedbackCategory>?) {
        categories = items ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFeedbackCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemFeedbackCategoryBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * The handler is registered once per holder. It looks up categories at tap time using the
         * holder's current position, so it follows any list later swapped in by setItems.
         */
        init {
            ViewClickBinder.setOnClickListener(binding.root, View.OnClickListener {
                onItemClickListener.onCategorySelected(categories[adapterPosition])
            })
        }

        fun bind(category: FeedbackCategory) {
            binding.category = category
            // Every row receives the same adapter-wide selectedCategory next to its own category.
            binding.selectedCategory = selectedCategory
        }
    }
}
