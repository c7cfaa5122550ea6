/*
 * Supplies the date rows. The base adapter keeps the ServiceTime list and one reusable view model
 * per holder. This subclass inflates the aa_item_date layout and sets that view model on the row's
 * binding whenever the base binds a position.
 */
package com.melneren.oneapp.ui.scheduleMaintenance.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.AaItemDateBinding
import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceDateAdapter

class ScheduleMaintenanceDateAdapter(dateSelectedListener: DateSelectedListener)
	: BaseScheduleMaintenanceDateAdapter(dateSelectedListener) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDateItemViewHolder {
		val binding = DataBindingUtil.inflate<AaItemDateBinding>(LayoutInflater.from(parent.context), R.layout.aa_item_date, parent, false)
		return ViewHolder(binding)
	}

	inner class ViewHolder(private val binding: AaItemDateBinding) : BaseDateItemViewHolder(binding) {

		@SuppressLint("RestrictedApi")
		override fun bindViewModel(newViewModel: DateItemViewModel) {
			binding.viewModel = newViewModel
			// Flushes the binding immediately, so a recycled row shows the new date in the same
			// layout pass instead of the old one.
			binding.executePendingBindings()
		}
	}
}
