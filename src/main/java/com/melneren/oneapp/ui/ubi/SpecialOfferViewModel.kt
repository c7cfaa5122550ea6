/*
 * Sends one of two opt requests for a vehicle through SpecialOfferRepository and reports the
 * outcome to observers. Each request runs in viewModelScope and shows the loading indicator around
 * the repository call. A successful response that is not null is stored in optStatus and then
 * published on a separate event for each request. A Resource.Failure publishes its message on
 * errorMessage instead.
 */
package com.melneren.oneapp.ui.ubi

import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.model.ubi.UserOptStatusResponse
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.ui.BaseViewModel
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

class SpecialOfferViewModel(private val repository: SpecialOfferRepository) :
    BaseViewModel() {

    /**
     * Both requests publish here, so an observer cannot tell which request failed from this event
     * alone.
     */
    val errorMessage = SingleLiveEvent<String>()
    val optInStatus = SingleLiveEvent<UserOptStatusResponse>()
    val optedOutStatus = SingleLiveEvent<UserOptStatusResponse>()
    private var optStatus: UserOptStatusResponse? = null

    fun sendOptInRequest(vin: String, guid: String) {
        viewModelScope.launch {
            // The indicator is hidden before the result is examined, so success, failure and any
            // other outcome all clear it.
            showLoading()
            val result = repository.callOptInAndOptOutRequest(
                vin, guid, "i",
                signUpCardDeclineAction = false
            )
            hideLoading()
            when (result) {
                is Resource.Success -> {
                    // A Success carrying null data publishes nothing at all, so observers get
                    // neither a status nor an error.
                    val userOptStatusResponse: UserOptStatusResponse? =
                        result.data as UserOptStatusResponse?
                    if (userOptStatusResponse != null) {
                        this@SpecialOfferViewModel.optStatus = userOptStatusResponse
                        optInStatus.value = userOptStatusResponse
                    }
                }

                is Resource.Failure -> {
                    errorMessage.value = (result.message)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Identical to sendOptInRequest except for the code "o", signUpCardDeclineAction set to true
     * and delivery on optedOutStatus, so both methods also share optStatus.
     */
    fun sendOptedOutRequest(vin: String, guid: String) {
        viewModelScope.launch {
            showLoading()
            val result = repository.callOptInAndOptOutRequest(
                vin, guid, "o",
                signUpCardDeclineAction = true
            )
            hideLoading()
            when (result) {
                is Resource.Success -> {
                    val userOptStatusResponse: UserOptStatusResponse? =
                        result.data as UserOptStatusResponse?
                    if (userOptStatusResponse != null) {
                        this@SpecialOfferViewModel.optStatus = userOptStatusResponse
                        optedOutStatus.value = userOptStatusResponse
                    }
                }

                is Resource.Failure -> {
                    errorMessage.value = (result.message)
                }

                else -> {

                }

            }
        }
    }
}
