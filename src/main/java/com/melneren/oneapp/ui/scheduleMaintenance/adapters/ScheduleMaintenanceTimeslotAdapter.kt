/*
 * Supplies the timeslot rows. The listener goes to the base timeslot adapter, which decides what
 * each row binds. This subclass only inflates aa_item_timeslot and attaches the view model it
 * receives to the row's data binding, refreshing the row at once.
 */
package com.melneren.oneapp.ui.scheduleMaintenance.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.AaItemTimeslotBinding
import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceTimeslotAdapter

class ScheduleMaintenanceTimeslotAdapter(timeslotSelectedListener: TimeslotClickListener) : BaseScheduleMaintenanceTimeslotAdapter(timeslotSelectedListener) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTimeslotItemViewHolder {
		val binding = DataBindingUtil.inflate<AaItemTimeslotBinding>(LayoutInflater.from(parent.context), R.layout.aa_item_timeslot, parent, false)
		return ViewHolder(binding)
	}

	inner class ViewHolder(private val binding: AaItemTimeslotBinding) : BaseTimeslotItemViewHolder(binding) {

		@SuppressLint("RestrictedApi")
		override fun bindViewModel(newViewModel: TimeslotItemViewModel) {
			binding.viewModel = newViewModel
			// Forces the binding to run immediately, so a recycled timeslot row never keeps
			// showing its earlier values.
			binding.executePendingBindings()
		}
	}
}
