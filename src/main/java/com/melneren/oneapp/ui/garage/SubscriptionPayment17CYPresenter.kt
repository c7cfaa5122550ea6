/*
 * Runs a two-step subscription checkout: calculateTax sends the checked rate plans to the tax
 * service and shows the result, then startPaymentFlow takes that tax result and opens a payment
 * page. The payment path runs in three stages: it exchanges the stored IDP access token for an id
 * token, trades that id token for an SXM access token, and passes headers built from the access
 * token, the tax totals and the selected vehicle to the view. Both steps read the checked prices
 * from the same SubscriptionPrices list, so the tax amounts and the product offer ids come from
 * the same selection.
 */
package com.melneren.oneapp.ui.garage

import app.sdk.logging.AppLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.injection.LanguageManager
import com.melneren.oneapp.model.account.IDPTokenExchangeRequest
import com.melneren.oneapp.model.account.IDPTokenExchangeResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.subscription.AccessTokenResponse
import com.melneren.oneapp.model.subscription.BillingAddress
import com.melneren.oneapp.model.subscription.CY17CalculateTaxRequest
import com.melneren.oneapp.model.subscription.CY17CalculateTaxResponse
import com.melneren.oneapp.model.subscription.CY17Price
import com.melneren.oneapp.model.subscription.CY17TaxableProducts
import com.melneren.oneapp.model.subscription.SubscriptionPrices
import com.melneren.oneapp.network.api.manager.SXMAPIManager
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter

/**
 * Presenter for  Subscription page
 *
 */
