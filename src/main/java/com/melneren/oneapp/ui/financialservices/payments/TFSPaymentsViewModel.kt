package com.melneren.oneapp.ui.financialservices.payments

import androidx.lifecycle.MutableLiveData
import app.sdk.logging.AppLogger
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsTracker
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.TFSAuthData
import com.melneren.oneapp.model.financialservices.TFSAccountSummaryResponse
import com.melneren.oneapp.model.financialservices.TFSPaymentResponse
import com.melneren.oneapp.model.financialservices.TFSScheduledPayment
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.TfsApiManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent
import java.util.Date
import java.util.UUID

/**
 * ViewModel for the Toyota Financial Services (TFS) payments flow.
 *
 * Responsible for fetching account data, managing UI state, coordinating navigation between
 * payment screens (home, bank info, scheduled payments, confirmation), handling errors,
 * and submitting payments.
 *
 * @property apiManager API manager for TFS endpoints
 * @property applicationData Provides access to selected vehicle info
 * @property authData Manages TFS authentication tokens
 * @property analyticsLogger Tracks flow events (begin, continue, success, etc.)
 */
class TFSPaymentsViewModel(
    private val apiManager: TfsApiManager,
    private val applicationData: ApplicationData,
    private val authData: TFSAuthData,
    private val analyticsLogger: AnalyticsTracker
) : BaseViewModel() {

    /** Current fragment currently displayed in the TFS flow */
    fun getCurrentFragment(): MutableLiveData<TfsFragment> = currentFragment

    /** Event used to request a refresh */
    val refreshEvent = SingleLiveEvent<Unit>()

    /** Selected vehicle information */
    val vehicle = MutableLiveData<VehicleInfo>()

    /** Total amount due label resource */
    fun getTotalAmountDueLabel(): MutableLiveData<Int> = totalAmountDueLabel

    /** Current date label resource */
    fun getCurrentDateLabel(): MutableLiveData<Int> = currentDateLabel

    /** Date when the payment is due */
    val paymentDueDate2: MutableLiveData<Date> get() = paymentDueDate

    /** Amount currently due */
    val paymentDueAmount2: MutableLiveData<Double> get() = paymentDueAmount

    /** Currently selected payment amount */
    fun getSelectedAmount(): MutableLiveData<Double> = selectedAmount

    /** Selected payment date */
    fun getSelectedDate(): MutableLiveData<Date> = selectedDate

    /** Indicates whether the payment amount is custom */
    fun getCustomAmount(): MutableLiveData<Boolean> = customAmount

    /** Indicates whether the payment date is custom */
    fun getCustomDate(): MutableLiveData<Boolean> = customDate

    /** Controls brand visibility in UI */
    fun getShowBrand(): MutableLiveData<Boolean> = showBrand

    /** Indicates whether the vehicle belongs to the Toyota brand */
    val isToyotaBrand: Boolean get() = toyotaBrand

    /** Emits events related to scheduled payments actions */
    fun getUiEvents(): SingleLiveEvent<ScheduledPaymentsEvent> = uiEvents

    /** Indicates if payment failed */
    val paymentFailed = SingleLiveEvent<Boolean>()

    /** Scheduled payments of the loaded account */
    lateinit var scheduledPayments: ArrayList<TFSScheduledPayment>

    /**
     * Screens of the payment flow that currentFragment switches between.
     */
    enum class TfsFragment {
        MAKE_A_PAYMENT,
        BANK_INFO_DRAWER,
        SCHEDULED_PAYMENTS_DRAWER,
        CONFIRMATION
    }

    /**
     * UI error states. handleError chooses among them from the HTTP status and the payment error
     * code.
     */
    enum class ErrorScenario {
        RENEW_TOKEN,
        INVALID_CREDENTIALS,
        GENERIC_FETCH,
        GENERIC_PAYMENT,
        DUPLICATE_PAYMENT,
        BEYOND_MAX_POST_DATE_PAYMENT,
        INVALID_PAYMENT_AMOUNT,
        PAYMENT_DATE_IN_PAST
    }

    /** Adapter used to render scheduled payments */
    private val scheduledPaymentsAdapter = TFSScheduledPaymentsAdapter(::onItemClicked)

    val agreementEvent = SingleLiveEvent<Boolean>()

    val paymentId = MutableLiveData<String>()

    private val screenshotEnabled = MutableLiveData<Boolean>()

    private val colorRes = MutableLiveData<Int>()

    // --- Internal state management ---

    /** Number of digits used when masking account numbers */
    private val accountNumberDigits = 4

    /** Unique session ID for analytics tracking */
    private val sessionId = UUID.randomUUID().toString()

    val titleRes = MutableLiveData<Int>()

    private val currentFragment = MutableLiveData<TfsFragment>()

    /** Loaded account summary response */
    private var accountSummaryResponse: TFSAccountSummaryResponse? = null

    /** Tracks whether scheduled payments data is ready */
    private var scheduledPaymentsReady = false

    /** Indicates if user requested to continue flow */
    private var continueRequested = false

    private val uiEvents = SingleLiveEvent<ScheduledPaymentsEvent>()

    /** Logs a custom analytics event */
    fun logEvent(event: AnalyticsEvent) = analyticsLogger.logFlowEvent(event, sessionId, accountSummaryResponse?.account?.accountType)

    private var toyotaBrand = true
    val fragmentTarget = MutableLiveData<TfsFragment>()

    val contentVisible = MutableLiveData<Boolean>()

    val errorScenario = MutableLiveData<ErrorScenario>()
    val closeEvent = SingleLiveEvent<Unit>()
    val accountTypeLabel = MutableLiveData<String>()
    val accountNumberMasked = MutableLiveData<String>()
    val bankName = MutableLiveData<String>()
    val bankAccountNumber = MutableLiveData<String>()
    private val paymentDueDate = MutableLiveData<Date>()
    val overdue = MutableLiveData<Boolean>()
    private var totalAmountDueLabel = MutableLiveData<Int>()
    private var currentDateLabel = MutableLiveData<Int>()
    private val paymentDueAmount = MutableLiveData<Double>()
    private val selectedAmount = MutableLiveData<Double>()
    private val currentDate = MutableLiveData<Date>()
    private var selectedDate = MutableLiveData<Date>()
    private val dataLoaded = MutableLiveData<Boolean>()
    private val customAmount = MutableLiveData<Boolean>()
    private val customDate = MutableLiveData<Boolean>()
    private val showBrand = MutableLiveData<Boolean>()

    init {
        // The begin event carries no account type because the summary has not been fetched yet.
        analyticsLogger.logFlowEvent(AnalyticsEvent.TFS_PAYMENT_BEGIN, sessionId)
        fetchAccountSummary()
        titleRes.value = R.string.FinancialServices_make_a_payment_title
    }

    /**
     * Handles continue action from home screen
     */
    fun onContinueClicked() {
        // Returns silently when no account summary has loaded yet, so a tap during the initial
        // fetch does nothing.
        val data = accountSummaryResponse ?: return
        analyticsLogger.logFlowEvent(AnalyticsEvent.TFS_PAYMENT_CONTINUED, sessionId, data.account?.accountType)
        // Payments already scheduled before the due date are shown in a drawer first. With none,
        // the payment is submitted straight away.
        if (data.account.getScheduledPaymentsBeforeDueDateOnly().isEmpty()) {
           submitPayment()
        } else {
            currentFragment.value = TfsFragment.SCHEDULED_PAYMENTS_DRAWER
        }
    }

    /** Opens bank info drawer */
    fun showBankInfo() {
        currentFragment.value = TfsFragment.BANK_INFO_DRAWER
    }

    /** Logs selected scheduled payment item */
    fun onItemClicked(item: TFSScheduledPayment) {
        // Only the item's id is logged.
        AppLogger.log("TFS", item.id)
    }

    fun showAgreementDialog() {
        uiEvents.postValue(ScheduledPaymentsEvent.Refreshed)
    }

    fun showDisclaimer() {
        uiEvents.postValue(ScheduledPaymentsEvent.Dismissed)
    }


    /**
     * Displays scheduled payments list or shows a message if none exist
     */
    fun showScheduledPaymentsList() {
        // scheduledPayments is lateinit and is only set in onAccountSummaryLoaded. Calling this
        // before a successful load throws UninitializedPropertyAccessException.
        if (scheduledPayments.isEmpty()) {
            showResourceMessage(R.string.FinancialServices_payment_no_transaction_message)
        } else {
            // Falls back to an empty masked number if the summary has not populated it.
            uiEvents.postValue(ScheduledPaymentsEvent.ViewScheduledPaymentClicked(accountNumberMasked.value?:"", scheduledPayments))
        }
    }

    /** Retry account fetch */
    fun retry() {
        fetchAccountSummary()
    }

    /** Clears the refresh event */
    fun onRefreshRequested() {
        refreshEvent.clear()
    }

    /**
     * Notifies that payment failed
     */
    fun notifyPaymentFailed() {
        paymentFailed.value = true
        fragmentTarget.value = TfsFragment.MAKE_A_PAYMENT
    }

    fun onScheduledPaymentsContinue() {
        paymentFailed.value = true
        fragmentTarget.value = TfsFragment.MAKE_A_PAYMENT
        analyticsLogger.logFlowEvent(
            AnalyticsEvent.TFS_PAYMENT_CONTINUED_AFTER_SCHEDULED_PAYMENTS,
            sessionId,
            accountSummaryResponse?.account?.accountType
        )
        // State is reset before the payment is resubmitted from the scheduled payments drawer.
        resetState()
        submitPayment()
    }

    fun onScreenshotResult(success: Boolean) {
        // After a successful screenshot the button is disabled and greyed out. After a failure it
        // stays enabled with the accent colour.
        screenshotEnabled.value = !success
        colorRes.value = if (success) {
            R.color.screenshot_button_icon_disabled_color
        } else{
            R.color.colorAccent
        }
        if (success){
            showResourceError(R.string.FinancialServices_screenshot_success_toast)
        }
        else{
            showResourceMessage(R.string.FinancialServices_screenshot_failed)
        }
    }

    /**
     * Continues payment flow and optionally refetches scheduled payments
     */
    fun continuePayment() {
        // Set before the fetch so that the fetch callback's onComplete knows to post the scheduled
        // payments list once data arrives.
        continueRequested = true
        if (!scheduledPaymentsReady) {
            fetchAccountSummary()
            return
        }
        uiEvents.postValue(ScheduledPaymentsEvent.ViewScheduledPaymentClicked(accountNumberMasked.value?:"", scheduledPayments))
    }

    /**
     * Signals UI whether to show Toyota brand
     */
    fun publishToyotaBrand() {
        showBrand.postValue(toyotaBrand)
    }

    /**
     * Maps API response to UI state and initializes fields
     */
    fun onAccountSummaryLoaded(item: TFSAccountSummaryResponse) {
        accountSummaryResponse = item
        analyticsLogger.logFlowEvent(AnalyticsEvent.TFS_PAYMENT_INFO_FETCH_SUCCESS, sessionId, item.account.accountType)
        // Only "R" is labelled "Loan". Every other account type, including unknown codes, is
        // labelled "Lease".
        accountTypeLabel.value = if(item.account.accountType == "R") "Loan" else "Lease"
        // Keeps the last 4 characters, so "123456789" becomes "6789". A number shorter than 4
        // characters is kept whole.
        accountNumberMasked.value = item.account.accountNumber.takeLast(accountNumberDigits)
        paymentDueDate.value = item.account.paymentDueDate
        // Overdue means the due date is strictly before the moment the data loaded. A due date
        // equal to now is not overdue.
        overdue.value = item.account.paymentDueDate.before(Date())
        paymentDueAmount.value = item.account.paymentDueAmount
        // Seeded only when unset, so a reload keeps an amount the user already chose.
        if (selectedAmount.value == null) {
            selectedAmount.value = item.account.paymentDueAmount
        }
        // Requires at least one bank account. An empty list throws IndexOutOfBoundsException here
        // and in submitPayment.
        bankName.value = item.bankAccounts[0].shortenedName()
        bankAccountNumber.value = item.bankAccounts[0].accountNumber.takeLast(accountNumberDigits)
        totalAmountDueLabel.value = R.string.FinancialServices_payment_total_amount_due
        currentDateLabel.value = R.string.FinancialServices_current_date_label
        currentDate.value = Date()
        // Like the amount, the selected date defaults to today only when nothing was chosen yet.
        if (selectedDate.value == null) {
            selectedDate.value = Date()
        }
        vehicle.value = applicationData.selectedVehicle
        // The adapter gets only the payments scheduled before the due date, while
        // scheduledPayments holds the full list.
        scheduledPaymentsAdapter.setScheduledPayments(item.account.getScheduledPaymentsBeforeDueDateOnly())
        dataLoaded.value = true
        contentVisible.value = true
        customAmount.value = false
        customDate.value = false
        // A null schedulePayments becomes an empty list, so the lateinit field is always
        // initialised after a successful load.
        scheduledPayments = item.account.schedulePayments?:ArrayList()
    }

    fun openAgreement() {
        agreementEvent.value = true
    }

    /**
     * Validates and submits payment request
     */
    fun submitPayment() {
        agreementEvent.value = true
        analyticsLogger.logFlowEvent(AnalyticsEvent.TFS_PAYMENT_CONTINUED_AFTER_AGREEMENT, sessionId, accountSummaryResponse?.account?.accountType)
        if (customDate.value == true) {
            analyticsLogger.logFlowEvent(AnalyticsEvent.TFS_PAYMENT_CUSTOM_DATE_INITIATED, sessionId, accountSummaryResponse?.account?.accountType)
        }
        else {
            analyticsLogger.logFlowEvent(AnalyticsEvent.TFS_PAYMENT_DEFAULT_DATE_INITIATED, sessionId, accountSummaryResponse?.account?.accountType)
        }
        if (customAmount.value == true) {
            analyticsLogger.logFlowEvent(AnalyticsEvent.TFS_PAYMENT_CUSTOM_AMOUNT_INITIATED, sessionId, accountSummaryResponse?.account?.accountType)
        } else {
            analyticsLogger.logFlowEvent(AnalyticsEvent.TFS_PAYMENT_TOTAL_AMOUNT_INITIATED, sessionId, accountSummaryResponse?.account?.accountType)
        }
        
        // The initiation analytics above fire even when one of these guards returns and no payment
        // request is sent.
        val data = accountSummaryResponse ?: return
        val amount = selectedAmount.value ?: return
        val date = selectedDate.value ?: return
        // Success analytics report the amount submitted.
        val paymentAmount = amount
        // The payment is always drawn from the first bank account returned in the summary.
        apiManager.makePayment(applicationData.selectedVehicle.vin, data.account.accountNumber, amount, date, data.bankAccounts[0], object : BaseCallback<TFSPaymentResponse>() {
            override fun onSuccess(paymentResponse: TFSPaymentResponse) {
                paymentId.value = paymentResponse.paymentId
                currentFragment.value = TfsFragment.CONFIRMATION
                titleRes.value = R.string.FinancialServices_payment_confirmed_title
                val accountType = accountSummaryResponse?.account?.accountType
                analyticsLogger.logPaymentSuccess(sessionId, accountType, paymentAmount)
                analyticsLogger.logFlowEvent(AnalyticsEvent.TFS_PAYMENT_SUCCESS, sessionId, accountType)
            }

            override fun onComplete() {
                hideLoading()
            }

            override fun onFailError(statusCode: Int, message: String?, failureMessage: String?) {
                paymentFailed.value = true
                // A null message maps to GENERIC_PAYMENT. Codes are upper-cased before matching,
                // so "wu001" matches "WU001". Unlisted codes also fall back to GENERIC_PAYMENT. A
                // 401, 600 or 601 status overrides whatever scenario is picked here.
                handleError(statusCode, if (message == null){ ErrorScenario.GENERIC_PAYMENT } else {
                    when (message.uppercase()) {
                        "PS0005", "P030", "AC002", "SYS001", "P009",
                        "P012", "P001", "P002", "P003", "P013", "P010" ->
                            ErrorScenario.GENERIC_PAYMENT
                        "WU001", "WU006", "ERROR" -> ErrorScenario.DUPLICATE_PAYMENT
                        "P004" -> ErrorScenario.INVALID_PAYMENT_AMOUNT
                        "WU007" -> ErrorScenario.BEYOND_MAX_POST_DATE_PAYMENT
                        "P011" -> ErrorScenario.PAYMENT_DATE_IN_PAST
                        else -> ErrorScenario.GENERIC_PAYMENT
                    } }
                )
            }
        })
    }

    /**
     * Fetches account summary from API and updates UI state
     */
    fun fetchAccountSummary(renewTokens: Boolean = false) {
        // toyotaBrand is refreshed on every fetch, and publishToyotaBrand posts whatever value was
        // read last.
        val vehicle = applicationData.selectedVehicle
        toyotaBrand = vehicle.isToyotaBrand
        contentVisible.value = false
        dataLoaded.value = false
        screenshotEnabled.value = true
        colorRes.value = R.color.colorAccent
        // Token renewal, when requested, happens before state is reset and before the request is
        // issued.
        if (renewTokens) authData.renewAllRefreshTokens()
        resetState()

        apiManager.getAccountSummary(applicationData.selectedVehicle.vin, object : BaseCallback<TFSAccountSummaryResponse>() {
            override fun onSuccess(response: TFSAccountSummaryResponse) {
                onAccountSummaryLoaded(response)
            }

            override fun onComplete() {
                hideLoading()
                // Emits the list only if the user tapped continue while data was not ready.
                // Setting the flag first means a later fetch completion will not emit it again.
                if (continueRequested && !scheduledPaymentsReady) {
                    scheduledPaymentsReady = true
                    uiEvents.postValue(ScheduledPaymentsEvent.ViewScheduledPaymentClicked(accountNumberMasked.value?:"", scheduledPayments))
                }
            }

            override fun onFailError(statusCode: Int, message: String?) {
                handleError(statusCode, ErrorScenario.GENERIC_FETCH)
            }
        })
    }

    /** Clears the last error scenario, so the next failure shows its dialog again */
    private fun resetState() {
        errorScenario.value = null
    }

    /**
     * Maps error status codes to UI error scenarios
     */
    fun handleError(statusCode: Int, defaultScenario: ErrorScenario) {
        // Status codes 401 and 600 map to INVALID_CREDENTIALS and 601 maps to RENEW_TOKEN,
        // whatever the caller passed. Every other status uses the caller's default.
        when (statusCode) {
            401,
            600 -> errorScenario.value = ErrorScenario.INVALID_CREDENTIALS
            601 -> errorScenario.value = ErrorScenario.RENEW_TOKEN
            else -> errorScenario.value = defaultScenario
        }
    }
}
