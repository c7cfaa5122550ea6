/*
 * Callback through which a dealer list reports the dealer the user tapped.
 */
package com.melneren.oneapp.flex.ui.location.adapter

import com.melneren.oneapp.flex.model.entity.location.DealerDetailInfo

interface DealerSelectListener {
    fun onDealerSelected(dealer: DealerDetailInfo)
}
