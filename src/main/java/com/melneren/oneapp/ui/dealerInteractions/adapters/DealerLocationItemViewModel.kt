/*
 * Exposes one dealer's display values as LiveData for a row layout and reports taps to the
 * selection listener. bindDealer overwrites every field, so one instance can serve a recycled
 * holder across many dealers. onSelectDealer then forwards the last bound dealer and marks the row
 * selected.
 */
package com.melneren.oneapp.ui.dealerInteractions.adapters

import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.model.dealer.Dealer
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.dealerInteractions.DealerSelectionListener

class DealerLocationItemViewModel (private val listener: DealerSelectionListener) : BaseViewModel() {
    private var dealer: Dealer? = null
    private val dealerName = MutableLiveData<String>()
    private val fullAddress = MutableLiveData<String>()
    private val proximityMiles = MutableLiveData<Float>()
    private val distanceUnit = MutableLiveData<String>()
    private val hasProximity = MutableLiveData<Boolean>()
    private val dealerSelected = MutableLiveData<Boolean>()
    private val displayIndex = MutableLiveData<Int>()


    fun bindDealer(dealer: Dealer, position: Int)
    {
        this.dealer = dealer
        dealerName.value = dealer.dealerName
        fullAddress.value = dealer.fullAddress
        proximityMiles.value = dealer.proximityMiles
        distanceUnit.value = dealer.distanceUnit
        // A proximity of 0 or below hides distance; for example, 0f gives false and 2.5f gives
        // true.
        hasProximity.value = dealer.proximityMiles > 0
        // Reset on every bind so a recycled row does not keep the selected state of an earlier
        // dealer.
        dealerSelected.value = false
        // One-based for display: adapter position 0 shows as 1.
        displayIndex.value = position + 1
    }

    fun getFullAddress() = fullAddress
    fun getDealerName() = dealerName
    fun getProximityMiles() = proximityMiles
    fun getDistanceUnit() = distanceUnit
    fun getHasProximity() = hasProximity
    fun getDisplayIndex() = displayIndex
    fun getDealerSelected() = dealerSelected

    fun onSelectDealer()
    {
        // dealer is still null if this runs before bindDealer.
        listener.selectDealer(dealer)
        dealerSelected.value = true
    }
}
