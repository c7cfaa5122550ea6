/*
 * Shows feedback types in a RecyclerView and reports a tapped row through OnTypeClickListener.
 * Holders come from ItemFeedbackTypeBinding and set their click handler once, at creation, then
 * only rebind data. setItems can swap the list, while the selected type stays fixed from
 * construction.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.databinding.ItemFeedbackTypeBinding
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackType
import com.melneren.oneapp.util.dataBinding.ItemsBinding

internal class FeedbackTypeAdapter(
        private var types: List<FeedbackType>,
        private val selectedType: FeedbackType?,
        private val onItemClickListener: OnTypeClickListener) :
        RecyclerView.Adapter<FeedbackTypeAdapter.ViewHolder>(),
        ItemsBinding<FeedbackType> {

    interface OnTypeClickListener {
        fun onTypeSelected(type: FeedbackType)
    }

    /**
     * A null list is treated as empty. notifyDataSetChanged refreshes all rows because no per-item
     * diff is made.
     */
    override fun setItems(items: List<FeedbackType>?) {
        types = items ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = types.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(types[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFeedbackTypeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemFeedbackTypeBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * The handler reads types when the tap happens, by the holder's current position, so it
         * reflects any list set later through setItems.
         */
        init {
            ViewClickBinder.setOnClickListener(binding.root, View.OnClickListener {
                onItemClickListener.onTypeSelected(types[adapterPosition])
            })
        }

        /**
         * The row's own type goes to selectedFeedbackType, and the adapter-wide selectedType goes
         * to feedbackType. Any change to the layout's expressions must keep this pairing.
         */
        fun bind(type: FeedbackType) {
            binding.selectedFeedbackType = type
            binding.feedbackType = selectedType
        }
    }
}
