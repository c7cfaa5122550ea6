/*
 * Places a paid-subscription order for one vehicle, pricing it from a CY17 tax calculation that
 * the caller has already fetched. The presenter keeps two pieces of state between calls. One is a
 * request payload, either handed in through setPayload or built lazily on the first
 * createSubscription. The other is the list of preview items set by setPreviewItems.
 * createSubscription merges them, takes vehicle data from the first saved vehicle or else the
 * selected vehicle, and passes everything to SubscriptionAPIManager. The callback reports success
 * or failure to the view and hides loading on completion.
 */
package com.melneren.oneapp.ui.garage

import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.subscription.CY17CalculateTaxResponse
import com.melneren.oneapp.model.subscription.PreviewSubscriptionItem
import com.melneren.oneapp.model.subscription.ProductsAmount
import com.melneren.oneapp.model.subscription.ProductsTotalAmount
import com.melneren.oneapp.model.subscription.SubscriptionGetPayload
import com.melneren.oneapp.model.subscription.SubscriptionPrices
import com.melneren.oneapp.model.subscription.SubscriptionUIItem
import com.melneren.oneapp.model.subscription.TaxAmount
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter
import app.sdk.logging.AppLogger

class ReviewOrderCY17Presenter(
    private val subscriptionManager: SubscriptionAPIManager,
    private val applicationData: ApplicationData,
    private val iDsPreferenceModel: IDsPreferenceModel
) : BasePresenter<ReviewOrderCY17Presenter.ReviewOrderCY17View>() {

    interface ReviewOrderCY17View : BasePresenter.PresenterView {
        fun onOrderSuccess()
        fun onOrderFailure()
    }

    /**
     * Kept across calls, so a payload from setPayload or one built earlier is reused rather than
     * rebuilt for each order.
     */
    private var payload: SubscriptionGetPayload? = null
    /**
     * Stays null until setPreviewItems runs; while null, createSubscription leaves the payload's
     * list untouched.
     */
    private var previewItems: ArrayList<PreviewSubscriptionItem>? = null


    fun createSubscription(
        accessToken: String,
        calculateTaxResponse: CY17CalculateTaxResponse,
        paymentToken: String,
        service: List<ConsentRequestItem>?
    ) {

        view?.showLoading()

        // Built only once. Later calls reuse it, so the vehicle fields reflect the first call
        // unless setPayload replaces or clears the payload.
        if (payload == null) {
            AppLogger.log("subscriptionPayload", "SubscriptionPayload null")
            var  sPayload = SubscriptionGetPayload()

            // A non-empty saved-vehicle list takes priority and only its first entry is used;
            // otherwise the selected vehicle supplies the fields.
            if(applicationData.savedVehicles.isNullOrEmpty()) {
                sPayload.vehicleBrand = applicationData.selectedVehicle.brand
                sPayload.region = applicationData.selectedVehicle.region
                sPayload.generation = applicationData.selectedVehicle.generation
                sPayload.vin = applicationData.selectedVehicle.vin
            }else{
                sPayload.vehicleBrand = applicationData.savedVehicles[0].brandCode
                sPayload.region = applicationData.savedVehicles[0].region
                sPayload.generation = applicationData.savedVehicles[0].generation
                sPayload.vin = applicationData.savedVehicles[0].vin
            }
            sPayload.guid = iDsPreferenceModel.guid
            sPayload.list = ArrayList()

            payload = sPayload
        }


        // All three amounts come straight from the tax response, labelled USD. For example, a
        // purchase total of 10.80 with a product total of 10.00 and tax of 0.80 become the three
        // request amounts.
        val totalTaxesAmount = calculateTaxResponse.payload.taxResponse
        val totalAmount = ProductsTotalAmount("USD", totalTaxesAmount.totalPurchaseAmount.amount)
        val amountWithoutTax = ProductsAmount("USD", totalTaxesAmount.productTotalAmount.amount)
        val totalTax = TaxAmount("USD", totalTaxesAmount.taxTotalAmount.amount)

        // Clears before refilling, so calling createSubscription twice does not duplicate items;
        // each preview item is wrapped in its own SubscriptionUIItem, in the same order.
        previewItems?.let {
            (payload as SubscriptionGetPayload).list.clear()
            for (index in 0 until it.size) {
                val subscriptionItem = SubscriptionUIItem()
                subscriptionItem.previewSubscriptionItem = it[index]
                (payload as SubscriptionGetPayload).list.add(subscriptionItem)
            }
        }

        val capabilities = if (applicationData.savedVehicles.isNullOrEmpty()) {
            applicationData.selectedVehicle?.capabilityItems
        } else {
            applicationData.savedVehicles.first().capabilities
        }

        // Existing subscriptions are forwarded only on the selected-vehicle path; with saved
        // vehicles an empty list is sent.
        val subscriptions = if (applicationData.savedVehicles.isNullOrEmpty()) {
            applicationData.selectedVehicle?.subscriptions
        } else {
            arrayListOf()
        }

        subscriptionManager.sendCreateSubscriptionRequest(
            accessToken,
            payload,
            capabilities,
            subscriptions,
            amountWithoutTax,
            totalAmount,
            totalTax,
            paymentToken,
            paymentToken,
            false,
            service,
            object : BaseCallback<BaseResponse>() {
                override fun onSuccess(response: BaseResponse) {
                    view?.onOrderSuccess()
                }

                // Loading is hidden here rather than in the success or failure handlers.
                override fun onComplete() {
                    view?.hideLoading()
                }

                override fun onFailError(errorCode: Int, msg: String?) {
                    view?.onOrderFailure()
                }
            })
    }

    /**
     * Must run before createSubscription to affect the order, and each call discards earlier
     * items. A null previewItem throws at the cast below.
     */
    fun setPreviewItems(prices: List<SubscriptionPrices>) {
        previewItems = arrayListOf()

        for (price in prices) {
            val mPreviews = price.previewItem as PreviewSubscriptionItem
            AppLogger.log("previews : ", mPreviews.description)
            previewItems?.add(price.previewItem!!)
        }
    }


    fun setPayload(list: SubscriptionGetPayload?) {
        payload = list
    }


}
