/*
 * Drives a two-step sign-in that links a financial services account to the app's vehicles:
 * credentials first, then a one-time code. giveConsent records consent and then starts the session
 * through TFSAuthHelper. The helper answers through the TFSAuthListener methods on this class.
 * onMessage switches to the OTP screen, submitOtp sends the code, and onAuthenticated checks the
 * account's VINs against the user's vehicles before registering it and finishing, or unregistering
 * it and going back to sign-in. The UI reads everything through LiveData, and the brand and
 * link-mode flags choose the header resources.
 */
package com.melneren.oneapp.ui.financialservices.authentication

import android.app.Activity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsTracker
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.TFSAuthAccountItem
import com.melneren.oneapp.component.TFSAuthHelper
import com.melneren.oneapp.model.financialservices.TFSAuthTokenResponse
import com.melneren.oneapp.model.financialservices.TFSAuthUserInfoResponse
import com.melneren.oneapp.model.financialservices.TFSConsentResponse
import com.melneren.oneapp.model.financialservices.TFSRegisterAccountNotificationsResponse
import com.melneren.oneapp.model.financialservices.TFSVinListResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.TfsApiManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.util.ToyUtil

import java.util.UUID

import elbenex.commonlib.lifecycle.SingleLiveEvent

class TFSAuthViewModel(@Suppress("CanBeParameter") private val tfsApiManager: TfsApiManager,
                       @Suppress("CanBeParameter") private val preferenceModel: IDsPreferenceModel,
                       @Suppress("CanBeParameter") private val tfsAuthHelper: TFSAuthHelper,
                       @Suppress("CanBeParameter") private val applicationData: ApplicationData,
                       @Suppress("CanBeParameter") private val tfsAnalyticsLogger: AnalyticsTracker
) : BaseViewModel(), TFSAuthHelper.TFSAuthListener {
    /**
     * Read once from the selected vehicle in init. It chooses the Toyota or Lexus title, message
     * and logo, and the password-reset URL.
     */
    private var toyotaBrand = true
    /**
     * Can only be changed through updateLinkMode, so the header LiveData is rebuilt on every
     * change. It is also passed to the linked sign-in analytics.
     */
    var linkMode = true
        private set

    /**
     * One random id per view-model instance, attached to every flow event and to the exit and
     * linked-account logs so they group as one session.
     */
    private val sessionId = UUID.randomUUID().toString()
    val headerRes = MutableLiveData<Int>()

    val accountLocked = MutableLiveData<Boolean>()
    val noMatchingVehiclesEvent = SingleLiveEvent<Unit>()

    val errorRes = MutableLiveData<Int>()

    val shownFragment = MutableLiveData<TfsAuthFragment>()
    /**
     * Emits only when the screen actually changes. For example, repeated errors that set SIGN_IN
     * again do not re-notify observers.
     */
    val distinctFragment: LiveData<TfsAuthFragment?> = shownFragment.distinctUntilChanged()

    val username = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val submitEnabled = MutableLiveData<Boolean>()

    val titleRes = MutableLiveData<Int>()
    val messageRes = MutableLiveData<Int>()

    val logoRes = MutableLiveData<Int>()
    val linkVisible = MutableLiveData<Boolean>()

    val messageText = MutableLiveData<String>()
    val destination = MutableLiveData<String>()
    val errorText = MutableLiveData<String>()
    val otpCode = MutableLiveData<String>()


    /**
     * Captured in init, before onAuthenticated saves a new account, so logSignInLinked receives
     * !hasAccount as whether this was the first linked account.
     */
    private var hasAccount = false

    /**
     * toyotaBrand must be assigned before refreshHeader, because refreshHeader selects resources
     * by it.
     */
    init {
        tfsAnalyticsLogger.logFlowEvent(AnalyticsEvent.TFS_AUTH_START)
        val vehicle: VehicleInfo = applicationData.selectedVehicle
        toyotaBrand = vehicle.isToyotaBrand
        hasAccount = tfsAuthHelper.hasAccounts()
        refreshHeader()
    }

    val isToyotaBrand: Boolean
        get() = toyotaBrand

    /**
     * Writes every header value from the two flags. For example, toyotaBrand = false and linkMode
     * = true gives the Lexus link title and message, a visible link, and the
     * FinancialServices_auth_title_link header.
     */
    private fun refreshHeader() {
        if (toyotaBrand) {
            titleRes.value = if (linkMode) R.string.FinancialServices_auth_signin_title_link_label else R.string.FinancialServices_auth_signin_title_label
            messageRes.value = if (linkMode) R.string.FinancialServices_auth_signin_message_link_label else R.string.FinancialServices_auth_signin_message_label
            logoRes.value = R.drawable.toyota_financial_services_logo_us
        } else {
            titleRes.value = if (linkMode) R.string.FinancialServices_auth_signin_title_link_label_lexus else R.string.FinancialServices_auth_signin_title_label_lexus
            messageRes.value =
                if (linkMode) R.string.FinancialServices_auth_signin_message_link_label_lexus else R.string.FinancialServices_auth_signin_message_label_lexus
            // Lexus logo drawable
            logoRes.value = 2131231364
        }
        linkVisible.value = linkMode
        headerRes.value = if (linkMode) R.string.FinancialServices_auth_title_link else R.string.FinancialServices_auth_title
    }

    /**
     * The text argument is not used; the bound username and password are read instead. For
     * example, a password of "  " keeps submit disabled, because isBlank is true.
     */
    fun onCredentialsChanged(text: CharSequence) {
        @Suppress("SENSELESS_COMPARISON")
        submitEnabled.value = (username.value != null
                && password.value != null
                && !username.value!!.isBlank()
                && !password.value!!.isBlank())
    }

    /**
     * Starts consent only for the Done action with both fields non-empty. Returning false leaves
     * the action unconsumed, so the default editor handling still runs.
     */
    fun onImeAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            @Suppress("SENSELESS_COMPARISON")
            if (username.value.isNullOrEmpty() || password.value.isNullOrEmpty()) {

            } else {
                giveConsent()
            }
        }
        return false
    }

    /**
     * Clears the typed code and the previous error before asking the helper to resend; the outcome
     * arrives in onOtpResent.
     */
    fun resendOtp() {
        otpCode.value = ""
        errorText.value = ""
        clearErrors()
        tfsAuthHelper.resendOtp(this)
        logEvent(AnalyticsEvent.TFS_AUTH_RESEND_OTP)
    }

    fun onPasswordResetClicked() {
        logEvent(AnalyticsEvent.TFS_AUTH_PASSWORD_RESET_CLICKED)
        val url = ToyUtil.getFinancialUrl(toyotaBrand, ToyUtil.UrlType.PASSWORD_RESET)
        openUrl(url)
    }

    fun updateLinkMode(value: Boolean) {
        linkMode = value
        refreshHeader()
    }

    /**
     * Saves the account locally and then makes two calls whose responses are not awaited. Only a
     * notification-registration failure is reported back to the helper; the payments-preferences
     * call uses a bare BaseCallback.
     */
    fun registerAccount(newAccount: TFSAuthAccountItem) {
        tfsAuthHelper.saveAccount(newAccount)
        tfsApiManager.registerAccountNotifications(true, newAccount.guid, object : BaseCallback<TFSRegisterAccountNotificationsResponse>() {
            override fun onError() {
                tfsAuthHelper.reportNotificationAddFailure(newAccount)
            }
        })

        tfsApiManager.setPaymentsPrefsSection(true, preferenceModel.guid, BaseCallback())
    }

    /**
     * Input of any length other than six characters is ignored without feedback; a valid code
     * shows loading and is handed to the helper, which answers through the listener methods.
     */
    fun submitOtp(code: CharSequence) {
        if (code.length == 6)
        {
            showLoadingScreen()
            clearErrors()
            tfsAuthHelper.submitOtp(code.toString(), this)
            logEvent(AnalyticsEvent.TFS_AUTH_SUBMITTED_OTP)
        }
    }

    /**
     * Consent must succeed before credentials are sent. A response with submitted false is treated
     * as error 400 with no message, which falls into the generic branch of onError.
     */
    fun giveConsent() {
        clearErrors()
        tfsApiManager.giveTfsConsent(
            true, object : BaseCallback<TFSConsentResponse>() {
                override fun onSuccess(response: TFSConsentResponse) {
                    if (response.payload.submitted) {
                        // Relies on the fields being filled, as checked by onImeAction or the
                        // submit button state; a null field would throw here.
                        tfsAuthHelper.startAuthSession(username.value!!, password.value!!, this@TFSAuthViewModel)
                    } else {
                        this@TFSAuthViewModel.onError(400, null, dismissError = false, showStandardError = true)
                    }
                }

                override fun onFailError(errorCode: Int, message: String?) {
                    this@TFSAuthViewModel.onError(errorCode, message, dismissError = false, showStandardError = true)
                }
            })
    }

    /**
     * The success text is formatted with the destination from the last onMessage, or an empty
     * string if there was none.
     */
    override fun onOtpResent(success: Boolean) {
        hideLoading()

        if (success) {
            showFormattedMessage(R.string.FinancialServices_auth_resend_code_format, destination.value ?: "")
        } else {
            showResourceMessage(R.string.FinancialServices_auth_resend_code_failure)
        }
    }


    /**
     * Every error hides loading and returns to SIGN_IN. The message is matched against the known
     * texts in order and the first match wins; a null message goes to the generic branch. In that
     * branch, dismissError true only sets errorRes instead of calling showErrorResource.
     */
    override fun onError(i: Int, s: String?, dismissError: Boolean, showStandardError: Boolean) {
        hideLoading()
        shownFragment.value = TfsAuthFragment.SIGN_IN

        if (s?.contains("Your account has been locked.") == true) {
            logEvent(AnalyticsEvent.TFS_AUTH_ERROR_ACCOUNT_LOCKED)
            // A soft lock posts false and a hard lock posts true, so the observer can tell the two
            // apart.
            accountLocked.value = false
        } else if (s?.contains("Your account is hard locked. Please contact help desk to unlock") == true) {
            logEvent(AnalyticsEvent.TFS_AUTH_ERROR_ACCOUNT_HARD_LOCKED)
            accountLocked.value = true
        } else if (s?.contains("Authentication failed. User Unverified") == true) {
            logEvent(AnalyticsEvent.TFS_AUTH_ERROR_ACCOUNT_UNVERIFIED)
            showErrorResource(R.string.FinancialServices_auth_account_unverified_error)
        } else if (s?.startsWith("Authentication Failed") == true) {
            // With showStandardError false, the generic text is shown and no wrong-credentials
            // event is logged.
            if (showStandardError) {
                logEvent(AnalyticsEvent.TFS_AUTH_ERROR_WRONG_USERNAME_PASSWORD)
                showErrorResource(R.string.FinancialServices_auth_incorrect_credentials_error)
            } else {
                showErrorResource(R.string.FinancialServices_auth_generic_error)
            }
        } else {
            logEvent(AnalyticsEvent.TFS_AUTH_ERROR_GENERIC)

            if (dismissError) {
                errorRes.value = R.string.FinancialServices_auth_generic_error
            } else {
                showErrorResource(R.string.FinancialServices_auth_generic_error)
            }
        }
    }

    /**
     * Each challenge resets code entry and shows the OTP screen. A null error also clears any
     * earlier errorText.
     */
    override fun onMessage(message: String, destination: String, error: String?) {
        hideLoading()

        otpCode.value = ""
        messageText.value = message
        this.destination.value = destination
        errorText.value = error
        shownFragment.value = TfsAuthFragment.OTP
    }

    /**
     * The account is saved before the VIN check so the helper can unregister it if the check
     * fails.
     */
    override fun onAuthenticated(tokenResponse: TFSAuthTokenResponse, userInfoResponse: TFSAuthUserInfoResponse) {
        val newAccount = TFSAuthAccountItem(
            userInfoResponse.Userguid, tokenResponse, emptyList()
        )
        tfsAuthHelper.saveAccount(newAccount)
        clearErrors()

        tfsApiManager.getVinList(newAccount.guid, object : BaseCallback<TFSVinListResponse>() {
            override fun onSuccess(response: TFSVinListResponse) {
                val userVins: List<String?> = applicationData.getVehicleList().map { info -> info.vin }

                // The link is kept only if at least one VIN is shared. For example, vehicles [A,
                // B] and account VINs [B, C] intersect in {B}, so the flow succeeds.
                if (userVins.intersect(response.vinList).isNotEmpty()) {
                    hideLoading()
                    newAccount.vinList = response.vinList
                    registerAccount(newAccount)
                    tfsAnalyticsLogger.logSignInLinked(sessionId, linkMode, !hasAccount)
                    finishWithResult(Activity.RESULT_OK)
                } else {
                    // Once unregistering completes, the form returns to sign-in with both
                    // credential fields emptied.
                    tfsAuthHelper.unregisterAccount(newAccount, tfsApiManager) {
                        hideLoading()
                        shownFragment.setValue(TfsAuthFragment.SIGN_IN)
                        username.setValue("")
                        password.setValue("")
                        logEvent(AnalyticsEvent.TFS_AUTH_ERROR_NO_MATCHING_VEHICLES)
                        noMatchingVehiclesEvent.clear()
                    }
                }
            }

            override fun onError() {
                tfsAuthHelper.unregisterAccount(newAccount, tfsApiManager) {
                    hideLoading()
                    // An error code of -1 with a null message lands in the generic branch, and
                    // with dismissError true it only sets errorRes.
                    this@TFSAuthViewModel.onError(-1, null, true, true)
                }
            }
        })
    }

    /** Clears the error text of the last attempt before a new request */
    private fun clearErrors() {
        errorText.value = ""
    }

    /**
     * Ends the analytics flow for this session, recording the user's opt-in choice.
     */
    fun setAnalyticsOptIn(newValue: Boolean) {
        tfsAnalyticsLogger.logFlowExit(sessionId, newValue)
    }

    fun logEvent(event: AnalyticsEvent) {
        tfsAnalyticsLogger.logFlowEvent(event, sessionId)
    }

    /**
     * The two screens that shownFragment switches between: the credential form and the one-time
     * code entry.
     */
    enum class TfsAuthFragment {
        SIGN_IN,
        OTP
    }
}
