/*
 * Declares the single callback through which a picked dealer, or null to clear the pick, reaches a
 * listener.
 */
package com.melneren.oneapp.ui.dealerInteractions

import com.melneren.oneapp.model.dealer.Dealer

interface DealerSelectionListener {
    fun selectDealer(dealer: Dealer?)
}
