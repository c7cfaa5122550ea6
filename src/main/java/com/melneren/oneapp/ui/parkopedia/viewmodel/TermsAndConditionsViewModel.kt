/*
 * Runs the parking terms-and-consent screen's network actions. Each action runs in viewModelScope,
 * wraps one repository call in showLoading and hideLoading, then turns the Resource result into a
 * one-shot event or an error through showError. fetchTermsConditionVerbiage and
 * updateCustomerConsent both read the currently selected vehicle from ApplicationData.
 * acceptTermsAndCondition forwards caller strings unchanged, and generateToken takes no input. The
 * private SingleLiveEvent fields are exposed through getters: continueEvent and dismissEvent as
 * LiveData, the other four with their inferred SingleLiveEvent type.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.parkopedia.model.EligibleConsents
import com.melneren.oneapp.ui.parkopedia.model.TokenGenerationResponse
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

class TermsAndConditionsViewModel(
    val analyticsLogger: AnalyticsLogger,
    private val repository: ParkopediaRepository,
    private val applicationData: ApplicationData
) : BaseViewModel() {

    private val _continueEvent = SingleLiveEvent<Any>()
    private val _dismissEvent = SingleLiveEvent<Any>()
    private val _consentSaved = SingleLiveEvent<Boolean>()
    private val _termsAccepted = SingleLiveEvent<Boolean>()
    private val _tokenGenerated = SingleLiveEvent<TokenGenerationResponse>()
    private val _eligibleConsent = SingleLiveEvent<EligibleConsents>()

    val continueEvent: LiveData<Any> get() = _continueEvent
    val dismissEvent: LiveData<Any> get() = _dismissEvent
    /**
     * With no explicit LiveData type, these four getters expose the SingleLiveEvent type itself
     * rather than a read-only LiveData view.
     */
    val consentSaved get() = _consentSaved
    val termsAccepted get() = _termsAccepted
    val tokenGenerated get() = _tokenGenerated
    val eligibleConsent get() = _eligibleConsent

    /**
     * Picks the eligible consent entry with id containing "A7".
     * If multiple entries exist, returns the last matching entry.
     */
    private fun pickConsentA7(
        consents: List<EligibleConsents>
    ): EligibleConsents? {

        // Stays null when nothing matches, so an empty list or a list with no A7 id yields null.
        var selected: EligibleConsents? = null

        // Scans the whole list instead of stopping at the first hit, so for ids A7-1, B2, A7-2 the
        // result is the A7-2 entry; contains is a case-sensitive substring test, so an id like XA7
        // also qualifies.
        for (c in consents) {
            if (c.consentId.contains("A7")) {
                selected = c
            }
        }

        return selected
    }

    fun acceptTermsAndCondition(
        serviceCategory: String,
        acceptedTerms: String,
        attributeType: String,
        value: String,
        action: String
    ) {
        // hideLoading runs before the result is inspected, so the indicator is removed on success,
        // on failure and on any other Resource state alike.
        viewModelScope.launch {
            showLoading()
            val result =
                repository.acceptTermsAndCondition(
                    serviceCategory,
                    acceptedTerms,
                    attributeType,
                    value,
                    action
                )
            hideLoading()
            when (result) {
                is Resource.Success -> {
                    // A Success with null data emits nothing and shows no error; this event is
                    // only ever set to true, never false.
                    result.data?.let {
                        _termsAccepted.value = true
                    }
                }

                is Resource.Failure -> showError(result.message)
                else -> {}
            }
        }
    }

    fun fetchTermsConditionVerbiage() {
        viewModelScope.launch {
            showLoading()

            // VIN and region are read when the coroutine runs, so the vehicle selected at that
            // moment is the one queried.
            val result = repository.fetchTermsConditionVerbiage(
                applicationData.selectedVehicle.vin,
                "T",
                applicationData.selectedVehicle.region
            )

            hideLoading()

            when (result) {
                is Resource.Success -> {
                    result.data?.let { response ->
                        analyticsLogger.logEvent(AnalyticsEvent.PARKING_GET_CONSENT_SUCCESSFUL)
                        // A null payload or an empty list leaves eligibleConsent untouched, while
                        // a non-empty list with no A7 match publishes null.
                        val consents = response.payload?.eligibleConsents
                        if (!consents.isNullOrEmpty()) {
                            _eligibleConsent.value =
                                pickConsentA7(
                                    response.payload.eligibleConsents
                                )
                        }
                    }
                }

                is Resource.Failure -> {
                    // Failure always logs the unsuccessful event before showing the message;
                    // success logs only when data is non-null.
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_GET_CONSENT_UNSUCCESSFUL)
                    showError(result.message)
                }

                else -> {}
            }
        }
    }

    fun generateToken() {
        viewModelScope.launch {
            showLoading()
            val result =
                repository.generateToken()
            hideLoading()
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        // The repository response is published unchanged; a Success carrying null
                        // data is dropped silently.
                        _tokenGenerated.value = result.data
                    }
                }

                is Resource.Failure -> showError(result.message)
                else -> {}
            }
        }
    }

    fun dismiss() {
        _dismissEvent.clear()
    }

    fun onAgreeAndContinue() {
        // The click is logged on every call, independent of any network result.
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_AGREE_AND_CONTINUE_CLICKED)
        _continueEvent.clear()
    }

    fun updateCustomerConsent(
        consentId: String,
        versionId: String,
        status: String,
        eventType: String
    ) {
        viewModelScope.launch {
            showLoading()

            // The caller's versionId is passed as the repository's id parameter, while VIN, brand
            // and region come from the selected vehicle at call time.
            val result = repository.updateCustomerConsent(
                consentId = consentId,
                id = versionId,
                status = status,
                eventType = eventType,
                vin = applicationData.selectedVehicle.vin,
                brand = applicationData.selectedVehicle.brand,
                country = applicationData.selectedVehicle.region
            )
            hideLoading()
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        analyticsLogger.logEvent(AnalyticsEvent.PARKING_SAVE_CONSENT_SUCCESSFUL)
                        // Like termsAccepted, this is only ever set to true; a Success with null
                        // data neither logs nor emits.
                        _consentSaved.value = true
                    }
                }

                is Resource.Failure -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_SAVE_CONSENT_UNSUCCESSFUL)
                    showError(result.message)
                }

                else -> {}
            }
        }
    }

}
