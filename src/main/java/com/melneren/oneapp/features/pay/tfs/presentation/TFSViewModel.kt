/*
 * Turns the flows returned by TFSLogic into four observable UI states: summary details, account
 * summary (payment history), account linking and electronic consent. Each public action launches a
 * coroutine in viewModelScope and collects one TFSLogic flow. It maps every PaymentWorkerState of
 * LOADING, SUCCESS or FAILED onto a state object and writes it to a private MutableStateFlow,
 * which the UI reads through a read-only StateFlow. Construction starts a feature-flag check; when
 * it succeeds, the flag model is saved to preferences and authenticate runs. The ucid, enrollment
 * and relink values kept in OneAppPreferenceModel are shared across these calls.
 */
package com.melneren.oneapp.features.pay.tfs.presentation

import analytics.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.pay.tfs.application.AccountSummaryState
import com.melneren.oneapp.features.pay.tfs.application.ConsentState
import com.melneren.oneapp.features.pay.tfs.application.LinkAccountState
import com.melneren.oneapp.features.pay.tfs.application.SummaryDetailsState
import com.melneren.oneapp.features.pay.tfs.application.TFSLogic
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import com.melneren.oneapp.ui.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TFSViewModel(
    private val tfsLogic: TFSLogic,
    private val applicationData: ApplicationData,
    private val analyticsLogger: AnalyticsLogger,
    private val oneAppPreferenceModel: OneAppPreferenceModel
) : BaseViewModel() {

    /**
     * Read once at construction, so a vehicle selected later is not seen by this instance; the
     * nullable cast yields null when no vehicle is selected, and the feature-flag check and
     * getVehicleOrThrow depend on that null.
     */
    val vehicleInfo = applicationData.selectedVehicleState.value as VehicleInfo?

    private val summaryDetailsState = MutableStateFlow<SummaryDetailsState>(SummaryDetailsState.IdleState)
    /**
     * Besides being written, this state is read back by paymentHistory on SUCCESS, so whatever
     * another method last stored here decides whether payment data is kept.
     */
    private val accountSummaryState = MutableStateFlow<AccountSummaryState>(AccountSummaryState.IdleState)
    private val linkAccountState = MutableStateFlow<LinkAccountState>(LinkAccountState.IdleState)
    private val consentState = MutableStateFlow<ConsentState>(ConsentState.IdleState)

    /**
     * The four public flows are read-only views; state changes only through the methods of this
     * class, and StateFlow hands each collector the latest value on subscription.
     */
    val summaryDetailsFlow: StateFlow<SummaryDetailsState> = summaryDetailsState.asStateFlow()
    val accountSummaryFlow: StateFlow<AccountSummaryState> = accountSummaryState.asStateFlow()
    val linkAccountFlow: StateFlow<LinkAccountState> = linkAccountState.asStateFlow()
    val consentFlow: StateFlow<ConsentState> = consentState.asStateFlow()

    init {
        // Runs on creation, so authentication starts without any UI call whenever a vehicle is
        // selected and the feature flag check succeeds.
        checkFeatureFlagForTFS()
    }

    /**
     * Every call starts a new collector, so calling twice leaves two collections running side by
     * side that write the same states. Summary emissions go to summaryDetailsState, while link
     * emissions go to linkAccountState and also clear the account summary.
     */
    fun accountSummaryDetails() {
        viewModelScope.launch {
            tfsLogic.getAccountSummaryDetails().collect { state ->
                when (state) {
                    is TFSLogic.TFSState.DetailsState -> {

                        val summaryState = when (state.state) {
                            PaymentWorkerState.LOADING -> {
                                SummaryDetailsState.LoadingState
                            }
                            PaymentWorkerState.SUCCESS -> {
                                // SUCCESS carries non-null data and FAILED a non-null error here;
                                // a null would make the non-null assertion throw and end this
                                // collection.
                                SummaryDetailsState.SuccessState(state.data!!)
                            }
                            PaymentWorkerState.FAILED -> {
                                SummaryDetailsState.ErrorState(state.error!!)
                            }
                        }

                        summaryDetailsState.value = summaryState

                    }

                    is TFSLogic.TFSState.LinkState -> {
                        val linkState = when (state.state) {
                            PaymentWorkerState.LOADING -> {
                                // isEnrolled is read from preferences each time a state is built,
                                // so it reflects enrollment at the moment of that emission, not at
                                // construction.
                                LinkAccountState.ResetState(
                                    isIdle = false,
                                    isLoading = true,
                                    isSuccess = false,
                                    isError = false,
                                    isLinked = false,
                                    isAlreadyPaired = false,
                                    isEnrolled = isEnrolled,
                                    error = null
                                )
                            }
                            PaymentWorkerState.SUCCESS -> {
                                val ucid = state.ucid
                                // A link only counts as a success with a non-empty ucid; for
                                // example, SUCCESS with ucid null or "" maps to IdleState, as if
                                // nothing had happened.
                                if(!ucid.isNullOrEmpty()){
                                    LinkAccountState.ResetState(
                                        isIdle = false,
                                        isLoading = false,
                                        isSuccess = true,
                                        isError = false,
                                        isLinked = false,
                                        isAlreadyPaired = false,
                                        isEnrolled = isEnrolled,
                                        error = null
                                    )
                                }

                                else{
                                    LinkAccountState.IdleState
                                }

                            }
                            PaymentWorkerState.FAILED -> {
                                LinkAccountState.ResetState(
                                    isIdle = false,
                                    isLoading = false,
                                    isSuccess = false,
                                    isError = true,
                                    isLinked = false,
                                    isAlreadyPaired = false,
                                    isEnrolled = isEnrolled,
                                    error = state.error
                                )
                            }
                        }

                        linkAccountState.value = linkState
                        // The account summary is cleared on every link emission, including LOADING
                        // and FAILED, so payment data shown earlier is dropped while linking
                        // changes.
                        accountSummaryState.value = AccountSummaryState.IdleState

                    }

                    // Only the summary details go back to idle; the link and account summary
                    // states keep their last values.
                    TFSLogic.TFSState.Idle -> {
                        summaryDetailsState.value = SummaryDetailsState.IdleState
                    }
                }

            }
        }
    }


    /**
     * Clears the link state before collecting, so a success or error left from an earlier run is
     * not shown while the new request starts.
     */
    fun authenticate(
        submitDevicePrint:Boolean = false,
        isRelinkUser:Boolean = false
    ) {
        viewModelScope.launch {
          linkAccountState.value = LinkAccountState.IdleState
            if(isRelinkUser){
                // The stored relink flag is cleared before the request runs, so it is used once
                // even if authentication then fails; the parameter passed on still carries the
                // caller's value.
                oneAppPreferenceModel.setRelinkUser(false)
            }

            // Only AuthenticationStateWithData emissions change state; any other TFSState from
            // this flow is ignored.
            tfsLogic.authenticate(
                submitDevicePrint,
                isRelinkUser
            ).collect { state ->
                when (state) {
                    is TFSLogic.TFSState.AuthenticationStateWithData -> {
                        val authenticateState = when (state.state) {
                            PaymentWorkerState.LOADING -> {
                                LinkAccountState.ResetState(
                                    isIdle = false,
                                    isLoading = true,
                                    isSuccess = false,
                                    isError = false,
                                    isLinked = false,
                                    isAlreadyPaired = false,
                                    isEnrolled = isEnrolled,
                                    error = null
                                )
                            }

                            PaymentWorkerState.SUCCESS -> {
                                LinkAccountState.ResetState(
                                    isIdle = false,
                                    isLoading = false,
                                    isSuccess = true,
                                    isError = false,
                                    isLinked = false,
                                    isAlreadyPaired = false,
                                    isEnrolled = isEnrolled,
                                    error = null
                                )
                            }

                            PaymentWorkerState.FAILED -> {
                                LinkAccountState.ResetState(
                                    isIdle = false,
                                    isLoading = false,
                                    isSuccess = false,
                                    isError = true,
                                    isLinked = false,
                                    isAlreadyPaired = false,
                                    isEnrolled = isEnrolled,
                                    error = state.error
                                )
                            }

                        }

                        linkAccountState.value = authenticateState

                    }

                    else -> { }
                }

            }
        }
    }

    /**
     * Authorizes the ucid stored in preferences at the time of the call, through the same link
     * state that authenticate uses.
     */
    fun authorizeUser() {

        viewModelScope.launch {
            val ucid = oneAppPreferenceModel.getUcid()

            tfsLogic.authorizeUser(ucid).collect { state ->
                when (state) {
                    is TFSLogic.TFSState.AuthorizeUser -> {
                        val authorizeState = when (state.state) {
                            PaymentWorkerState.LOADING -> {
                                LinkAccountState.ResetState(
                                    isIdle = false,
                                    isLoading = true,
                                    isSuccess = false,
                                    isError = false,
                                    isLinked = false,
                                    isAlreadyPaired = false,
                                    isEnrolled = isEnrolled,
                                    error = null
                                )
                            }

                            // SUCCESS builds the same state as LOADING, with isLoading true and
                            // isSuccess false, so a collector of linkAccountFlow cannot tell a
                            // finished authorization from one in progress.
                            PaymentWorkerState.SUCCESS -> {
                                LinkAccountState.ResetState(
                                    isIdle = false,
                                    isLoading = true,
                                    isSuccess = false,
                                    isError = false,
                                    isLinked = false,
                                    isAlreadyPaired = false,
                                    isEnrolled = isEnrolled,
                                    error = null
                                )
                            }

                            PaymentWorkerState.FAILED -> {
                                LinkAccountState.ResetState(
                                    isIdle = false,
                                    isLoading = false,
                                    isSuccess = false,
                                    isError = true,
                                    isLinked = false,
                                    isAlreadyPaired = false,
                                    isEnrolled = isEnrolled,
                                    error = state.error
                                )
                            }

                        }

                        linkAccountState.value = authorizeState

                    }

                    else -> {}
                }
            }
        }

    }


    /**
     * Does nothing when no vehicle was selected at construction; of the emissions, only a SUCCESS
     * FeatureFlagTFSState has an effect, and LOADING or FAILED leave every state unchanged.
     */
    fun checkFeatureFlagForTFS() {
        viewModelScope.launch {

            val vehicleInfo = vehicleInfo ?: run { return@launch }

            tfsLogic.checkFeatureFlagForTFS(vehicleInfo).collect { state ->

                    when(state){
                        is TFSLogic.TFSState.FeatureFlagTFSState ->{
                            when(state.state){
                                PaymentWorkerState.SUCCESS -> {
                                    // The feature flag model is stored before authenticate is
                                    // called, so it is already in preferences when authentication
                                    // begins.
                                    oneAppPreferenceModel.saveFeatureFlagModel(state.featureFlagModel)
                                    authenticate()
                                }
                               else ->{ }
                            }
                        }
                        else -> { }
                    }
            }

        }
    }


    /**
     * These three getters read preferences on every access rather than caching, so they reflect
     * any change made by the TFSLogic calls or by authenticate.
     */
    val storedUcid get() = oneAppPreferenceModel.getUcid()


    val isEnrolled get() = oneAppPreferenceModel.isEnrolled()


    val isDevicePrintEnabled get() = oneAppPreferenceModel.isDevicePrintEnabled()

    /**
     * Logs one analytics event under the fixed key used for the pay tab, with the caller's string
     * as its value.
     */
    fun trackBottomNavEvent(event: String) {
        analyticsLogger.logEvent(
            "bottom_nav_pay_tab",
            event
        )
    }

    /**
     * Payment history for one account and ucid; unlike the other calls, the SUCCESS result builds
     * on the state currently held rather than a fresh one.
     */
    fun paymentHistory(
        accountNumber:String,
        ucid: String
    ) {
        viewModelScope.launch {
            tfsLogic.getPaymentHistory(
                accountNumber,
                ucid
            ).collect { paymentHistoryState ->
                when(paymentHistoryState){
                    is TFSLogic.TFSState.AccountSummaryDetailsState -> {

                        val summaryDetailsResult = when (paymentHistoryState.state) {
                            // LOADING replaces the whole account summary with a fresh state, so
                            // earlier account data is dropped when a new fetch starts.
                            PaymentWorkerState.LOADING -> {
                                AccountSummaryState.ResetState(
                                    isIdle = false,
                                    isLoading = true,
                                    isSuccess = false,
                                    isError = false,
                                    hasNextPage = false,
                                    error = null,
                                    hasShowPaymentHistoryError = null,
                                    accountData = null
                                )
                            }
                            PaymentWorkerState.SUCCESS -> {
                                // Normally LOADING came first, so the current value is the loading
                                // ResetState and the copy marks it successful with the data and
                                // hasNextPage true. If something reset the state to IdleState in
                                // between, such as a link emission, submitElectronicConsent or
                                // updateAccountSummaryState, SUCCESS keeps IdleState and the
                                // fetched data is discarded.
                                val summaryState = accountSummaryState.value
                                if (summaryState is AccountSummaryState.ResetState) {
                                    summaryState.copy(
                                        isIdle = false,
                                        isLoading = false,
                                        isSuccess = true,
                                        isError = false,
                                        hasNextPage = true,
                                        error = null,
                                        hasShowPaymentHistoryError = false,
                                        accountData = paymentHistoryState.data!!
                                    )
                                } else {
                                    summaryState
                                }
                            }
                            PaymentWorkerState.FAILED -> {
                                // A failure replaces the state with one that holds only the error,
                                // with accountData and hasShowPaymentHistoryError both null.
                                AccountSummaryState.ResetState(
                                    isIdle = false,
                                    isLoading = false,
                                    isSuccess = false,
                                    isError = true,
                                    hasNextPage = false,
                                    error = paymentHistoryState.error,
                                    hasShowPaymentHistoryError = null,
                                    accountData = null
                                )
                            }
                        }

                        accountSummaryState.value = summaryDetailsResult

                    }

                    else ->{ }

                }

            }
        }
    }



    fun submitElectronicConsent() {
        viewModelScope.launch {
            // The account summary is cleared before consent is submitted, so a paymentHistory
            // SUCCESS arriving after this point keeps IdleState instead of showing data.
            accountSummaryState.value = AccountSummaryState.IdleState

            tfsLogic.submitElectronicConsent().collect { state ->

                when(state){
                    is TFSLogic.TFSState.AccountConsentStateWithError -> {
                        // Only AccountConsentStateWithError emissions are mapped; each one
                        // replaces the consent state as a whole.
                        val accountConsentState = when (state.state) {
                            PaymentWorkerState.LOADING -> {
                                 ConsentState(
                                    isIdle = false,
                                    isLoading = true,
                                    isSuccess = false,
                                    isError = false,
                                    error = null,
                                    errorCode = null
                                )
                            }

                            PaymentWorkerState.SUCCESS -> {
                                ConsentState(
                                    isIdle = false,
                                    isLoading = false,
                                    isSuccess = true,
                                    isError = false,
                                    error = null,
                                    errorCode = null
                                )
                            }

                            PaymentWorkerState.FAILED -> {
                                // On failure isError stays false and the failure is carried only
                                // by error and errorCode, so a consumer must check those two
                                // fields to detect it.
                                ConsentState(
                                    isIdle = false,
                                    isLoading = false,
                                    isSuccess = false,
                                    isError = false,
                                    error = state.error,
                                    errorCode = state.errorCode
                                )
                            }

                        }

                        consentState.value = accountConsentState

                    }

                    else -> { }
                }

            }

        }


    }


    /**
     * Throws IllegalStateException when no vehicle was selected at construction; the stored value
     * is not refreshed here.
     */
    fun getVehicleOrThrow(): VehicleInfo {
        return vehicleInfo ?: throw IllegalStateException("No vehicle selected")
    }


    /**
     * Lets the UI reset or replace the account summary, defaulting to IdleState; viewModelScope
     * runs on Dispatchers.Main.immediate, so on the main thread the write happens before this call
     * returns.
     */
    fun updateAccountSummaryState(state:AccountSummaryState = AccountSummaryState.IdleState) {
        viewModelScope.launch {
            accountSummaryState.value = state
        }
    }


    /**
     * Same pattern for the link state; resetting it to IdleState makes collectors of
     * linkAccountFlow treat linking as not started.
     */
    fun updateLinkAccountState(state:LinkAccountState = LinkAccountState.IdleState) {
        viewModelScope.launch {
            linkAccountState.value = state
        }
    }

    fun updateStateOfLinkAccount() {
        viewModelScope.launch {
            // Marks the link flow as failed with isError true; all other fields take ResetState's
            // defaults, so no error object is attached.
            linkAccountState.value = LinkAccountState.ResetState(isError = true)
        }
    }

}
