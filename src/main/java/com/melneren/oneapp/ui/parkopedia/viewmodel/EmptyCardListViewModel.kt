/*
 * Backs the screen shown when no payment card exists. The add-card click calls clear() on
 * navigateEvent. generateToken requests a payment token from the repository in viewModelScope,
 * with the loading indicator shown around the call. A successful response is cast to
 * TokenGenerationResponse and posted to tokenResult; a failure logs an event and shows its
 * message.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.parkopedia.model.TokenGenerationResponse
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

/**
 * ViewModel class for the empty card list screen.
 * @property repository [ParkopediaRepository]
 * @property analyticsLogger [AnalyticsLogger]
 */
class EmptyCardListViewModel(
    private val repository: ParkopediaRepository,
    private val analyticsLogger: AnalyticsLogger
) : BaseViewModel() {
    private val navigateEvent = SingleLiveEvent<Any>()
    private val tokenResult = SingleLiveEvent<TokenGenerationResponse>()

    fun getNavigateEvent(): LiveData<Any> = navigateEvent

    /**
     * The return type is inferred, so callers receive the SingleLiveEvent itself rather than a
     * LiveData view.
     */
    fun getTokenResult() = tokenResult

    /**
     * Method to handle add card click from UI
     */
    fun onAddCardClicked() {
        navigateEvent.clear()
    }


    /**
     * Method to generate payment token
     */
    fun generateToken() {
        viewModelScope.launch {
            showLoading()
            val response = repository.generateToken()
            hideLoading()
            when (response) {
                is Resource.Success -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_PAYMENT_TOKEN_SUCCESSFUL)
                    response.data?.let {
                        // A success with null data posts nothing, even though the success event
                        // has already been logged.
                        tokenResult.value = it as TokenGenerationResponse
                    }
                }

                is Resource.Failure -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_PAYMENT_TOKEN_UNSUCCESSFUL)
                    showError(response.message)
                }
                else -> {}
            }
        }
    }

}
