/*
 * Keeps the advisor list behind a RecyclerView and turns each advisor into a LiveData view model
 * that a subclass binds to its layout. setAdvisors replaces the list and refreshes every row.
 * onBindViewHolder passes the advisor at a position to its holder. Each holder reuses its one view
 * model, which copies the advisor's fields and forwards clicks to the shared listener.
 */
package com.melneren.oneapp.ui.scheduleMaintenance.common.adapters

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.melneren.oneapp.model.Advisor
import com.melneren.oneapp.ui.BaseViewModel

abstract class BaseScheduleMaintenanceAdvisorAdapter(private val clickListener: AdvisorSelectedListener) : RecyclerView.Adapter<BaseScheduleMaintenanceAdvisorAdapter.BaseAdvisorItemViewHolder>() {

	private lateinit var mAdvisorsList: List<Advisor>

	/**
	 * Reports zero rows until setAdvisors has run, so onBindViewHolder never reads the lateinit
	 * list before it is assigned.
	 */
	override fun getItemCount() = if (::mAdvisorsList.isInitialized) mAdvisorsList.size else 0

	override fun onBindViewHolder(holder: BaseAdvisorItemViewHolder, position: Int) {
		mAdvisorsList.let {
			holder.bindAdvisor(it[position])
		}
	}

	abstract inner class BaseAdvisorItemViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

		/**
		 * The view model lives as long as the holder; each bind overwrites its advisor instead of
		 * creating a new one.
		 */
		private val viewModel = AdvisorItemViewModel(clickListener)

		fun bindAdvisor(advisor: Advisor) {
			viewModel.setAdvisor(advisor)
			bindViewModel(viewModel)
		}

		abstract fun bindViewModel(viewModel: AdvisorItemViewModel)
	}

	class AdvisorItemViewModel(private val advisorSelectedListener: AdvisorSelectedListener) : BaseViewModel() {

		private lateinit var mAdvisor: Advisor

		val name = MutableLiveData<String>()
		val photoUrl = MutableLiveData<String>()
		val hasPhoto = MutableLiveData<Boolean>()

		fun onAdvisorClicked() {
			// Reports the advisor from the most recent setAdvisor call, so the click matches
			// whatever the row currently shows.
			advisorSelectedListener.onAdvisorSelected(mAdvisor)
		}

		fun setAdvisor(advisor: Advisor) {
			this.mAdvisor = advisor
			name.value = advisor.name
			photoUrl.value = advisor.photoUrl
			// A null, empty or whitespace-only URL gives false; for example, " " hides the photo.
			hasPhoto.value = !advisor.photoUrl.isNullOrBlank()
		}
	}

	fun setAdvisors(advisors: List<Advisor>) {
		this.mAdvisorsList = advisors

		notifyDataSetChanged()
	}

	interface AdvisorSelectedListener {
		fun onAdvisorSelected(advisor: Advisor)
	}
}
