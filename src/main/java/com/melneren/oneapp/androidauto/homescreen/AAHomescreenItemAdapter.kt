/*
 * Shows home screen menu entries in a RecyclerView that also serves as a PagedListView adapter.
 * Each view holder owns one HomescreenItemViewModel, which is rebound to the current item and
 * exposes LiveData for the item layout. A click travels from that item view model to the
 * OnItemClickListener given to the adapter. setItems replaces the whole list and redraws every
 * row.
 */
package com.melneren.oneapp.androidauto.homescreen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.melneren.oneapp.R
import com.melneren.oneapp.androidauto.AARootMenuItemAdapter.AAMenuItem
import com.melneren.oneapp.databinding.AaItemHomepageBinding
import com.melneren.oneapp.ui.BaseViewModel

class AAHomescreenItemAdapter(private val clickListener: OnItemClickListener) :
    RecyclerView.Adapter<AAHomescreenItemAdapter.HomescreenItemViewHolder>(),
    PagedListView.ItemCap {

    private lateinit var mItemsList: List<AAMenuItem>

    /**
     * Before setItems is first called the lateinit list is unset, so the count is 0 and
     * onBindViewHolder is never asked to read it.
     */
    override fun getItemCount(): Int = if (::mItemsList.isInitialized) mItemsList.size else 0

    override fun onBindViewHolder(holder: HomescreenItemViewHolder, position: Int) {
        holder.bind(mItemsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomescreenItemViewHolder {
        val binding = DataBindingUtil.inflate<AaItemHomepageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.aa_item_homepage,
            parent,
            false
        )
        return HomescreenItemViewHolder(binding)
    }

    override fun setMaxItems(value: Int) {}

    inner class HomescreenItemViewHolder(private val binding: AaItemHomepageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder keeps one item view model across recycling, and bindItem overwrites its
         * state so a click reports the item currently shown.
         */
        private val viewModel = HomescreenItemViewModel(clickListener)

        fun bind(item: AAMenuItem) {
            viewModel.bindItem(item)
            binding.viewmodel = viewModel
            // Applying the binding immediately keeps a recycled row from briefly showing its
            // previous item.
            binding.executePendingBindings()
        }
    }

    fun setItems(itemsList: List<AAMenuItem>) {
        // The caller's list is kept by reference, and notifyDataSetChanged rebinds every visible
        // row.
        mItemsList = itemsList
        notifyDataSetChanged()
    }

    class HomescreenItemViewModel(private val clickListener: OnItemClickListener) : BaseViewModel() {
        val iconResourceId = MutableLiveData<Int>()
        val backgroundResourceId = MutableLiveData<Int>()
        val title = MutableLiveData<String>()

        private var selectedItem: AAMenuItem? = null

        fun bindItem(item: AAMenuItem) {
            selectedItem = item
            iconResourceId.value = item.titleResId
            backgroundResourceId.value = item.iconResId
            // A missing subtitle is shown as an empty title.
            title.value = item.subtitle ?: ""
        }

        fun onItemClicked() {
            // A click before any item is bound does nothing.
            selectedItem?.let { clickListener.onItemClick(it) }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: AAMenuItem)
    }
}
