/*
 * Holds two process-wide card lists in a singleton. setCardItems replaces the contents in place,
 * so lists fetched earlier stay live. The getters return the lists themselves, not copies, so
 * callers' edits change the store.
 */
package com.melneren.oneapp.ui.newdashboard.activity

import com.melneren.oneapp.model.dashboard.card.BaseCardDataItem

/**
 * Shared in-memory card lists used by the hidden cards screen.
 */
object HiddenCardStore {
    private val deletedCardItems: ArrayList<BaseCardDataItem> = arrayListOf()
    private val cardItems: ArrayList<BaseCardDataItem> = arrayListOf()
    fun setCardItems(list: List<BaseCardDataItem>) {
        cardItems.clear()
        cardItems.addAll(list)
    }

    fun addDeletedCard(item: BaseCardDataItem) {
        deletedCardItems.add(item)
    }

    fun clearDeletedCards() {
        deletedCardItems.clear()
    }

    fun getCardItems() = cardItems
    fun getDeletedCards() = deletedCardItems

}
