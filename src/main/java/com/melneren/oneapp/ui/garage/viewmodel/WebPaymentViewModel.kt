/*
 * Drives an in-app web payment form: it fetches a signed token, builds the form address from it,
 * and turns the page's later messages into events. requestPaymentToken records whether the
 * default-payment choice was offered, then in its callback posts either a success state carrying
 * the full address or a failure state with the server message. handlePaymentMessage should come
 * after it, since it reads that recorded flag to decide the default value of the SuccessResult it
 * posts. A failed page posts a close event and a redirect posts the target string; each step also
 * logs an analytics event.
 */
package com.melneren.oneapp.ui.garage.viewmodel

import androidx.annotation.WorkerThread
import androidx.lifecycle.ViewModel
import app.sdk.logging.AppLogger
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.injection.LanguageManager
import com.melneren.oneapp.model.subscription.RSATokenResponse
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.util.Coordinator
import elbenex.commonlib.lifecycle.SingleLiveEvent

class WebPaymentViewModel(
    private val subscriptionAPIManager: SubscriptionAPIManager,
    private val applicationData: ApplicationData,
    private val languageManager: LanguageManager,
    private val encoder : Coordinator,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    fun getPaymentResult(): SingleLiveEvent<RsaSignatureState> = paymentResultEvent

    /**
     * Set on each token request and read by handlePaymentMessage; false until the first request.
     */
    private var showDefaultPayment = false

    private val paymentResultEvent = SingleLiveEvent<RsaSignatureState>()
    private val redirectUrlEvent = SingleLiveEvent<String>()
    private val closeEvent = SingleLiveEvent<Unit>()

    private val successEvent = SingleLiveEvent<SuccessResult>()
    fun getClose() = closeEvent

    fun getRedirectUrl() = redirectUrlEvent

    fun getSuccess(): SingleLiveEvent<SuccessResult> {
        return successEvent
    }

    fun requestPaymentToken(paymentType: SubscriptionAPIManager.WebPaymentType, showDefault: Boolean, accountId: String?) {
        // The when is an expression over both payment types, so any new type must map to an event
        // here.
        analyticsLogger.logEvent(
            when (paymentType) {
                SubscriptionAPIManager.WebPaymentType.CREDIT_CARD -> AnalyticsEvent.ZUORA_ADD_CARD_PAYMENT_METHOD
                SubscriptionAPIManager.WebPaymentType.ACH -> AnalyticsEvent.ZUORA_ADD_ACH_PAYMENT_METHOD
            }
        )
        showDefaultPayment = showDefault
        subscriptionAPIManager.sendGetZuoraRSAToken(
            applicationData.selectedVehicle,
            paymentType,
            object : BaseCallback<RSATokenResponse>() {
                override fun onSuccess(response: RSATokenResponse) {
                    analyticsLogger.logEvent(AnalyticsEvent.ZUORA_PAYMENT_TOKEN_RECEIVED)
                    // Key and signature go through the encoder while the other values are inserted
                    // as they are; accountId is appended only when non-null, so a null account
                    // ends the query at showDefaultPayment.
                    paymentResultEvent.postValue(
                        RsaSignatureState.GetRSASignatureSuccess(
                            "https://checkout.example/zuora" +
                            "?brand=${applicationData.getSelectedVehicle().brand}" +
                            "&language=${languageManager.language}" +
                            "&region=${applicationData.getSelectedVehicle().region}" +
                            "&tenantId=${response.payload.tenantId}" +
                            "&token=${response.payload.token}" +
                            "&key=${encoder.encode(response.payload.key)}" +
                            "&signature=${encoder.encode(response.payload.signature)}" +
                            "&paymentType=${paymentType.value}" +
                            "&showDefaultPayment=${showDefault}" +
                            if (accountId == null) { "" } else { "&accountId=$accountId" }
                        )
                    )
                }

                override fun onFailError(errorCode: Int, message: String?) {
                    analyticsLogger.logEvent(AnalyticsEvent.ZUORA_PAYMENT_TOKEN_FAILED)
                    // The message may be null and is passed on unchanged.
                    paymentResultEvent.postValue(
                        RsaSignatureState.GetRSASignatureFailed(
                            message
                        )
                    )
                }
            }
        )
    }

    /**
     * Posting instead of setting lets this run off the main thread; messages other than the three
     * below are ignored and produce no event.
     */
    @WorkerThread
    fun handlePaymentMessage(message: String, rfid: String, defaultPayment:Boolean) {
        AppLogger.debug(TAG, "message ----$message defaultPayment ----$defaultPayment")
        when (message) {
            "success" -> {
                analyticsLogger.logEvent(AnalyticsEvent.ZUORA_PAYMENT_PAGE_ADD_PAYMENT_SUCCESS)
                // When the default-payment option was not offered, the new method is always the default
                successEvent.postValue(SuccessResult(rfid, if (!showDefaultPayment) { true } else { defaultPayment }))
            }
            "failed" -> {
                analyticsLogger.logEvent(AnalyticsEvent.ZUORA_PAYMENT_PAGE_ADD_PAYMENT_FAIL)
                closeEvent.postClear()
            }
            "redirect" -> {
                analyticsLogger.logEvent(AnalyticsEvent.ZUORA_PAYMENT_PAGE_PRIVACY)
                // For a redirect the rfid argument holds the target string rather than a token.
                redirectUrlEvent.postValue(rfid)
            }
        }
    }

    companion object {
        private const val TAG = "WebPaymentViewModel"
    }
}
