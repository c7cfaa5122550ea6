/*
 * Shows a mixed list of section headers, existing payment records and add rows in a RecyclerView,
 * mapping each sealed PaymentItem subtype to its own view type, layout binding and holder.
 * setItems replaces the whole list and redraws it. onCreateViewHolder attaches click listeners
 * once per holder, and each click looks up the current item by adapter position, so recycled
 * holders report the row they show now. Payment rows report their record, add rows report their
 * payment type, and headers get no listener.
 */
package com.melneren.oneapp.ui.payment.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.databinding.ItemPaymentAddBinding
import com.melneren.oneapp.databinding.ItemPaymentHeaderBinding
import com.melneren.oneapp.databinding.ItemPaymentRecordBinding
import com.melneren.oneapp.model.subscription.PaymentRecord
import com.melneren.oneapp.ui.garage.paymentOptions.PaymentOption
import com.melneren.oneapp.util.dataBinding.ItemsBinding

class PaymentsAdapter(
    onClickListener: ((PaymentRecord) -> Unit),
    onAddListener: ((PaymentOption.Type) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ItemsBinding<PaymentsAdapter.PaymentItem> {

    private val onRecordClickListener = onClickListener
    private val onAddClickListener = onAddListener

    private val items = mutableListOf<PaymentItem>()

    /**
     * A null list empties the adapter. No diff is computed, so every change redraws all rows.
     */
    override fun setItems(list: List<PaymentItem>?) {
        items.clear()
        list?.let(items::addAll)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The when covers every subtype of the sealed class, so a new PaymentItem subtype will not
     * compile here until it gets a view type.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is PaymentItem.Header -> VIEWTYPE_HEADER
        is PaymentItem.Payment -> VIEWTYPE_PAYMENT
        is PaymentItem.Add -> VIEWTYPE_ADD
    }

    /**
     * The casts rely on getItemViewType and onCreateViewHolder agreeing. For example, a Header at
     * position 0 yields type 1, which creates a HeaderHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is PaymentItem.Header -> (holder as HeaderHolder).bind(item)
            is PaymentItem.Payment -> (holder as PaymentHolder).bind(item)
            is PaymentItem.Add -> (holder as AddHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).run {
            when (viewType) {
                VIEWTYPE_HEADER -> HeaderHolder(
                    ItemPaymentHeaderBinding.inflate(this, parent, false)
                )
                VIEWTYPE_PAYMENT -> PaymentHolder(
                    ItemPaymentRecordBinding.inflate(this, parent, false)
                ).apply {
                    itemView.setOnClickListener(View.OnClickListener {
                        // The position is read at click time rather than captured at creation,
                        // because the holder is reused for different rows. NO_POSITION is returned
                        // while the row's position is not known, such as after a full reset before
                        // the next layout.
                        val position = adapterPosition
                        if (position != RecyclerView.NO_POSITION) {
                            val item = items[position]
                            // The type check skips the callback if the position now holds another
                            // kind of item.
                            if (item is PaymentItem.Payment) {
                                onRecordClickListener.invoke(item.paymentOption.paymentRecord)
                            }
                        }
                    })
                }
                // Uses the same click pattern as payment rows, but reports the payment type to add
                // rather than a record.
                VIEWTYPE_ADD -> AddHolder(
                    ItemPaymentAddBinding.inflate(this, parent, false)
                ).apply {
                    itemView.setOnClickListener(View.OnClickListener {
                        val position = adapterPosition
                        if (position != RecyclerView.NO_POSITION) {
                            val item = items[position]
                            if (item is PaymentItem.Add) {
                                onAddClickListener.invoke(item.paymentType)
                            }
                        }
                    })
                }
                else -> throw IllegalArgumentException("Unknown viewType: $viewType")
            }
        }

    inner class HeaderHolder(private val binding: ItemPaymentHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PaymentItem.Header) {
            binding.headerItem = item
        }
    }

    inner class PaymentHolder(private val binding: ItemPaymentRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PaymentItem.Payment) {
            binding.selectedItem = item
        }
    }


    inner class AddHolder(private val binding: ItemPaymentAddBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PaymentItem.Add) {
            binding.paymentItem = item
        }
    }

    /**
     * Header and Add carry string resource IDs that their layouts read through the binding. Add
     * also carries the payment type that its row reports when clicked.
     */
    sealed class PaymentItem {
        data class Header(
            @StringRes
            val stringRes: Int
        ) : PaymentItem()

        data class Payment(
            val paymentOption: PaymentOption
        ) : PaymentItem()

        data class Add(
            @StringRes
            val stringRes: Int,
            val paymentType: PaymentOption.Type
        ) : PaymentItem()
    }

    /**
     * The view type values only need to be distinct from each other. Any other value makes
     * onCreateViewHolder throw.
     */
    companion object {
        private const val VIEWTYPE_HEADER = 1
        private const val VIEWTYPE_PAYMENT = 2
        private const val VIEWTYPE_ADD = 3
    }
}
