/*
 * Shows scheduled payments in a RecyclerView, with each row inflated through data binding and
 * backed by its own TFSScheduledPaymentViewModel. The caller passes a list to
 * setScheduledPayments, which replaces the whole list and redraws every row. A click on a row
 * calls the constructor callback with that row's payment. Until a list is set, the adapter reports
 * zero items.
 */
package com.melneren.oneapp.ui.financialservices.payments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ItemTfsScheduledPaymentBinding
import com.melneren.oneapp.model.financialservices.TFSScheduledPayment

class TFSScheduledPaymentsAdapter(
    private val onClickListener: (payment: TFSScheduledPayment) -> Unit
) : RecyclerView.Adapter<TFSScheduledPaymentsAdapter.ViewHolder>() {

    /**
     * This stays unset until setScheduledPayments is called, and the list reference is kept
     * exactly as passed in.
     */
    private lateinit var scheduledPayments: List<TFSScheduledPayment>

    /**
     * The isInitialized check keeps RecyclerView from reading the lateinit field before any list
     * arrives, which would throw.
     */
    override fun getItemCount(): Int =
        if (::scheduledPayments.isInitialized) scheduledPayments.size else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(scheduledPayments[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemTfsScheduledPaymentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_tfs_scheduled_payment,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Update the list of scheduled payments and trigger a data set changed.
     */
    fun setScheduledPayments(scheduledPaymentList: List<TFSScheduledPayment>) {
        this.scheduledPayments = scheduledPaymentList
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemTfsScheduledPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder creates one view model and rebinds it to whichever payment the recycled row
         * shows next.
         */
        private val viewModel = TFSScheduledPaymentViewModel()

        fun bind(scheduledPayment: TFSScheduledPayment) {
            binding.viewModel = viewModel
            viewModel.bindPayment(scheduledPayment)
            // The listener is attached again on every bind, so a recycled row reports its current
            // payment rather than an earlier one.
            ViewClickBinder.setOnClickListener(binding.rootLayout) { onClickListener(scheduledPayment) }
        }
    }
}
