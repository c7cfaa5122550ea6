/*
 * Supplies the advisor rows for the schedule-maintenance list. The base adapter holds the advisor
 * list and one view model per holder. This subclass inflates the aa_item_advisor layout and hands
 * each holder's view model to that layout's data binding.
 */
package com.melneren.oneapp.ui.scheduleMaintenance.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.AaItemAdvisorBinding
import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceAdvisorAdapter

class ScheduleMaintenanceAdvisorAdapter(advisorSelectedListener: AdvisorSelectedListener)
	: BaseScheduleMaintenanceAdvisorAdapter(advisorSelectedListener) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdvisorItemViewHolder {
		val binding = DataBindingUtil.inflate<AaItemAdvisorBinding>(LayoutInflater.from(parent.context), R.layout.aa_item_advisor, parent, false)
		return ViewHolder(binding)
	}

	inner class ViewHolder(private val binding: AaItemAdvisorBinding) : BaseAdvisorItemViewHolder(binding) {

		@SuppressLint("RestrictedApi")
		override fun bindViewModel(newViewModel: AdvisorItemViewModel) {
			binding.viewModel = newViewModel
			// Applies the binding right away rather than on the next frame, so a recycled row does
			// not briefly show the previous advisor.
			binding.executePendingBindings()
		}
	}
}
