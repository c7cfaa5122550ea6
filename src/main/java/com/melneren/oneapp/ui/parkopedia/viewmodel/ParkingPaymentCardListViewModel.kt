/*
 * Drives a parking payment-card screen: it loads saved cards, requests a payment token and removes
 * cards through ParkopediaRepository, and turns UI clicks into events for the view to observe.
 * Each network call runs in viewModelScope, wraps the suspend call in showLoading and hideLoading,
 * logs a success or failure analytics event, and posts the result to a LiveData. Deleting takes
 * two steps: onDeleteCardClicked only posts deleteCardRequest, and the card is removed only when
 * removeCreditCard is called.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.parkopedia.model.CreditCardListResponse
import com.melneren.oneapp.ui.parkopedia.model.CreditCardResponse
import com.melneren.oneapp.ui.parkopedia.model.TokenGenerationResponse
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

class ParkingPaymentCardListViewModel(
    private val repository: ParkopediaRepository,
    private val analyticsLogger: AnalyticsLogger
) : BaseViewModel() {

    /**
     * Kept private and exposed read-only as addNewCardEvent, so only onAddNewCardClicked changes
     * it.
     */
    private val _addNewCardEvent = SingleLiveEvent<Any>()
    val addNewCardEvent: LiveData<Any>
        get() = _addNewCardEvent
    /**
     * Plain MutableLiveData, so an observer that subscribes again receives the current list again.
     */
    val creditCardList = MutableLiveData<CreditCardListResponse?>()
    val cardListError = SingleLiveEvent<String?>()
    val cardDeleted = SingleLiveEvent<Any?>()
    val deleteCardError = SingleLiveEvent<String?>()
    /**
     * Changed only through setEditMode and read only through isEditMode; nothing else in this
     * class acts on it.
     */
    private var editMode: Boolean = false
    val deleteCardRequest = SingleLiveEvent<CreditCardResponse>()
    val cardSelected = SingleLiveEvent<CreditCardResponse>()
    val tokenResponse = SingleLiveEvent<TokenGenerationResponse>()

    fun getTheCreditCards() {
        viewModelScope.launch {
            showLoading()
            val result = repository.getAddedCreditCards()
            // Loading is hidden before the result is inspected, so it ends on success, on failure
            // and on any other Resource state alike.
            hideLoading()
            when (result) {
                is Resource.Success -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_GET_PAYMENT_METHODS_SUCCESSFUL)
                    val response = result.data
                    // A null response or a null or empty payload leaves creditCardList unchanged
                    // and posts no error. For example, a payload of size 0 still logs the success
                    // event but updates nothing.
                    if (response?.payload.isNullOrEmpty().not()) {
                        creditCardList.value = result.data
                    }
                }
                is Resource.Failure -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_GET_PAYMENT_METHODS_UNSUCCESSFUL)
                    cardListError.value = result.message
                }
                else -> {}
            }
        }

    }

    fun generateToken() {
        viewModelScope.launch {
            showLoading()
            val result = repository.generateToken()
            hideLoading()
            when (result) {
                is Resource.Success -> {
                    // A Success with null data logs nothing and posts nothing to tokenResponse.
                    result.data?.let {
                        analyticsLogger.logEvent(AnalyticsEvent.PARKING_PAYMENT_TOKEN_SUCCESSFUL)
                        if (result.data != null) {
                            tokenResponse.value = it
                        }
                    }
                }
                is Resource.Failure -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_PAYMENT_TOKEN_UNSUCCESSFUL)
                    // Token failures go to BaseViewModel's showError instead of to a field of this
                    // class, unlike list and delete failures.
                    showError(result.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Logs EDIT for true and DONE for false on every call, even when the value does not change.
     */
    fun setEditMode(value: Boolean) {
        this.editMode = value
        if (value) {
            analyticsLogger.logEvent(AnalyticsEvent.PARKING_PAYMENT_METHOD_EDIT)
        } else {
            analyticsLogger.logEvent(AnalyticsEvent.PARKING_PAYMENT_METHOD_DONE)
        }
    }

    fun isEditMode(): Boolean = editMode

    fun onAddNewCardClicked() {
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_ADD_NEW_CREDIT_CARD)
        _addNewCardEvent.clear()
    }

    /**
     * Does not call the repository; the card is deleted only if removeCreditCard is called after
     * this request is observed.
     */
    fun onDeleteCardClicked(cardItem: CreditCardResponse) {
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_DELETE_CREDIT_CARD)
        deleteCardRequest.value = cardItem
    }

    fun onCardItemClicked(cardItem: CreditCardResponse) {
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_CREDIT_CARD_ITEM_CLICK)
        cardSelected.value = cardItem
    }

    /**
     * Both ids go to the repository unchanged. Success with non-null data is posted to
     * cardDeleted, and a failure message goes to deleteCardError. creditCardList is not refreshed
     * here.
     */
    fun removeCreditCard(processorId: String, userPaymentSourceId: String) {
        viewModelScope.launch {
            showLoading()
            val result = repository.removeCreditCard(processorId, userPaymentSourceId)
            hideLoading()
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        analyticsLogger.logEvent(AnalyticsEvent.PARKING_DELETE_PAYMENT_METHODS_SUCCESSFUL)
                        if (result.data != null) {
                            cardDeleted.value = it
                        }
                    }
                }
                is Resource.Failure -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_DELETE_PAYMENT_METHODS_UNSUCCESSFUL)
                    deleteCardError.value = result.message
                }
                else -> {}
            }
        }
    }
}
