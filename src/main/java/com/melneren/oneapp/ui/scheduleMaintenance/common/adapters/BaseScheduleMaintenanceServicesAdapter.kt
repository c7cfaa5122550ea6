/*
 * Shows a list of service and repair items that each carry a selected flag, and leaves the row
 * layout binding to subclasses. setServices stores the list and redraws it. Each holder owns one
 * ServiceItemViewModel, which is refilled on every bind and then passed to bindViewModel. A toggle
 * flips the flag on the shared ServiceRepair object itself, then reports the whole list to the
 * listener and redraws all rows. getSelectedServices and onBindViewHolder need setServices to have
 * run first, while getItemCount returns 0 until then.
 */
package com.melneren.oneapp.ui.scheduleMaintenance.common.adapters

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.model.ServiceRepair
import com.melneren.oneapp.model.dealer.ServicesRepairsList
import com.melneren.oneapp.ui.BaseViewModel
import java.text.NumberFormat

abstract class BaseScheduleMaintenanceServicesAdapter(currencyConverter: NumberFormat, private val selectedServicesUpdatedListener: ServicesUpdatedListener) : RecyclerView.Adapter<BaseScheduleMaintenanceServicesAdapter.BaseServiceItemViewHolder>() {

    /**
     * Assigned only by setServices, which keeps the caller's list object rather than a copy, so
     * selection changes land in that same list.
     */
    private lateinit var mServicesList: ServicesRepairsList
    private val currencyFormat = currencyConverter
    /**
     * Passed to every view model this adapter builds. It reports the full list, not only the
     * selected items, and redraws every row.
     */
    private val onItemUpdated = {
        selectedServicesUpdatedListener.onServicesUpdated(mServicesList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (::mServicesList.isInitialized) mServicesList.getAllServiceRepairs().size else 0
    }

    fun getSelectedServices(): ServicesRepairsList {
        return mServicesList.filterToOnlySelected()
    }

    override fun onBindViewHolder(holder: BaseServiceItemViewHolder, position: Int) {
        holder.bind(mServicesList.get(position))
    }

    fun setServices(services: ServicesRepairsList) {
        mServicesList = services
        notifyDataSetChanged()
    }

    abstract inner class BaseServiceItemViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Built once per holder and reused as RecyclerView recycles the holder onto other
         * positions; bind overwrites its fields each time.
         */
        private val viewModel = ServiceItemViewModel(currencyFormat, onItemUpdated)

        fun bind(service: ServiceRepair) {
            viewModel.bind(service)
            bindViewModel(viewModel)
        }

        abstract fun bindViewModel(viewModel: ServiceItemViewModel)
    }

    class ServiceItemViewModel(currencyConverter: NumberFormat, private val onItemUpdated: () -> Unit) : BaseViewModel() {

        private lateinit var mService: ServiceRepair
        private val currencyFormat = currencyConverter

        private val name = MutableLiveData<String>()
        private val price = MutableLiveData<String>()
        private val description = MutableLiveData<String>()
        private val selected = MutableLiveData<Boolean>()

        fun bind(serviceRepair: ServiceRepair) {
            mService = serviceRepair

            name.value = serviceRepair.name
            // A null price shows the formatted value of zero, for example "$0.00" with a US
            // currency format.
            price.value = serviceRepair.price ?: currencyFormat.format(0L)
            description.value = serviceRepair.description
            selected.value = serviceRepair.selected
        }

        fun getDescription(): MutableLiveData<String> {
            return description
        }

        fun getName(): MutableLiveData<String> {
            return name
        }

        fun getPrice(): MutableLiveData<String> {
            return price
        }

        fun getSelected(): MutableLiveData<Boolean> {
            return selected
        }

        /**
         * Flips the flag on the ServiceRepair in the adapter's list as well as in the LiveData. So
         * a false flag becomes true in both places before onItemUpdated runs, and
         * getSelectedServices then includes this item.
         */
        fun toggleSelected() {
            val select = mService.selected
            mService.selected = !select
            selected.value = !select

            onItemUpdated.invoke()
        }

    }

    interface ServicesUpdatedListener {
        fun onServicesUpdated(servicesRepairsList: ServicesRepairsList)
    }
}
