package com.melneren.oneapp.features.dealerservice.domain.model.landingpage

import com.melneren.oneapp.model.dealer.Dealer

/** The vehicle's preferred dealer as loaded: the dealer, or the failure to load it. */
sealed class PreferredDealerState {
    data class Success(val preferredDealer: Dealer?) : PreferredDealerState()
    object Error : PreferredDealerState()
}
