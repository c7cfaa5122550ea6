/*
 * Lists saved credit cards; each row shows a card, a default-payment flag and, for the card
 * matching selectedCardId, a default icon. Tapping the card icon triggers the delete callback, and
 * tapping the inner layout triggers the item callback.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.DataBindingAdapter
import com.melneren.oneapp.databinding.ItemCreditCardBinding
import com.melneren.oneapp.ui.parkopedia.model.CreditCardResponse
import java.util.concurrent.Executor

/**
 * onDeleteCardClick is read when a tap happens, so reassigning it also affects rows already bound.
 */
class CreditCardListAdapter(
  var onDeleteCardClick:(CreditCardResponse) -> Unit,
  executor: Executor,
  val onItemClick:(CreditCardResponse) -> Unit,
  private val value: () -> Boolean,
  private val selectedCardId: String?
) : DataBindingAdapter<CreditCardResponse, ItemCreditCardBinding>(executor, CreditCardDiffCallBack()) {

  override fun bindItem(binding: ItemCreditCardBinding, position: Int) {
    val item = getItem(position)
    binding.creditCard = item
    // value is called on every bind, so each row shows its current result.
    binding.defaultPayment = value()
    binding.defaultIcon.visibility = if(selectedCardId == item.userPaymentSourceId) View.VISIBLE else View.GONE
    ViewClickBinder.setOnClickListener(binding.cardIcon, View.OnClickListener { onDeleteCardClick(item) })
    ViewClickBinder.setOnClickListener(binding.cardInnerLayout, View.OnClickListener { onItemClick(item) })
  }

  override fun createBinding(parent: ViewGroup, viewType: Int): ItemCreditCardBinding {
    return DataBindingUtil.inflate<ItemCreditCardBinding>(
        LayoutInflater.from(parent.context), R.layout.item_credit_card, parent, false
    )
  }

  /**
   * Identity and contents both use full equality, so any changed field makes DiffUtil remove and
   * reinsert the row.
   */
  class CreditCardDiffCallBack: DiffUtil.ItemCallback<CreditCardResponse>() {
    override fun areItemsTheSame(oldItem: CreditCardResponse, newItem: CreditCardResponse) = oldItem == newItem

    override fun areContentsTheSame(oldItem: CreditCardResponse, newItem: CreditCardResponse) = oldItem == newItem

  }
}
