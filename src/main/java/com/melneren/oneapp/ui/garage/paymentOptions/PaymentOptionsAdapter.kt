/*
 * Shows payment records in a RecyclerView and gives each view holder its own lifecycle, so the
 * data-bound row can observe LiveData. onCreateViewHolder inflates a row, makes the holder the
 * binding's lifecycle owner and moves it to CREATED. The attach and detach callbacks then move it
 * between STARTED or RESUMED and CREATED, and destroyHolders ends every holder this adapter
 * created. Each bind pushes the record and edit mode into the row's view model and hands that
 * row's set-default and remove events to the shared ClickObserver.
 */
package com.melneren.oneapp.ui.garage.paymentOptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ItemPaymentOptionBinding
import com.melneren.oneapp.model.subscription.PaymentRecord

class PaymentOptionsAdapter(
    private val parameters: Parameters,
    private val paymentRecords: ManagePaymentOptionsViewModel.OptionListData,
) : RecyclerView.Adapter<PaymentOptionsAdapter.PaymentOptionHolder>() {

    /**
     * Keeps every holder ever created, so destroyHolders can reach them all; nothing removes
     * entries, and recycled holders stay in the list.
     */
    private val holders = mutableListOf<PaymentOptionHolder>()

    override fun onBindViewHolder(holder: PaymentOptionHolder, position: Int) {
        // Each entry of paymentOptions must be a PaymentRecord, because the cast below throws for
        // anything else.
        holder.bind(
            parameters,
            paymentRecords.isInEditMode,
            paymentRecords.paymentOptions[position] as PaymentRecord,
        )
    }

    override fun getItemCount(): Int {
        return paymentRecords.paymentOptions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentOptionHolder {
        val binding =
            DataBindingUtil.inflate<ItemPaymentOptionBinding>(
                parameters.layoutInflater,
                R.layout.item_payment_option,
                parent,
                false,
            )
        val holder = PaymentOptionHolder(binding)
        // Set before create(), so the binding's LiveData observers follow this holder's own
        // lifecycle rather than the screen's.
        binding.lifecycleOwner = holder
        holder.create()

        holders.add(holder)

        return holder
    }

    override fun onViewAttachedToWindow(holder: PaymentOptionHolder) {
        super.onViewAttachedToWindow(holder)
        holder.attach()
    }

    override fun onViewDetachedFromWindow(holder: PaymentOptionHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.detach()
    }

    /**
     * Moves every holder in holders to DESTROYED, which removes the LiveData observers bound to
     * their lifecycles.
     */
    fun destroyHolders() {
        holders.forEach { holder -> holder.destroy() }
    }

    class PaymentOptionHolder(private val binding: ItemPaymentOptionBinding) : RecyclerView.ViewHolder(binding.root), LifecycleOwner {

        /**
         * Stays false until the first detach, so the first attach only reaches STARTED and each
         * later re-attach reaches RESUMED.
         */
        private var pendingResume = false

        private val lifecycleRegistry = LifecycleRegistry(this)

        init {
            binding.viewModel = ItemPaymentOptionViewModel()
            lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        }

        fun bind(
            parameters: Parameters,
            inEditMode: Boolean,
            paymentRecord: PaymentRecord,
        ) {
            binding.viewModel?.bindRecord(
                paymentRecord,
                inEditMode,
                parameters.areSubscriptionsPresent,
            )
            binding.executePendingBindings()
            // Runs on every bind, including rebinds of a recycled holder, so the observer receives
            // this row's event LiveData each time.
            binding.viewModel?.let { model ->
                parameters.clickObserver.onSetDefault(model.getEditRecordEvent())
                parameters.clickObserver.onRemove(model.getDeleteRecordEvent())
            }
        }

        fun attach() {
            when {
                pendingResume -> {
                    lifecycleRegistry.currentState = Lifecycle.State.RESUMED
                    pendingResume = false
                }
                else -> lifecycleRegistry.currentState = Lifecycle.State.STARTED
            }
        }

        fun create() {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }

        fun destroy() {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }

        fun detach() {
            pendingResume = true
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }

        override val lifecycle: Lifecycle
            get() = lifecycleRegistry
    }

    data class Parameters(
        val areSubscriptionsPresent: Boolean,
        val layoutInflater: LayoutInflater,
        val clickObserver: ClickObserver,
    )

    interface ClickObserver {
        fun onSetDefault(record: LiveData<PaymentRecord>)
        fun onRemove(record: LiveData<PaymentRecord>)
    }
}
