/*
 * Wraps each service item passed to setItems in a SelectableServiceItem that carries its own
 * selection flag, and binds that wrapper into an inflated row bound to the given lifecycle owner.
 * addItems can only flag entries already present, so it must follow setItems.
 * getSelectedServiceItems reads the flags back in list order.
 */
package com.melneren.oneapp.ui.service.add.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.databinding.ItemServiceItemBinding
import com.melneren.oneapp.model.service.ServiceItem
import com.melneren.oneapp.util.dataBinding.ItemsBinding

class SelectServiceItemsAdapter(private val lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<SelectServiceItemsAdapter.Holder>(), ItemsBinding<ServiceItem> {
    inner class Holder(private val binding: ItemServiceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val holderBinding: ItemServiceItemBinding
            get() = binding
    }

    private val items = mutableListOf<SelectableServiceItem>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The row gets the wrapper itself, so changes to its ObservableBoolean can reach the view
        // through data binding without rebinding.
        holder.holderBinding.item = items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(
            ItemServiceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            holderBinding.lifecycleOwner = lifecycleOwner
        }

    override fun setItems(items: List<ServiceItem>?) {
        // Clearing first drops every earlier selection flag. A null list leaves the adapter empty.
        this.items.clear()
        items?.let {
            this.items.addAll(it.map { item -> SelectableServiceItem(item) })
        }
    }

    // Marks the given items as selected.
    override fun addItems(items: Collection<ServiceItem>?) {
        items?.let { serviceItems ->
            this.items.filter { it.serviceItem in serviceItems }.forEach {
                it.isSelected.set(true)
            }
        }
    }

    /**
     * Returns a list of the selected [ServiceItem]s.
     */
    fun getSelectedServiceItems(): List<ServiceItem> = items.filter { it.isSelected.get() }
        .map(SelectableServiceItem::serviceItem)
}
