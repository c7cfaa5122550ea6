/*
 * Backs the parking checkout screen: it loads the user's profile and a price quote, settles which
 * license plate and payment method are shown, and submits the booking. Each network call runs in
 * viewModelScope, logs a success or failure analytics event and posts its result to a
 * SingleLiveEvent the screen observes, or hands the failure message to showError. The find helpers
 * choose a default plate attribute and payment source, which the update methods use only when the
 * user has made no explicit choice.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.parkopedia.model.BookingDetailsPayloadResponse
import com.melneren.oneapp.ui.parkopedia.model.LicensePlateDetails
import com.melneren.oneapp.ui.parkopedia.model.ParkingLocationQuoteDetails
import com.melneren.oneapp.ui.parkopedia.model.PaymentMethodDetails
import com.melneren.oneapp.ui.parkopedia.model.UserPaymentSourceRefs
import com.melneren.oneapp.ui.parkopedia.model.UserProfileAttributes
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository
import com.melneren.oneapp.util.PriceFormatUtil
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

class CheckoutViewModel(private val repository: ParkopediaRepository, private val analyticsLogger: AnalyticsLogger, private val context: Context) : BaseViewModel() {

    val closeEvent = SingleLiveEvent<Any>()
    val backEvent = SingleLiveEvent<Any>()
    val editLicensePlateEvent = SingleLiveEvent<Any>()
    /**
     * Only the confirm-payment and help events keep a private mutable backing field, so outside
     * code can trigger them only through onConfirmPaymentClick and onHelpClick; the other click
     * events are public and mutable.
     */
    private val _confirmPaymentEvent = SingleLiveEvent<Any>()
    val confirmPaymentEvent: LiveData<Any> get() = _confirmPaymentEvent
    val parkingQuoteDetails = SingleLiveEvent<ParkingLocationQuoteDetails>()
    val userProfileAttributes = SingleLiveEvent<ArrayList<UserProfileAttributes>>()
    val profileDetails = SingleLiveEvent<UserProfileDetails>()
    val profileLoading = SingleLiveEvent<Boolean>()
    val bookingDetails = SingleLiveEvent<BookingDetailsPayloadResponse>()
    val selectedLicensePlate = SingleLiveEvent<LicensePlateDetails>()
    val selectedPaymentMethod = SingleLiveEvent<PaymentMethodDetails>()
    private val _helpEvent = SingleLiveEvent<Any>()
    val helpEvent: LiveData<Any> get() = _helpEvent

    /**
     * Returns the first attribute whose key contains the plate marker as a substring, so a key
     * with extra text around it also matches; an empty list gives null.
     */
    fun findLicensePlateAttributes(mpUserProfileAttributes: ArrayList<UserProfileAttributes>): UserProfileAttributes? {
        for (attribute in mpUserProfileAttributes) {
            if (attribute.key.contains("licensePlateStateAndNumber"))
                return attribute
        }
        return null
    }

    /**
     * A null list, null entries and entries without lastDigits are all skipped, so the result is
     * the first entry that has last digits, or null if there is none.
     */
    fun findPaymentSourceRefs(userPaymentSourceRefs: ArrayList<UserPaymentSourceRefs?>?): UserPaymentSourceRefs? {
        if (userPaymentSourceRefs == null)
            return null

        for (childSourceEntry in userPaymentSourceRefs) {
            if (childSourceEntry?.lastDigits != null)
                return childSourceEntry
        }
        return null
    }

    fun getUserProfileDetails() {
        viewModelScope.launch {
            // Only Success and Failure are handled; any other Resource state falls into the empty
            // else branch and changes nothing.
            when (val response = repository.getUserProfileDetails()) {
                is Resource.Success -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_GET_PROFILE_SUCCESSFUL)
                    // A Success with a null data or payload posts nothing, so observers keep their
                    // previous values.
                    response.data?.payload?.let { userProfileDetails ->
                        if (userProfileDetails.mpUserProfileAttributes.isNullOrEmpty()) {
                            // The profile has no saved attributes yet
                            profileLoading.value = true
                        } else {
                            // The attribute list is posted before profileLoading is set to false,
                            // and the combined UserProfileDetails is posted after both.
                            this@CheckoutViewModel.userProfileAttributes.value =
                                userProfileDetails.mpUserProfileAttributes
                            profileLoading.value = false
                            // Inside this branch the list is known to be non-empty, so the Boolean
                            // flag passed here is always false.
                            this@CheckoutViewModel.profileDetails.value =
                                UserProfileDetails(
                                    userProfileDetails.userIdGuid,
                                    userProfileDetails.mpUserIdGuidRef,
                                    userProfileDetails.mpUserStatus,
                                    userProfileDetails.mpUserNotificationOptIn,
                                    userProfileDetails.mpUserProfileAttributes.isNullOrEmpty(),
                                    userProfileDetails.mpUserProfileAttributes,
                                )
                        }
                    }
                }

                is Resource.Failure -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_GET_PROFILE_UNSUCCESSFUL)
                    showError(response.message)
                }
                else -> {}
            }
        }
    }

    fun onHelpClick() {
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_HELP_CLICKED)
        _helpEvent.clear()
    }

    fun onCloseClick() {
        closeEvent.clear()
    }

    fun onBackClick() {
        backEvent.clear()
    }

    fun onEditLicensePlateClick() {
        editLicensePlateEvent.clear()
    }

    fun onConfirmPaymentClick() {
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_CONFIRM_PAYMENT_CLICKED)
        _confirmPaymentEvent.clear()
    }

    /**
     * An explicit selection takes precedence over the profile attribute. The placeholder is used
     * only when both arguments are null; for example, a null attribute and a null selection
     * produce the "no license selected" text with an empty number and the flag set to true.
     */
    fun updateLicensePlateSelection(userProfileAttributes: UserProfileAttributes?, selectedLicensePlateDetails: LicensePlateDetails?) {
        if (userProfileAttributes == null && selectedLicensePlateDetails == null) {
            selectedLicensePlate.value = LicensePlateDetails(context.getString(R.string.no_license_selected), "", true)
        } else if (selectedLicensePlateDetails != null) {
            selectedLicensePlate.value = LicensePlateDetails(selectedLicensePlateDetails.licensePlateNickName, selectedLicensePlateDetails.licensePlateNum, false)
        } else {
            selectedLicensePlate.value = LicensePlateDetails(userProfileAttributes?.nickName, userProfileAttributes?.value, false)
        }
    }

    /**
     * Uses the same precedence as the plate selection. In the fallback branch, a payment source
     * without userPaymentSourceId sets the value to null rather than to the placeholder.
     */
    fun updatePaymentSelection(paymentSourceRef: UserPaymentSourceRefs?, selectedPaymentDetails: PaymentMethodDetails?) {
        if (paymentSourceRef == null && selectedPaymentDetails == null) {
            selectedPaymentMethod.value = PaymentMethodDetails(context.getString(R.string.no_payment_selected), true, "")
        } else if (selectedPaymentDetails != null) {
            selectedPaymentMethod.value = PaymentMethodDetails(selectedPaymentDetails.lastDigits, false, selectedPaymentDetails.userPaymentSourceId)
        } else {
            selectedPaymentMethod.value = paymentSourceRef?.let { it.userPaymentSourceId?.let { id -> PaymentMethodDetails(it.lastDigits, false, id) } }
        }
    }

    fun fetchLocationQuoteDetails(
        locationId: String, providerId: String, startTime: String,
        endTime: String, vin: String
    ) {
        viewModelScope.launch {
            showLoading()
            val response = repository.getQuoteDetails(locationId, providerId, startTime, endTime, vin)
            // The loader is hidden before the result is inspected, so it is cleared on success, on
            // failure and on any other state.
            hideLoading()
            when (response) {
                is Resource.Success -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_QUOTE_SUCCESSFUL)
                    response.data?.payload?.let {
                        // The displayed price is the currency symbol joined directly to the
                        // formatted amount with no separator (for example "£" followed by the
                        // formatter output). The unformatted totalPrice is also passed as a string
                        // in the last argument, so the booking call can send the raw value instead
                        // of the display string.
                        val totalPrice = PriceFormatUtil.DecimalFormatter.format(it.totalPrice)
                        parkingQuoteDetails.value =
                            ParkingLocationQuoteDetails(
                                it.quoteId,
                                it.localCurrencySymbol +  totalPrice,
                                it.startTime,
                                it.endTime,
                                it.locationId,
                                it.providerId,
                                it.userAcceptedTerms,
                                it.parkingTermsAndConditionsText,
                                it.userPaymentSourceRefs,
                                it.totalPrice.toString()
                            )
                    }
                }

                is Resource.Failure -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_QUOTE_UNSUCCESSFUL)
                    showError(response.message)
                }
                else -> {}
            }
        }
    }

    /**
     * The plate number and payment source id may be null and are passed to the repository as they
     * are; this method does not check them.
     */
    fun parkingBooking(
        providerId: String, locationId: String, startTime: String,
        endTime: String, quoteId: String, quotePrice: String,
        licensePlateNumber: String?, userPaymentSourceId: String?
    ) {
        viewModelScope.launch {
            showLoading()
            val response = repository.parkingBooking(
                providerId,
                locationId,
                startTime,
                endTime,
                quoteId,
                quotePrice,
                licensePlateNumber,
                userPaymentSourceId
            )
            hideLoading()
            when (response) {
                is Resource.Success -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_BOOK_SUCCESSFUL)
                    // On success the booking payload is posted unchanged; a null payload leaves
                    // bookingDetails untouched.
                    response.data?.payload?.let {
                        bookingDetails.value = it
                    }
                }

                is Resource.Failure -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_BOOK_UNSUCCESSFUL)
                    showError(response.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Profile data shaped for the screen. mpUserProfileAttributes holds only a flag for whether
     * the attribute list was null or empty, and the list itself is in mpUserProfileAttributesList.
     */
    data class UserProfileDetails(
        val userIdGuid: String,
        val mpUserIdGuidRef: String,
        val mpUserStatus: String,
        val mpUserNotificationOptIn: Boolean,
        val mpUserProfileAttributes: Boolean,
        val mpUserProfileAttributesList: ArrayList<UserProfileAttributes>
    )
}
