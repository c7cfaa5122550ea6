/*
 * Loads the FAQ list for one vehicle as soon as the view model is created and exposes it as
 * read-only LiveData. The vehicle's brand, its region and whether it has a generation are passed
 * to the help-and-feedback API manager. A successful response is turned into header and item rows
 * by FaqItemMapper, and an error shows the generic error message.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.R
import com.melneren.oneapp.injection.LanguageManager
import com.melneren.oneapp.model.account.helpandfeedback.FaqsResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.HelpAndFeedbackAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq.helper.FaqItemMapper
import com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq.model.AppFaqItem

class AppFaqViewModel(
    private val  vehicle : VehicleInfo,
    languageManager: LanguageManager,
    private val  helpAndFeedbackManager: HelpAndFeedbackAPIManager,
    private val  mapper: FaqItemMapper
) : BaseViewModel() {

    private  val  _faqItems = MutableLiveData<List<AppFaqItem>>()
    val faqItems: LiveData<List<AppFaqItem>> get() = _faqItems

    init {
        loadFaqs()
    }

    /**
     * Shows loading before the request starts, and only onComplete hides it, so the indicator
     * stays visible until the callback reports completion.
     */
    private fun loadFaqs() {
        showLoading()
        helpAndFeedbackManager.getFaqs(
            vehicle.generation != null,
            vehicle.brand,
            vehicle.region,
            object : BaseCallback<FaqsResponse>() {
                override fun onSuccess(response: FaqsResponse) {
                    // A response without a payload is treated as a failure and shows the same
                    // generic error.
                    response.payload?.let { payload ->
                        _faqItems.value = mapper.map(payload.faqs)
                    } ?: showErrorResource(R.string.generic_error)
                }

                override fun onComplete() {
                    hideLoading()
                }

                override fun onError() {
                    showErrorResource(R.string.generic_error)
                }
            }
        )
    }
}