class SubscriptionPayment17CYPresenter(
    private val subscriptionManager: SubscriptionAPIManager,
    private val sxmManager: SXMAPIManager,
    private val applicationData: ApplicationData,
    private val languageManager: LanguageManager,
    private val iDsPreferenceModel: IDsPreferenceModel
) : BasePresenter<SubscriptionPayment17CYPresenter.PaymentView>() {

    /**
     * Callbacks the presenter drives: showTaxResult ends calculateTax, while setSxmAccessToken and
     * loadPaymentPage end a successful payment flow.
     */
    interface PaymentView : PresenterView {
        fun showTaxResult(taxResponse: CY17CalculateTaxResponse)
        fun setSxmAccessToken(accessToken: String)
        fun showError()
        fun loadPaymentPage(url: String, headers: Map<String, String>)
    }

    /**
     * Running sum of checked prices; calculateTax only adds to this field, so its value carries
     * over between calls on the same presenter.
     */
    private var totalPrice: Double = 0.0


    /**
     * Second stage of startPaymentFlow: trades the id token for an SXM access token, then turns
     * that response, the tax totals and the checked plans into the payment page headers.
     */
    private fun fetchSxmTokenAndOpenPayment(
        subscriptionList: ArrayList<SubscriptionPrices>,
        taxResponse: CY17CalculateTaxResponse,
        token: String
    ) {
        var selectedPurchaseVehicle = applicationData.selectedVehicle
        var brand = if (selectedPurchaseVehicle.isToyotaBrand) "toyota" else "lexus"

        sxmManager.sendGetSxmToken(token, object : BaseCallback<AccessTokenResponse>() {
            override fun onSuccess(response: AccessTokenResponse) {
                // The view gets the raw access token before the page load that uses it in the
                // Authorization header.
                view!!.setSxmAccessToken(response.access_token)
                var productOfferIds = ""
                // Joins the rate plan id of every checked price; checked plans "A" and "B" give
                // "A,B,".
                subscriptionList.forEach {
                    it.prices.forEach {
                        if(it.checked){
                            productOfferIds +=  it.ratePlanId + ","
                        }
                    }
                }
                // Drops the trailing comma, so "A,B," becomes "A,B"; at least one checked price is
                // expected, because an empty string gives an end index of -1.
                productOfferIds = productOfferIds.substring(0, productOfferIds.length - 1);
                val headerMap = HashMap<String, String>()
                headerMap["Authorization"] = "Bearer ${response.access_token}"
                headerMap["Content-Type"] = "application/json"
                // The API key value is the part after '=' in the first space-separated token
                headerMap["CV-APIKey"] = (response.api_key.split(" ")[0].split("="))[1]
                headerMap["guid"] = iDsPreferenceModel.guid
                headerMap["operationType"] =  "purchase"
                // Both totals are read from the tax response, so the page shows the amounts that
                // calculateTax returned.
                headerMap["totalAmount"] = taxResponse.payload.taxResponse.totalPurchaseAmount.amount.toString()
                headerMap["vin"] = applicationData.selectedVehicle.vin
                headerMap["totalTax"] = taxResponse.payload.taxResponse.taxTotalAmount.amount.toString()
                headerMap["brand"] = brand
                headerMap["productOfferIds"] = productOfferIds
                headerMap["language"] = languageManager.supportedLocaleTag

                // The logged copy leaves out the Authorization and CV-APIKey entries.
                AppLogger.log("Payment", (headerMap - "Authorization" - "CV-APIKey").toString())
                view!!.loadPaymentPage(
                    "https://payments.example" + "/app/paymentpage/",
                    headerMap
                )
            }

            override fun onComplete() {
                // Pairs with the showLoading call made before the request started.
                view?.hideLoading()
            }

            override fun onFailError(responseCode: Int, errorMsg: String?) {

                view?.showError()
            }

        })
    }

    /**
     * Entry point after a tax result is shown. It starts the loading indicator, which is hidden
     * either here on failure or by the SXM callback's onComplete.
     */
    fun startPaymentFlow(
        items: ArrayList<SubscriptionPrices>,
        cY17CalculateTaxResponse: CY17CalculateTaxResponse
    ) {
        view?.showLoading()
        // The token-exchange request uses the IDP access token held in IDPData as its subject
        // token.
        var exchangeToken = IDPTokenExchangeRequest(
            "urn:ietf:params:oauth:grant-type:token-exchange",
            "token id_token",
            "YOUR_CLIENT_ID",
            "msalYOUR_CLIENT_ID://auth",
            "openid YOUR_CLIENT_ID offline_access",
            IDPData.getInstance().accessToken,
            "password"
        )

        sxmManager.getMSALToken(exchangeToken, object : BaseCallback<IDPTokenExchangeResponse>() {
            override fun onSuccess(response: IDPTokenExchangeResponse) {
               fetchSxmTokenAndOpenPayment(items, cY17CalculateTaxResponse, response.idToken)
            }

            // The SXM step is never reached on this path, so the loading indicator has to be
            // hidden here.
            override fun onError() {
                view?.hideLoading()
                view?.showError()
            }

            override fun onFailError(responseCode: Int, errorMsg: String?) {
                super.onFailError(responseCode, errorMsg)
                view?.hideLoading()
                view?.showError()
            }

        })
    }

    /**
     * Builds one taxable product for each checked price and sends them with the billing address
     * and the selected vehicle's VIN. The view receives the response through showTaxResult.
     */
    fun calculateTax(
        acessToken: String,
        billingAddress: BillingAddress,
        items: ArrayList<SubscriptionPrices>,
    ) {
        view?.showLoading()
        var productsList = ArrayList<CY17TaxableProducts>()
        var productOfferIds = ""
        val selectedPurchaseVehicle = applicationData.selectedVehicle

        items.forEach {
            it.prices.forEach {
                if(it.checked){
                    productOfferIds +=  it.ratePlanId + ","
                    totalPrice += it.price
                    // The checked price is used for both price fields, always in USD.
                    productsList.add(CY17TaxableProducts(it.ratePlanId, CY17Price("USD",it.price), CY17Price("USD",it.price)))

                }
            }
        }

        var cy17CalculateTaxRequest = CY17CalculateTaxRequest(billingAddress, productsList, CY17Price(
            "USD",totalPrice), selectedPurchaseVehicle.vin)

        // The vehicle's own brand value is passed here, while the payment headers use a brand
        // string chosen from isToyotaBrand.
        subscriptionManager.sendGetCY17TaxesRequest(selectedPurchaseVehicle.brand,acessToken,cy17CalculateTaxRequest, object : BaseCallback<CY17CalculateTaxResponse>() {
            override fun onSuccess(response: CY17CalculateTaxResponse) {
                view?.let {
                    it.showTaxResult(response)
                }
            }

            override fun onComplete() {
                view?.hideLoading()
            }

        })
    }
}
