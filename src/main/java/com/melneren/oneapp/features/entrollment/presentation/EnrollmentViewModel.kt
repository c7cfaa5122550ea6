/*
 * Drives an enrollment and wallet screen by turning use-case flows into state flows that the UI
 * observes. At construction it reads the selected vehicle once. It then either sets the wallet
 * state directly or starts collecting the wallet flow, and it starts an enrollment check when
 * public charging is enabled. Each request method launches a coroutine whose flow is collected by
 * an inner collector, which maps every emitted result, or null, into a state value. Password
 * fields are validated synchronously into two error flows that hold AppStrings values, or 1 when
 * the input passes.
 */
package com.melneren.oneapp.features.entrollment.presentation

import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStatus
import com.melneren.oneapp.features.entrollment.application.EnrollmentState
import com.melneren.oneapp.features.entrollment.application.EnrollmentUseCase
import com.melneren.oneapp.features.entrollment.application.WalletState
import com.melneren.oneapp.features.entrollment.domain.model.EnrollmentCheckResult
import com.melneren.oneapp.features.entrollment.domain.model.PartnerTermsResult
import com.melneren.oneapp.features.entrollment.domain.model.RegistrationResult
import com.melneren.oneapp.features.entrollment.domain.model.WalletResult
import com.melneren.oneapp.features.publiccharging.application.StationButtonTitle
import com.melneren.oneapp.features.publiccharging.domain.model.ChargeStationInfo
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import com.melneren.oneapp.ui.BaseViewModel
import cb.DataConsentTitleStatusHelper
import app.res.dispatchers.DispatcherProvider
import resources.AppStrings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EnrollmentViewModel(
    private val enrollmentUseCase: EnrollmentUseCase,
    private val applicationData: ApplicationData,
    private val oneAppPreferenceModel: OneAppPreferenceModel,
    private val dispatcherProvider: DispatcherProvider,
    private val dataConsentTitleStatusHelper: DataConsentTitleStatusHelper
) : BaseViewModel() {
    /**
     * Fed only by EnrollmentCheckCollector. It stays Loading until the check emits, and it is
     * never updated when the public charging feature is off.
     */
    private val mutableEnrollmentState = MutableStateFlow<EnrollmentState>(EnrollmentState.Loading)
    val enrollmentState: StateFlow<EnrollmentState> = mutableEnrollmentState.asStateFlow()

    private val mutableWalletState = MutableStateFlow<WalletState>(WalletState.WalletLoadingState)
    val walletState: StateFlow<WalletState> = mutableWalletState.asStateFlow()

    /**
     * Fed by PartnerTermsCollector, not by the enrollment check. It holds either the terms
     * Disclaimer or EmptyState.
     */
    private val mutableEnrollmentCheckState =
        MutableStateFlow<EnrollmentState>(EnrollmentState.Loading)
    val enrollmentCheckState: StateFlow<EnrollmentState> =
        mutableEnrollmentCheckState.asStateFlow()

    // Validation Errors
    private val mutablePasswordError = MutableStateFlow(AppStrings.required)
    /**
     * Starts at the required message so an untouched field already counts as invalid. It becomes 1
     * only after validatePassword passes.
     */
    val passwordError: StateFlow<Int> = mutablePasswordError.asStateFlow()

    private val mutableConfirmPasswordError = MutableStateFlow(AppStrings.required)
    val confirmPasswordError: StateFlow<Int> = mutableConfirmPasswordError.asStateFlow()


    /**
     * Read once when the instance is built and never refreshed. Property order matters, because
     * the init block below reads this value.
     */
    val vehicle: VehicleInfo? = applicationData.getSelectedVehicle()


    /**
     * Registration progress: Idle until registerEnrollment sets Loading, then whatever
     * RegistrationCollector maps the result to.
     */
    private val mutableTermsState: MutableStateFlow<EnrollmentState> =
        MutableStateFlow(EnrollmentState.IdleState)

    val termsState: StateFlow<EnrollmentState> = mutableTermsState.asStateFlow()


    init {
        updateWalletState()
        if (hasEvPublicChargingFeature()) fetchEnrollmentCheck()
    }

    /**
     * Three cases: no vehicle gives the empty state, a vehicle without the wallet feature gives
     * the unavailable state, and only then is the wallet fetched.
     */
    private fun updateWalletState() {
        if (vehicle == null) {
            mutableWalletState.update {
                WalletState.WalletEmptyState
            }
        } else if (hasWalletFeature().not()) {
            mutableWalletState.update {
                WalletState.WalletUnavailableState
            }
        } else {
            // Runs on viewModelScope's default dispatcher, while the other requests here use
            // dispatcherProvider.io.
            viewModelScope.launch {
                enrollmentUseCase.getWallet().collect(WalletCollector())
            }
        }
    }

    private fun hasWalletFeature(): Boolean = vehicle?.isFeatureEnabled(Feature.WALLET) ?: false

    fun hasEvPublicChargingFeature(): Boolean =
        vehicle?.isFeatureEnabled(Feature.EV_PUBLIC_CHARGING_CONTROL) ?: false

    fun registerEnrollment(password: String? = null, type: String) {
        // With no selected vehicle nothing happens, and termsState keeps its previous value.
        vehicle?.let { vehicle ->
            mutableTermsState.value = EnrollmentState.Loading
            viewModelScope.launch(dispatcherProvider.io) {
                enrollmentUseCase.register(
                    vehicle = vehicle,
                    passcode = password,
                    auth = type
                ).collect(RegistrationCollector())
            }
        }
    }

    fun fetchEnrollmentCheck() {
        viewModelScope.launch(dispatcherProvider.io) {
            // Takes the first customer email. Missing account info or a missing email list yields
            // a null email, which is passed on as is.
            val email = oneAppPreferenceModel.getAccountInfoSubscriber()?.customerEmails?.get(0)?.emailAddress
            enrollmentUseCase.checkEnrollment(vehicle?.vin, email)
                .collect(EnrollmentCheckCollector())
        }
    }

    fun fetchEvPartnerTermsAndCondition(partnerName: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            enrollmentUseCase.getPartnerTerms(partnerName).collect(PartnerTermsCollector())
        }
    }

    /**
     * Maps a terms result to a Disclaimer carrying the first account email, and maps null to
     * EmptyState.
     */
    private inner class PartnerTermsCollector : FlowCollector<PartnerTermsResult?> {
        override suspend fun emit(value: PartnerTermsResult?) {
            mutableEnrollmentCheckState.update {
                value?.let {
                    val email =
                        oneAppPreferenceModel.getAccountInfoSubscriber()?.customerEmails?.get(0)?.emailAddress

                    EnrollmentState.Disclaimer(
                        termsAndConditions = value,
                        emailId = email
                    )
                } ?: EnrollmentState.EmptyState
            }
        }
    }

    private inner class RegistrationCollector : FlowCollector<RegistrationResult?> {
        override suspend fun emit(value: RegistrationResult?) {
            mutableTermsState.update {
                // Cancellation is checked before error, so a cancelled result lands in EmptyState
                // even if it also reports an error.
                when {
                    value == null -> EnrollmentState.EmptyState
                    value.isCancelled() -> EnrollmentState.EmptyState
                    value.isError() -> EnrollmentState.RegistrationErrorState(value)
                    else -> EnrollmentState.RegistrationSuccessState(value)
                }
            }
        }
    }

    private inner class WalletCollector : FlowCollector<WalletResult> {
        /**
         * Every emission replaces the wallet state with a loaded state; this collector never sets
         * loading or error states.
         */
        override suspend fun emit(value: WalletResult) {
            mutableWalletState.update {
                WalletState.WalletLoadedState(value)
            }
        }
    }

    private inner class EnrollmentCheckCollector : FlowCollector<EnrollmentCheckResult?> {
        override suspend fun emit(value: EnrollmentCheckResult?) {
            mutableEnrollmentState.update {
                value?.let { EnrollmentState.ChargingAlertState(value) }
                    ?: EnrollmentState.EmptyState
            }
        }
    }

    fun getStationButtonTitle(
        station: ChargeStationInfo,
        consentStatus: DataConsentStatus
    ): StationButtonTitle {
        // Hands over the wallet StateFlow itself rather than its current value, so the helper
        // reads whatever state the flow holds at call time.
        return dataConsentTitleStatusHelper.getStationButtonTitle(
            walletState,
            consentStatus,
            station
        )
    }

    fun validateConfirmPassword(password: String?, confirmPassword: String?) {
        // The first failing rule wins. For example, "abc" reports the length rule. "Abcdef1!"
        // against a different password passes length and pattern, then reports a mismatch. Length
        // and pattern use trimmed text, but the mismatch check compares untrimmed strings, so "
        // Abcdef1!" against "Abcdef1!" is a mismatch.
        when {
            confirmPassword.isNullOrEmpty() -> mutableConfirmPasswordError.value = AppStrings.required
            confirmPassword.trim().count() < 8 -> mutableConfirmPasswordError.value =
                AppStrings.password_length_rule

            !confirmPassword.trim().matchesPasswordPattern() -> mutableConfirmPasswordError.value =
                AppStrings.password_char_rule

            password != confirmPassword -> mutableConfirmPasswordError.value =
                AppStrings.password_mismatch

            else -> mutableConfirmPasswordError.value = 1
        }
    }

    fun validatePassword(password: String?) {
        // Same rule order as the confirm check but without the comparison step. Whitespace is
        // trimmed before counting, so "  Ab1!  " has 4 characters and fails the length rule.
        when {
            password.isNullOrEmpty() -> mutablePasswordError.value = AppStrings.required
            password.trim().count() < 8 -> mutablePasswordError.value =
                AppStrings.password_length_rule

            !password.trim().matchesPasswordPattern() -> mutablePasswordError.value =
                AppStrings.password_char_rule

            else -> mutablePasswordError.value = 1
        }
    }

    fun String?.isNotBlank(): Boolean {
        return this.isNullOrBlank().not()
    }

    fun String.matchesPasswordPattern(): Boolean {
        // The pattern needs at least one lowercase letter, one digit, one of !@#$&*~ and one
        // uppercase letter, with 8 or more characters. "Abcdefg1" fails for lack of a symbol,
        // while "Abcdef1!" passes. The backslash escapes the dollar sign from Kotlin string
        // templates.
        return Regex("^(?=.*[a-z])(?=.*[0-9])(?=.*[!@#\$&*~])(?=.*[A-Z]).{8,}\$").matches(this)
    }
}
