/*
 * Shows the available subscriptions as clickable rows and reports the tapped subscription to the
 * listener passed in. The list is held in subscriptions and only setItems replaces it. Binding and
 * click handling both read entries from it by adapter position, so it must match what the
 * RecyclerView is showing. A Wi-Fi connect row hides its subtitle; every other row lists the
 * prices of all its packages.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ItemAddServiceBinding
import com.melneren.oneapp.model.subscriptionV2.AvailableSubscription
import com.melneren.oneapp.ui.garage.subscriptionV2.mapping.SubscriptionMapper
import com.melneren.oneapp.util.dataBinding.ItemsBinding

class AddServiceAdapter(
  availableSubscriptions: List<AvailableSubscription>,
  val onItemCLickListener: OnItemClickListener
) : RecyclerView.Adapter<AddServiceAdapter.ViewHolder>(), ItemsBinding<AvailableSubscription> {

  /**
   * Can be read from outside but is replaced only through setItems, which also redraws every row.
   */
  var subscriptions: List<AvailableSubscription> = availableSubscriptions
    private set

  override fun setItems(items: List<AvailableSubscription>?) {
    // Null clears the list.
    subscriptions = items ?: emptyList()
    notifyDataSetChanged()
  }

  override fun addItems(items: Collection<AvailableSubscription>) {
    ItemsBinding.Defaults.applyItems(this, items)
  }

  override fun getItemCount() = subscriptions.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(subscriptions[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(
      ItemAddServiceBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  inner class ViewHolder(private val binding: ItemAddServiceBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Set once per holder. At click time it looks up the subscription at the holder's current
     * position instead of keeping the item that was bound.
     */
    init {
      // Registers the row click listener.
      ViewClickBinder.setOnClickListener(itemView, View.OnClickListener {
        onItemCLickListener.onSubscriptionClick(subscriptions[adapterPosition])
      })
    }

    fun bind(availableSubscription: AvailableSubscription) {
      binding.subscription = availableSubscription
      if (availableSubscription.productLine == "WIFI-CONNECT") {
        binding.subtitleText.visibility = View.GONE
        return
      }
      // Builds "<symbol><price>/<term>" for every package, joined by the localized "or".
      var textPrice = ""
      // Reads packages from the list entry at this holder's position, the same entry
      // onBindViewHolder passed in.
      val priceList = subscriptions[adapterPosition].packages
      for (priceIndex in priceList.withIndex()) {
        // A package with no currency gets the symbol for USD. A missing term passes an empty
        // string to the term lookup.
        val currency = priceIndex.value.currency ?: "USD"
        val currencySymbol = SubscriptionMapper.getCurrencySymbol(currency)
        val term = priceIndex.value.subscriptionTerm ?: ""
        val timeUnit = itemView.context.getString(SubscriptionMapper.getTermStringRes(term))
        textPrice += "$currencySymbol${priceIndex.value.price}/$timeUnit"
        // No separator follows the last package, so three packages get two "or" joins and a single
        // package gets none.
        if (priceIndex.index != priceList.size - 1) {
          textPrice += " ${itemView.context.getString(R.string.Common_or)} "
        }
      }
      // Set to visible explicitly because a recycled holder may still be hidden from an earlier
      // Wi-Fi connect row.
      binding.subtitleText.visibility = View.VISIBLE
      binding.subtitleText.text = textPrice
    }
  }

  interface OnItemClickListener {
    fun onSubscriptionClick(subscription: AvailableSubscription)
  }
}
