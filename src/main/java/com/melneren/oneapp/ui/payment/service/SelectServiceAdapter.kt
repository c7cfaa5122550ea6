/*
 * Shows a list of service entries, each a SelectServiceItem, and reports a tapped entry to the
 * callback given at construction. The list is replaced as a whole through setItems.
 * getItemViewType maps each item to a view type constant, onCreateViewHolder inflates the matching
 * holder and wires its click, and onBindViewHolder hands the item to that holder. A
 * vehicle-subscriptions entry holds its own horizontal RecyclerView backed by
 * ServiceVehiclesAdapter, and an item decoration sets its spacing by position.
 */
package com.melneren.oneapp.ui.payment.service

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ItemSelectServiceVehicleBinding
import com.melneren.oneapp.util.dataBinding.ItemsBinding

class SelectServiceAdapter(private val listener: (SelectServiceItem) -> Unit) :
    RecyclerView.Adapter<SelectServiceAdapter.ViewHolder>(),
    ItemsBinding<SelectServiceItem> {
    private val items: MutableList<SelectServiceItem> = mutableListOf()

    /**
     * Replaces every item with the new list, and a null list leaves the adapter empty. A full
     * data-set refresh is signalled because no per-item diff is computed.
     */
    override fun setItems(newItems: List<SelectServiceItem>?) {
        this.items.clear()
        if (newItems != null) {
            this.items.addAll(newItems)
        }
        notifyDataSetChanged()
    }

    override fun addItems(items: Collection<SelectServiceItem>?) {
        super.addItems(items)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The type comes from the item's subclass, so the holder created in onCreateViewHolder and
        // the cast in onBindViewHolder stay consistent as long as both follow getViewType.
        return getViewType(items[position])
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because the holder at this position was created from the same item's view
        // type.
        when (val item = items[position]) {

            is SelectServiceItem.VehicleSubscriptions -> (holder as ViewHolder.VehicleSubscriptionsViewHolder).bind(
                item
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VEHICLE_SUBSCRIPTIONS -> ViewHolder.VehicleSubscriptionsViewHolder(
                ItemSelectServiceVehicleBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            ).apply {
                ViewClickBinder.setOnClickListener(itemView) {
                    // The position is read at click time rather than bind time, so it reflects
                    // moves made since binding; NO_POSITION means the holder is being removed, and
                    // the tap is ignored.
                    val adapterPosition = adapterPosition
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        listener(items[adapterPosition])
                    }
                }
            }


            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        class VehicleSubscriptionsViewHolder(private val binding: ItemSelectServiceVehicleBinding) :
            ViewHolder(binding.root) {
            init {
                with(binding.recyclerView) {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = ServiceVehiclesAdapter()
                    // The first item gets the wider start margin, the last one the wider end margin
                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            val resources = view.context.resources
                            // Position 0 is checked first, so with a single vehicle the item
                            // counts as first, not last: it gets margin_32_dp at the start and
                            // default_margin_end at the end.
                            when (parent.getChildAdapterPosition(view)) {
                                0 -> outRect.set(
                                    resources.getDimensionPixelSize(R.dimen.margin_32_dp),
                                    0,
                                    resources.getDimensionPixelSize(
                                        R.dimen.default_margin_end
                                    ),
                                    0
                                )
                                state.itemCount - 1 -> outRect.set(
                                    resources.getDimensionPixelSize(R.dimen.default_margin_end),
                                    0,
                                    resources.getDimensionPixelSize(R.dimen.margin_32_dp),
                                    0
                                )
                                else -> outRect.set(
                                    resources.getDimensionPixelSize(R.dimen.default_margin_end),
                                    0,
                                    resources.getDimensionPixelSize(R.dimen.default_margin_end),
                                    0
                                )
                            }
                        }
                    })
                }
            }
            fun bind(item: SelectServiceItem.VehicleSubscriptions) {
                binding.vehicleSubscriptions = item
            }
        }
    }

    companion object {

        private const val VEHICLE_SUBSCRIPTIONS = 1

        /**
         * The when is exhaustive over the sealed item class, so adding a subclass fails to compile
         * here until it gets a view type.
         */
        private fun getViewType(item: SelectServiceItem) = when (item) {

            is SelectServiceItem.VehicleSubscriptions -> VEHICLE_SUBSCRIPTIONS
        }
    }
}
