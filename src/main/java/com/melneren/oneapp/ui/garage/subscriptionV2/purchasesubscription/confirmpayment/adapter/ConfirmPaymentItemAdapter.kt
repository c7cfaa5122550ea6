/*
 * Lists confirm-payment entries in rows, binding each ConfirmPaymentItemModel to a data-bound row
 * layout. setItems swaps the whole list and redraws it, and addItems passes the items to the
 * shared ItemsBinding default. A row hides its body text when its model has no subtitle.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.databinding.ItemConfirmPaymentBinding
import com.melneren.oneapp.ui.garage.subscriptionV2.confirmpayment.ConfirmPaymentItemModel
import com.melneren.oneapp.util.dataBinding.ItemsBinding

class ConfirmPaymentItemAdapter(
  private var items: List<ConfirmPaymentItemModel>
) : RecyclerView.Adapter<ConfirmPaymentItemAdapter.ViewHolder>(), ItemsBinding<ConfirmPaymentItemModel> {

  override fun setItems(items: List<ConfirmPaymentItemModel>?) {
    // Null replaces the list with an empty one, and the whole list is redrawn.
    this.items = items ?: emptyList()
    notifyDataSetChanged()
  }

  /**
   * Passes this adapter and the new items to the shared ItemsBinding default.
   */
  override fun addItems(items: Collection<ConfirmPaymentItemModel>) {
    ItemsBinding.Defaults.applyItems(this, items)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(items[position])
  }

  /**
   * Follows the current list, so the count is 0 after setItems(null).
   */
  override fun getItemCount() = items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = ItemConfirmPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    return ViewHolder(binding)
  }

  inner class ViewHolder(private val binding: ItemConfirmPaymentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ConfirmPaymentItemModel) {
      binding.paymentInfo = item
      // Both branches set visibility because rows are recycled. Without the VISIBLE branch, a row
      // reused after an entry with no subtitle would keep its body hidden. Both null and an empty
      // string count as no subtitle.
      if (item.subTitle.isNullOrEmpty()) {
        binding.bodyText.visibility = View.GONE
      } else {
        binding.bodyText.visibility = View.VISIBLE
      }
    }
  }
}
