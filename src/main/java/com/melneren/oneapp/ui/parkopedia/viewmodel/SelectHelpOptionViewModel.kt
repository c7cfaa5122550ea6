/*
 * Fetches the parking help support categories from the repository and publishes them to
 * supportCategories for the screen. It also exposes events for a chosen category, a skip and a
 * dismissal. loadHelpDetails wraps the getHelp call in show and hide loading and logs analytics
 * for the outcome. Failures are passed to showError.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.parkopedia.model.GetHelpResponse
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

class SelectHelpOptionViewModel constructor(
    private val repository: ParkopediaRepository,
    private var analyticsLogger: AnalyticsLogger
) : BaseViewModel() {

    /**
     * Kept private so observers see only the read-only dismissEvent below and cannot post to it;
     * clearDismissEvent is the public way to reset it.
     */
    private val _dismissEvent = SingleLiveEvent<Any>()
    val dismissEvent: LiveData<Any>
        get() = _dismissEvent
    val supportCategories = SingleLiveEvent<ArrayList<String>>()
    val selectedCategory = SingleLiveEvent<String>()
    val skipEvent = SingleLiveEvent<Any>()

    fun loadHelpDetails() {
        viewModelScope.launch {
            showLoading()
            val result = repository.getHelp()
            hideLoading()
            when (result) {
                is Resource.Success -> {
                    (result.data as GetHelpResponse?)?.let {
                        analyticsLogger.logEvent(AnalyticsEvent.PARKING_HELP_OPTION_SUCCESSFUL)
                        // A null payload leaves supportCategories unchanged, with no error shown.
                        it.payload?.let { it1 ->
                            supportCategories.value = it1.supportCategories
                        }
                    }
                }
                is Resource.Failure -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_HELP_OPTION_UNSUCCESSFUL)
                    showError(result.message)
                }
                else -> {}
            }
        }
    }

    fun clearDismissEvent() {
        _dismissEvent.clear()
    }

    fun onSupportCategoryClicked(supportCategory: String) {
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_RESERVATION_LIST_ITEM_CLICKED)
        // Observers of selectedCategory receive the tapped category string unchanged.
        selectedCategory.value = supportCategory
    }

    fun onSkipClicked(){
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_HELP_SKIP_CLICKED)
        skipEvent.clear()
    }
}
