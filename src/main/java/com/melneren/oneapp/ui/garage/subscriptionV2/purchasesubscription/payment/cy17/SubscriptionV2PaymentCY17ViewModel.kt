/*
 * Prepares and drives a web payment page for one subscription purchase. On construction it starts
 * two independent network paths: a tax calculation for the chosen package, and a two-step token
 * exchange that gets an identity token and then a payment access token. Each path stores its
 * response and sets a completion flag, and whichever finishes last calls publishPageIfReady, which
 * posts either the page model or a PaymentFailed event. After the page loads, onPaymentMessage
 * maps the page's status strings to analytics events and to a PaymentEvent, which on success
 * carries the access token and the tax response.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.model.account.IDPTokenExchangeRequest
import com.melneren.oneapp.model.account.IDPTokenExchangeResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.subscription.AccessTokenResponse
import com.melneren.oneapp.model.subscription.CY17CalculateTaxRequest
import com.melneren.oneapp.model.subscription.CY17CalculateTaxResponse
import com.melneren.oneapp.model.subscription.CY17Price
import com.melneren.oneapp.model.subscription.CY17TaxableProducts
import com.melneren.oneapp.network.api.manager.SXMAPIManager
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.model.PaymentCY17Args
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.model.PaymentCY17Result
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.model.PaymentCY17UIModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

class SubscriptionV2PaymentCY17ViewModel(
    private val args: PaymentCY17Args,
    private val subscriptionManager: SubscriptionAPIManager,
    private val sxmManager: SXMAPIManager,
    private val iDsPreferenceModel: IDsPreferenceModel,
    private val idpData: IDPData,
    private val analyticsLogger: AnalyticsLogger
) : BaseViewModel() {

    // region Payment response data
    private var taxResponse: CY17CalculateTaxResponse? = null
    /**
     * Set only by the payment-token call, so it stays null if either token step fails.
     */
    private var accessTokenResponse: AccessTokenResponse? = null
    /**
     * The page is published only when both flags are true, whichever call returns first.
     */
    private var taxRequestComplete = false
    /**
     * Set either by the identity-token error or by completion of the payment-token call, so a
     * failed first step still ends the token path.
     */
    private var tokenRequestComplete = false
    // endregion

    // region OutPuts
    private val pageLiveData = MutableLiveData<PaymentCY17UIModel>()
    val pageModel: LiveData<PaymentCY17UIModel>
        get() = pageLiveData

    private val eventLiveData = SingleLiveEvent<PaymentEvent>()
    val events: LiveData<PaymentEvent>
        get() = eventLiveData

    /**
     * Outcomes the activity acts on. Success carries the data the caller receives, and failure
     * carries nothing.
     */
    sealed class PaymentEvent {

        data class PaymentAddedSuccessfully(
            val result: PaymentCY17Result
        ) : PaymentEvent()

        object PaymentFailed: PaymentEvent()
    }
    // endregion

    // region Lifecycle
    init {
        // The loading state lasts until publishPageIfReady hides it. The two requests below start
        // back to back and run independently, so neither waits for the other.
        showLoading()

        requestTaxes()
        requestMsalToken()
    }
    // endregion

    // region Actions
    fun onPaymentMessage(message: String) {
        // Messages are compared exactly and case-sensitively. Three strings end in PaymentFailed
        // and two in success. Any other message is ignored, with no event and no log.
        when (message) {
            "Payment Information Cancelled" -> {
                analyticsLogger.logEvent(AnalyticsEvent.SXM_PAYMENT_PAGE_ADD_PAYMENT_CANCELED)
                eventLiveData.postValue(PaymentEvent.PaymentFailed)
            }
            "Payment Information Failed" -> {
                analyticsLogger.logEvent(AnalyticsEvent.SXM_PAYMENT_PAGE_ADD_PAYMENT_FAILED)
                eventLiveData.postValue(PaymentEvent.PaymentFailed)
            }
            "User Need to Retry" -> {
                analyticsLogger.logEvent(AnalyticsEvent.SXM_PAYMENT_PAGE_ADD_PAYMENT_RETRY)
                eventLiveData.postValue(PaymentEvent.PaymentFailed)
            }
            "Payment Information Stored" -> {
                analyticsLogger.logEvent(AnalyticsEvent.SXM_PAYMENT_PAGE_ADD_PAYMENT_STORED)
                // Both responses are non-null when this message comes from the loaded page,
                // because the page is loaded only after publishPageIfReady has checked both.
                val result = PaymentCY17Result(
                    accessTokenResponse!!.access_token,
                    taxResponse!!
                )
                eventLiveData.postValue(PaymentEvent.PaymentAddedSuccessfully(result))
            }
            "Payment Information Continue" -> {
                analyticsLogger.logEvent(AnalyticsEvent.SXM_PAYMENT_PAGE_ADD_PAYMENT_CONTINUE)

                val result = PaymentCY17Result(
                    accessTokenResponse!!.access_token,
                    taxResponse!!
                )
                eventLiveData.postValue(PaymentEvent.PaymentAddedSuccessfully(result))
            }
        }
    }

    // endregion

    // region Data Retrieval

    private fun requestMsalToken() {
        // A token-exchange grant that sends the user's current identity access token as userName.
        // The idToken it returns feeds requestSxmToken.
        val request = IDPTokenExchangeRequest(
            password = "password",
            responseType = "token id_token",
            clientId = "00000000-0000-0000-0000-000000000000",
            redirectUri = "msal00000000-0000-0000-0000-000000000000://auth",
            scope = "openid 00000000-0000-0000-0000-000000000000 offline_access",
            grantType = "urn:ietf:params:oauth:grant-type:token-exchange",
            userName = idpData.accessToken
        )
        // On success the chain continues and leaves tokenRequestComplete for the next call to set.
        // On error the path ends here with accessTokenResponse still null, so publishing posts
        // PaymentFailed.
        sxmManager.getMSALToken(request, object : BaseCallback<IDPTokenExchangeResponse>() {
            override fun onSuccess(response: IDPTokenExchangeResponse) {
                requestSxmToken(response.idToken)
            }

            override fun onError() {
                tokenRequestComplete = true
                publishPageIfReady()
            }
        })
    }

    private fun requestSxmToken(idToken: String) {
        // The flag is set in onComplete rather than onSuccess. If no response was stored,
        // publishPageIfReady finds accessTokenResponse null and posts PaymentFailed.
        sxmManager.sendGetSxmToken(idToken, object : BaseCallback<AccessTokenResponse>() {
            override fun onSuccess(response: AccessTokenResponse) {
                analyticsLogger.logEvent(AnalyticsEvent.PAYMENT_TOKEN_RECEIVED)
                accessTokenResponse = response
            }

            override fun onComplete() {
                tokenRequestComplete = true
                publishPageIfReady()
            }
        })
    }

    private fun requestTaxes() {
        // A missing currency becomes an empty string and a missing price becomes 0.0. Only one
        // product is taxed, so the same price object fills the product price, its total and the
        // request total; a price of 9.99 gives 9.99 in all three.
        val price = CY17Price(
            currency = args.subscriptionPackage.currency ?: "",
            amount = args.subscriptionPackage.price?.toDouble() ?: 0.0
        )
        val taxRequest = CY17CalculateTaxRequest(
            billingAddress = args.billingAddress,
            taxableProducts = listOf(
                CY17TaxableProducts(
                    productOfferId = args.subscriptionPackage.ratePlanID ?: "",
                    productPrice = price,
                    totalProductPrice = price
                )
            ),
            totalProductPrice = price,
            vin = args.vehicle.vin
        )
        // Uses the same pattern as the payment-token call: taxResponse is stored on success, and
        // the flag and the publish check run in onComplete.
        subscriptionManager.sendGetCY17TaxesRequest(
            args.vehicle.brand,
            args.accessToken,
            taxRequest,
            object : BaseCallback<CY17CalculateTaxResponse>() {
                override fun onSuccess(response: CY17CalculateTaxResponse) {
                    taxResponse = response
                }

                override fun onComplete() {
                    taxRequestComplete = true
                    publishPageIfReady()
                }
            })
    }

    // endregion

    // region Subscribe

    private fun publishPageIfReady() {
        // The first path to finish fails this check and does nothing. For example, if taxes finish
        // first the token flag is still false, so nothing happens; when the token path finishes,
        // both flags are true, loading is hidden, and the page or a failure is posted.
        if (taxRequestComplete && tokenRequestComplete) {
            hideLoading()

            // The properties are copied to locals so the null checks smart-cast them to non-null
            // for buildPageModel.
            val taxes = taxResponse
            val token = accessTokenResponse
            if (taxes != null && token != null) {
                analyticsLogger.logEvent(AnalyticsEvent.PAYMENT_PAGE_LAUNCHED_SXM)
                pageLiveData.postValue(buildPageModel(taxes, token))
            } else {
                eventLiveData.postValue(PaymentEvent.PaymentFailed)
            }
        }
    }

    private fun buildPageModel(
        taxRequest: CY17CalculateTaxResponse,
        accessTokenResponse: AccessTokenResponse
    ): PaymentCY17UIModel {
        // Amounts come from the tax response, not from the package price, so the page shows the
        // tax service's totals.
        return PaymentCY17UIModel(
            url = "https://payments.example/paymentpage/",
            authorization = "Bearer ${accessTokenResponse.access_token}",
            apikey = accessTokenResponse.api_key.split(" ")[0].split("=")[1],
            guid = iDsPreferenceModel.guid,
            vin = args.vehicle.vin,
            brand = if (args.vehicle.brand == "T") "toyota" else "lexus",
            productIds = args.subscriptionPackage.ratePlanID ?: "",
            totalAmount = taxRequest.payload.taxResponse.totalPurchaseAmount.amount.toString(),
            totalTax = taxRequest.payload.taxResponse.taxTotalAmount.amount.toString()
        )
    }

    // endregion
}
