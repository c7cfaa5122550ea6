/*
 * Shows subscription packages as selectable cards in a RecyclerView, using a SelectionTracker
 * whose keys are the package objects themselves. setItems passes lists through ListAdapter's
 * diffing. onBindViewHolder asks the tracker whether each package is selected, and the holder
 * draws a thicker card stroke for a selected one. The ViewHolder also builds the ItemDetails that
 * the lookup class returns for touches. selectionTracker must be assigned before the first bind.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ItemSelectSubscriptionBinding
import com.melneren.oneapp.model.subscriptionV2.SubscriptionPackage
import com.melneren.oneapp.ui.garage.subscriptionV2.mapping.SubscriptionMapper
import com.melneren.oneapp.util.NumberFormatter
import com.melneren.oneapp.util.dataBinding.ItemsBinding

class SelectSubscriptionAdapter(
    displayProductName: String
) : ListAdapter<SubscriptionPackage, SelectSubscriptionAdapter.ViewHolder>(DiffUtilCallback()),
    ItemsBinding<SubscriptionPackage> {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException. The tracker is
     * built from a key provider that takes this adapter, so it can only be set once the adapter
     * exists.
     */
    lateinit var selectionTracker: SelectionTracker<SubscriptionPackage>

    /**
     * A null list is ignored and the current list stays on screen, while an empty list clears it.
     */
    override fun setItems(items: List<SubscriptionPackage>?) {
        items?.let { submitList(it) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)
        val isSelected = selectionTracker.isSelected(currentItem)
        holder.bind(currentItem, isSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectSubscriptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemSelectSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The subtitle is cleared and hidden on every bind because holders are recycled between
         * packages. A null currency falls back to "USD", a null price shows blank text, and a
         * missing term resolves to the empty string resource.
         */
        fun bind(packageItem: SubscriptionPackage, activated: Boolean) {
            binding.title.text = packageItem.displaySubscriptionTerm
            binding.subTitle.text = ""
            binding.subTitle.visibility = View.GONE
            binding.currency.text = SubscriptionMapper.getCurrencySymbol(packageItem.currency ?: "USD")
            binding.price.text = packageItem.price?.let { NumberFormatter.formatNumber(it) } ?: ""
            binding.term.text = itemView.context.getString(SubscriptionMapper.getTermStringRes(packageItem.subscriptionTerm ?: ""))

            // The activated state lets state-based drawables react. getDimension returns pixels as
            // a float, which toInt truncates, giving a 4dp stroke when selected and 1dp otherwise.
            itemView.isActivated = activated
            if (activated) {
                binding.cardView.strokeWidth = itemView.context.resources.getDimension(R.dimen.size_4dp).toInt()
            } else {
                binding.cardView.strokeWidth = itemView.context.resources.getDimension(R.dimen.size_1dp).toInt()
            }
        }

        /**
         * Returning true from inSelectionHotspot lets the selection library select an item on a
         * single tap instead of needing a long press. The key is the package at the holder's
         * current adapter position.
         */
        fun createItemDetails(): ItemDetailsLookup.ItemDetails<SubscriptionPackage> =
            object : ItemDetailsLookup.ItemDetails<SubscriptionPackage>() {
                override fun getPosition(): Int = adapterPosition
                override fun getSelectionKey(): SubscriptionPackage? = getItem(adapterPosition)
                override fun inSelectionHotspot(e: MotionEvent): Boolean = true
            }
    }

    /**
     * Rows count as the same item when their packageID matches. They are redrawn only when equals
     * reports a change in content.
     */
    class DiffUtilCallback : DiffUtil.ItemCallback<SubscriptionPackage>() {
        override fun areItemsTheSame(
            oldItem: SubscriptionPackage,
            newItem: SubscriptionPackage
        ): Boolean = newItem.packageID == oldItem.packageID

        override fun areContentsTheSame(
            oldItem: SubscriptionPackage,
            newItem: SubscriptionPackage
        ): Boolean = newItem == oldItem
    }
}
