/*
 * Places a subscription order and fetches a tax breakdown for the review screen, without feeding
 * tax figures into the order itself. createSubscription builds or reuses a stored payload, as
 * setPayload and setPreviewItems have left it. It fills the item list from the preview items and
 * sends a request with zero amounts, a reference id and the auto-renew flag. loadTaxes is
 * independent: it flattens every price of the given plans into one list, asks
 * SubscriptionAPIManager for taxes, and passes the three totals to the view. Both requests show
 * loading first and hide it in onComplete.
 */
package com.melneren.oneapp.ui.garage

import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.subscription.CalculateTaxesResponse
import com.melneren.oneapp.model.subscription.ProductPrice
import com.melneren.oneapp.model.subscription.ProductsAmount
import com.melneren.oneapp.model.subscription.ProductsTotalAmount
import com.melneren.oneapp.model.subscription.SubscriptionGetPayload
import com.melneren.oneapp.model.subscription.SubscriptionPrices
import com.melneren.oneapp.model.subscription.SubscriptionUIItem
import com.melneren.oneapp.model.subscription.TaxAmount
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter
import com.melneren.oneapp.model.subscription.PreviewSubscriptionItem

class ReviewOrderPresenter(
    private val subscriptionManager: SubscriptionAPIManager,
    private val applicationData: ApplicationData,
    private val iDsPreferenceModel: IDsPreferenceModel
) : BasePresenter<ReviewOrderPresenter.ReviewOrderView>() {

    /**
     * showTaxes receives the total without tax, the tax, and the grand total, in that order.
     */
    interface ReviewOrderView : BasePresenter.PresenterView {
        fun onOrderSuccess()
        fun showTaxes(totalWithoutTax: Double, totalTax: Double, total: Double)
        fun onOrderFailure()
    }

    /**
     * Reused across orders; setPayload can supply one, or reset it to null to force a rebuild from
     * vehicle data.
     */
    private var payload: SubscriptionGetPayload? = null
    private var previewItems: ArrayList<PreviewSubscriptionItem>? = null


    fun createSubscription(refId: String, autoRenew: Boolean , list : List<ConsentRequestItem>?) {

        view?.showLoading()
        // Vehicle fields come from the first saved vehicle when any exist, otherwise from the
        // selected vehicle, and stay fixed once the payload exists.
        if (payload == null) {
            val sPayload = SubscriptionGetPayload()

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
            sPayload.list = arrayListOf()

            payload = sPayload
        }

        // All three amounts are zero in USD, so this request carries no price or tax figures.
        val totalAmount = ProductsTotalAmount("USD", 0.0)
        val amountWithoutTax = ProductsAmount("USD", 0.0)
        val totalTax = TaxAmount("USD", 0.0)

        // Clears before refilling, so repeated orders send each preview item once; with no preview
        // items set, the list keeps whatever the payload already held.
        previewItems?.let {
            (payload as SubscriptionGetPayload).list.clear()
            for (index in 0 until it.size) {
                val subscriptionItem = SubscriptionUIItem()
                subscriptionItem.previewSubscriptionItem = it[index]
                (payload as SubscriptionGetPayload).list.add(subscriptionItem)
            }
        }

        val capabilities = if (applicationData.savedVehicles.isNullOrEmpty()) applicationData.selectedVehicle.capabilityItems else applicationData.savedVehicles.first().capabilities

        // With saved vehicles an empty subscription list is sent; only the selected-vehicle path
        // forwards existing subscriptions.
        val subscriptions = if (applicationData.savedVehicles.isNullOrEmpty()) applicationData.selectedVehicle.subscriptions else arrayListOf()

        // The access token and the second token argument are empty strings here, and refId takes
        // the position that the CY17 flow fills with the payment token.
        subscriptionManager.sendCreateSubscriptionRequest(
            "",
            payload,
            capabilities,
            subscriptions,
            amountWithoutTax,
            totalAmount,
            totalTax,
            refId,
            "",
            autoRenew,
            list,
            object : BaseCallback<BaseResponse>() {
                override fun onSuccess(response: BaseResponse) {
                    view?.onOrderSuccess()
                }

                override fun onComplete() {
                    view?.hideLoading()
                }

                override fun onFailError(errorCode: Int, msg: String?) {
                    view?.onOrderFailure()
                }
            })
    }

    fun loadTaxes(
        country: String,
        city: String,
        state: String,
        subscriptionPrices: List<SubscriptionPrices>
    ) {
        view?.showLoading()
        val productPrice = ArrayList<ProductPrice>()
        // Nested prices are flattened in order; for example, one plan with two prices and another
        // with one give three ProductPrice entries.
        for (price in subscriptionPrices) {
            for (pItem in price.prices) productPrice.add(pItem)
        }

        // Arguments go in city, state, country order, which differs from this method's parameter
        // order. The region always comes from the selected vehicle, even when saved vehicles
        // exist.
        subscriptionManager.sendGetTaxesRequest(
            city,
            state,
            country,
            applicationData.selectedVehicle.region,
            productPrice,
            object : BaseCallback<CalculateTaxesResponse>() {
                override fun onSuccess(response: CalculateTaxesResponse) {
                    view?.showTaxes(
                        response.payload.totalAmountWithoutTax,
                        response.payload.totalTaxAmount,
                        response.payload.totalAmount
                    )
                }

                override fun onComplete() {
                    view?.hideLoading()
                }
            })
    }


    /**
     * Each call replaces earlier items, and a null previewItem throws at the non-null assertion.
     */
    fun setPreviewItems(prices: List<SubscriptionPrices>) {
        previewItems = arrayListOf()

        for (price in prices) {
            previewItems?.add(price.previewItem!!)
        }
    }


    fun setPayload(list: SubscriptionGetPayload?) {
        this.payload = list
    }


}
