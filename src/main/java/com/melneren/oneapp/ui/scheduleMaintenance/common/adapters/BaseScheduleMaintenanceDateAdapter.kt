/*
 * Keeps the list of service dates behind a RecyclerView and exposes each date as a LiveData view
 * model for a subclass to bind. setDates replaces the list and redraws all rows. Each holder
 * reuses one view model, which copies the long date string and the selection flag and reports
 * clicks to the shared listener.
 */
package com.melneren.oneapp.ui.scheduleMaintenance.common.adapters

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.melneren.oneapp.model.ServiceTime
import com.melneren.oneapp.ui.BaseViewModel

abstract class BaseScheduleMaintenanceDateAdapter(private val clickListener: DateSelectedListener) : RecyclerView.Adapter<BaseScheduleMaintenanceDateAdapter.BaseDateItemViewHolder>() {

	private lateinit var mDateList: List<ServiceTime>

	/**
	 * Returns zero until setDates is called, so the lateinit list is never read before it is
	 * assigned.
	 */
	override fun getItemCount() = if (::mDateList.isInitialized) mDateList.size else 0

	override fun onBindViewHolder(holder: BaseDateItemViewHolder, position: Int) {
		mDateList.let {
			holder.bindDate(it[position])
		}
	}

	abstract inner class BaseDateItemViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

		/**
		 * Created once per holder and reused across recycling; bindDate only replaces its date.
		 */
		private val viewModel = DateItemViewModel(clickListener)

		fun bindDate(date: ServiceTime) {
			viewModel.setDate(date)
			bindViewModel(viewModel)
		}

		abstract fun bindViewModel(viewModel: DateItemViewModel)
	}

	class DateItemViewModel(private val dateSelectedListener: DateSelectedListener) : BaseViewModel() {

		private lateinit var mDate: ServiceTime

		val dateString = MutableLiveData<String>()
		private val selected = MutableLiveData<Boolean>()

		fun setDate(date: ServiceTime) {
			this.mDate = date
			this.dateString.value = date.dateStringLong
			this.selected.value = date.isSelected
		}

		fun onDateClicked() {
			// Passes on the ServiceTime from the latest setDate, so the listener receives the date
			// the row currently displays.
			dateSelectedListener.onDateSelected(mDate)
		}
	}

	fun setDates(dates: List<ServiceTime>) {
		this.mDateList = dates

		notifyDataSetChanged()
	}

	interface DateSelectedListener {
		fun onDateSelected(date: ServiceTime)
	}
}
