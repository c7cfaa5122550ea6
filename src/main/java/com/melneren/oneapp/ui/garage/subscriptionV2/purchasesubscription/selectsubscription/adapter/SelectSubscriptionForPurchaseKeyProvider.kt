/*
 * Lets the selection library translate between adapter positions and package keys using the
 * adapter's current list. SCOPE_CACHED means keys are needed only for items that are attached or
 * cached.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.adapter

import androidx.recyclerview.selection.ItemKeyProvider
import com.melneren.oneapp.model.subscriptionV2.SubscriptionPackage

class SelectSubscriptionForPurchaseKeyProvider(private val adapter: SelectSubscriptionAdapter) :
    ItemKeyProvider<SubscriptionPackage>(ItemKeyProvider.SCOPE_CACHED) {

    override fun getKey(position: Int): SubscriptionPackage? = adapter.currentList[position]

    /**
     * This is a linear search by equals that returns -1 when the package is no longer in the list.
     */
    override fun getPosition(key: SubscriptionPackage): Int = adapter.currentList.indexOfFirst { it == key }
}
