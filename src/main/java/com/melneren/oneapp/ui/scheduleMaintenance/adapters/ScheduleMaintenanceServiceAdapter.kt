/*
 * Supplies the service rows. The currency formatter and the listener for selection updates go
 * straight to the base services adapter. This subclass inflates item_service and sets each
 * holder's view model as the binding's serviceItem variable. It also implements
 * PagedListView.ItemCap, so it can be handed to a PagedListView that expects that interface.
 */
package com.melneren.oneapp.ui.scheduleMaintenance.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.apps.auto.sdk.ui.PagedListView
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ItemServiceBinding
import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceServicesAdapter

import java.text.NumberFormat

class ScheduleMaintenanceServiceAdapter(currencyConverter: NumberFormat, selectedServicesUpdatedListener: ServicesUpdatedListener)
	: BaseScheduleMaintenanceServicesAdapter(currencyConverter, selectedServicesUpdatedListener), PagedListView.ItemCap {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseServiceItemViewHolder {
		val binding = DataBindingUtil.inflate<ItemServiceBinding>(LayoutInflater.from(parent.context), R.layout.item_service, parent, false)
		return ViewHolder(binding)
	}

	override fun setMaxItems(position: Int) {

	}

	inner class ViewHolder(private val binding: ItemServiceBinding) : BaseServiceItemViewHolder(binding) {

		@SuppressLint("RestrictedApi")
		override fun bindViewModel(newViewModel: ServiceItemViewModel) {
			binding.serviceItem = newViewModel
			// Executes the pending binding now, so the row's service fields match the newly
			// assigned view model before the RecyclerView measures and draws it.
			binding.executePendingBindings()
		}
	}
}
