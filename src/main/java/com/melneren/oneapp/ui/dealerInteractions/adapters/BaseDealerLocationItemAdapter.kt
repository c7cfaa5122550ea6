/*
 * Binds a list of dealers to RecyclerView rows and leaves layout inflation and binding-class
 * wiring to subclasses. Each view holder owns one DealerLocationItemViewModel built with the
 * shared click listener. bind pushes the dealer and its position into that view model, then hands
 * the view model to the subclass's bindViewModel.
 */
package com.melneren.oneapp.ui.dealerInteractions.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.model.dealer.Dealer
import com.melneren.oneapp.ui.dealerInteractions.DealerSelectionListener

abstract class BaseDealerLocationItemAdapter(private val clickListener: DealerSelectionListener) :
    RecyclerView.Adapter<BaseDealerLocationItemAdapter.BaseDealerLocationItemViewHolder>() {
    private lateinit var dealers: List<Dealer>

    override fun onBindViewHolder(holder: BaseDealerLocationItemViewHolder, position: Int) {
        holder.bind(dealers[position], position)
    }

    /**
     * Returns 0 until setDealers assigns the list, so onBindViewHolder never reads the
     * uninitialized lateinit field.
     */
    override fun getItemCount(): Int = if (::dealers.isInitialized) dealers.size else 0

    fun setDealers(dealers: List<Dealer>) {
        this.dealers = dealers
        // Invalidates the whole list with no per-item diff, so every visible row is rebound.
        notifyDataSetChanged()
    }

    abstract inner class BaseDealerLocationItemViewHolder (binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        private val viewModel = DealerLocationItemViewModel(clickListener)
        abstract fun bindViewModel(newViewModel: DealerLocationItemViewModel)

        fun bind(dealer: Dealer, position: Int)
        {
            viewModel.bindDealer(dealer, position)
            bindViewModel(viewModel)
        }
    }
}
