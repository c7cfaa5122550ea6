/*
 * Supplies the transport-option rows. The base transport adapter receives the click listener and
 * produces a view model per row. This subclass inflates aa_item_transport, sets that view model on
 * the binding and applies it immediately.
 */
package com.melneren.oneapp.ui.scheduleMaintenance.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.AaItemTransportBinding
import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceTransportAdapter

class ScheduleMaintenanceTransportAdapter(transportSelectedListener: TransportClickListener)
	: BaseScheduleMaintenanceTransportAdapter(transportSelectedListener) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTransportItemViewHolder {
		val binding = DataBindingUtil.inflate<AaItemTransportBinding>(LayoutInflater.from(parent.context), R.layout.aa_item_transport, parent, false)
		return ViewHolder(binding)
	}

	inner class ViewHolder(private val binding: AaItemTransportBinding) : BaseTransportItemViewHolder(binding) {

		@SuppressLint("RestrictedApi")
		override fun bindViewModel(newViewModel: TransportItemViewModel) {
			binding.viewModel = newViewModel
			// Evaluates the binding expressions synchronously, so a rebound row shows the new
			// transport option before it is drawn.
			binding.executePendingBindings()
		}
	}
}
