/*
 * Shows Transport options as rows, with subclasses supplying the layout binding. setTransports
 * stores the list and redraws every row. Each holder keeps one TransportItemViewModel, refilled
 * with a row's description on every bind and then handed to bindViewModel. A click passes the
 * bound Transport to the listener given to the adapter, which holds no selection state of its own.
 */
package com.melneren.oneapp.ui.scheduleMaintenance.common.adapters

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.model.Transport
import com.melneren.oneapp.ui.BaseViewModel

abstract class BaseScheduleMaintenanceTransportAdapter(private val clickListener: TransportClickListener) :
        RecyclerView.Adapter<BaseScheduleMaintenanceTransportAdapter.BaseTransportItemViewHolder>() {

    /**
     * Unset until setTransports runs; getItemCount checks isInitialized and returns 0 before then.
     */
    private lateinit var mTransportsList: List<Transport>

    override fun getItemCount(): Int {
        return if (::mTransportsList.isInitialized) mTransportsList.size else 0
    }

    override fun onBindViewHolder(holder: BaseTransportItemViewHolder, position: Int) {
        holder.bind(mTransportsList[position])
    }

    fun setTransports(transports: List<Transport>) {
        mTransportsList = transports
        notifyDataSetChanged()
    }

    abstract inner class BaseTransportItemViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Built once per holder and rebound whenever RecyclerView recycles the holder onto another
         * position.
         */
        private val viewModel = TransportItemViewModel(clickListener)

        fun bind(transport: Transport) {
            viewModel.bind(transport)
            bindViewModel(viewModel)
        }

        abstract fun bindViewModel(viewModel: TransportItemViewModel)

    }

    class TransportItemViewModel(transportSelectedListener: TransportClickListener) : BaseViewModel() {

        private lateinit var mTransport: Transport
        private val clickListener = transportSelectedListener

        private val description = MutableLiveData<String>()

        fun bind(transport: Transport) {
            mTransport = transport

            description.value = transport.description
        }

        fun getDescription(): MutableLiveData<String> {
            return description
        }

        /**
         * Sends the Transport from the most recent bind, so the listener gets the row currently
         * shown. A click before any bind would hit the uninitialized lateinit.
         */
        fun onTransportClicked() {
            clickListener.onTransportClicked(mTransport)
        }

    }

    interface TransportClickListener {
        fun onTransportClicked(transport: Transport)
    }
}
