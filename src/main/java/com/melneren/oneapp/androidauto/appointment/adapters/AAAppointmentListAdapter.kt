/*
 * Shows booked appointments as date and time rows and passes a tap on a row to the listener given
 * at construction. setAppointments replaces the list and redraws it. Each view holder owns a view
 * model that remembers the appointment it last bound, so its click handler reports that
 * appointment.
 */
package com.melneren.oneapp.androidauto.appointment.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.AaItemApptBinding
import com.melneren.oneapp.model.dealer.BookedAppointment
import com.melneren.oneapp.ui.BaseViewModel

typealias ApptItemVM = AAAppointmentListAdapter.ApptItemViewModel
typealias ApptItemVH = AAAppointmentListAdapter.ApptItemViewHolder

class AAAppointmentListAdapter(private val clickListener: AppointmentClickListener) : RecyclerView.Adapter<ApptItemVH>(), PagedListView.ItemCap {
    /**
     * Not set until setAppointments is first called; getItemCount guards the read.
     */
    private lateinit var mItemsList: List<BookedAppointment>

    inner class ApptItemViewHolder(private val binding: AaItemApptBinding) : RecyclerView.ViewHolder(binding.root) {
        private val viewModel = ApptItemVM(clickListener)

        fun bind(appointment: BookedAppointment) {
            viewModel.setAppointment(appointment)
            binding.setViewModel(viewModel)
            binding.executePendingBindings()
        }
    }

    class ApptItemViewModel(private val clickListener: AppointmentClickListener) : BaseViewModel() {
        lateinit var mAppointment: BookedAppointment
        val dateText = MutableLiveData<String>()
        val timeText = MutableLiveData<String>()

        fun setAppointment(appointment: BookedAppointment) {
            this.mAppointment = appointment
            // A missing serviceTime leaves both the date and time text empty instead of null.
            this.dateText.value = appointment.serviceTime?.dateStringShort ?: ""
            this.timeText.value = appointment.serviceTime?.time ?: ""
        }

        /**
         * Only valid after setAppointment has run; before that, reading the lateinit appointment
         * throws.
         */
        fun onAppointmentClicked() {
            clickListener.onAppointmentClick(mAppointment)
        }
    }

    override fun getItemCount(): Int =
            if (this::mItemsList.isInitialized) mItemsList.count() else 0

    /**
     * Called by RecyclerView to display the data at the specified position.
     */
    override fun onBindViewHolder(holder: ApptItemVH, position: Int) {
        holder.bind(mItemsList[position])
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent an item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApptItemVH {
        return ApptItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.aa_item_appt, parent, false))
    }

    fun setAppointments(appointments: List<BookedAppointment>) {
        this.mItemsList = appointments
        // Any change to the list redraws every row, since no item-level change is reported.
        notifyDataSetChanged()
    }

    interface AppointmentClickListener {
        fun onAppointmentClick(appointment: BookedAppointment)
    }

    /**
     * The requested cap is ignored, so every appointment is shown.
     */
    override fun setMaxItems(position: Int) {}
}
