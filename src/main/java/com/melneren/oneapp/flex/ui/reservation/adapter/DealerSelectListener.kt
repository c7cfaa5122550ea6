/*
 * Callback that receives the dealer a user picked from a list.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import com.melneren.oneapp.flex.model.entity.location.DealerDetailInfo

interface DealerSelectListener {
    fun onDealerSelected(dealer: DealerDetailInfo)
}
