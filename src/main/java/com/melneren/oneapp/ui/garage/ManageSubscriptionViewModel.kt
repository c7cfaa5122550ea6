/*
 * Loads the selected vehicle's eligible subscription products, groups the paid ones into per-name
 * price lists and cancels subscriptions by product ID. On creation it captures the selected
 * vehicle and, unless that vehicle is remote-only, requests eligible products. The request
 * callback stores the returned payload and posts the result through viewState. Cancellation builds
 * an ID list from UI items, sends it, and posts Loading once it succeeds. The stored payload is
 * shared state: removeNonTrialItems filters it in place and setSubscriptionPayload replaces it, so
 * getSubscriptionPayload returns whichever change came last.
 */
package com.melneren.oneapp.ui.garage

import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.subscription.CancelSubscriptionResponse
import com.melneren.oneapp.model.subscription.ProductPrice
import com.melneren.oneapp.model.subscription.SubscriptionGetPayload
import com.melneren.oneapp.model.subscription.SubscriptionGetResponse
import com.melneren.oneapp.model.subscription.SubscriptionPrices
import com.melneren.oneapp.model.subscription.SubscriptionUIItem
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.util.LocaleHelper
import app.sdk.logging.AppLogger
import elbenex.commonlib.lifecycle.SingleLiveEvent

class ManageSubscriptionViewModel(
    private val subscriptionManager: SubscriptionAPIManager,
    private val applicationData: ApplicationData,
) : BaseViewModel() {
    /**
     * Captured once in init and never reassigned, so the product request and selectedVehicle both
     * reflect the vehicle chosen at construction time.
     */
    private var currentVehicle: VehicleInfo? = null
    private var subscriptionPayload: SubscriptionGetPayload? = null

    /**
     * Written with postValue so the network callbacks can publish states from a background thread.
     */
    val viewState = SingleLiveEvent<ServicesUpdateState>()

    init {
        currentVehicle = applicationData.selectedVehicle
        // A null vehicle also triggers the load, because a null isRemoteOnlyUser is not equal to
        // true.
        if (currentVehicle?.isRemoteOnlyUser != true) {
            loadEligibleProducts()
        }
    }

    /**
     * Linear scan that returns the first entry with an exactly equal name, or null if none
     * matches.
     */
    private fun findPriceByName(list: List<SubscriptionPrices>, name: String): SubscriptionPrices? {
        for (price in list) {
            if (price.name == name) {
                return price
            }
        }
        return null
    }

    private fun loadEligibleProducts() {
        // The loading indicator is hidden in the callback's onComplete.
        showLoading()
        // CallBack to listen getElibility products response
        val subscriptionGetCallback = object : BaseCallback<SubscriptionGetResponse>() {
            override fun onSuccess(response: SubscriptionGetResponse?) {
                super.onSuccess(response)
                // With a null payload, Idle is posted and any previously stored payload is kept.
                if (response?.payload != null) {
                    subscriptionPayload = response.payload
                    val servicePrices = ArrayList<SubscriptionPrices>()

                    for (item in response.payload.list) {
                        // Only items whose type is PAID, compared case-insensitively, are grouped
                        // here. Trial and free items still reach the view through the unfiltered
                        // list posted below.
                        if ("PAID".equals(
                                item.previewSubscriptionItem.type, ignoreCase = true
                            )
                        ) {
                            // Items are grouped by name. For example, two PAID items named "A"
                            // with terms 1 and 12 produce one SubscriptionPrices "A" holding two
                            // ProductPrice entries. The group keeps the first item's
                            // previewSubscriptionItem.
                            if (findPriceByName(servicePrices, item.name) != null) {
                                findPriceByName(servicePrices, item.name)?.prices?.add(
                                    ProductPrice(
                                        price = item.price,
                                        termUnit = item.termUnit,
                                        term = item.previewSubscriptionItem.term,
                                        checked = false,
                                        ratePlanId = item.previewSubscriptionItem.ratePlanID,
                                        packageID = item.previewSubscriptionItem.packageID,
                                        productID = item.previewSubscriptionItem.productID,
                                        displayTerm = item.previewSubscriptionItem.displayTerm,
                                        subscriptionEndDate = item.previewSubscriptionItem.subscriptionEndDate,
                                        subscriptionStartDate = item.previewSubscriptionItem.subscriptionStartDate
                                    )
                                )
                                AppLogger.log("Prices", item.previewSubscriptionItem.toString())
                            } else {
                                // The first price of a new group turns a null item price into 0.0.
                                val prices = ProductPrice(
                                    price = if (item.price == null) 0.0 else item.price,
                                    termUnit = item.termUnit,
                                    term = item.previewSubscriptionItem.term,
                                    checked = false,
                                    ratePlanId = item.previewSubscriptionItem.ratePlanID,
                                    packageID = item.previewSubscriptionItem.packageID,
                                    productID = item.previewSubscriptionItem.productID,
                                    displayTerm = item.previewSubscriptionItem.displayTerm,
                                    subscriptionEndDate = item.previewSubscriptionItem.subscriptionEndDate,
                                    subscriptionStartDate = item.previewSubscriptionItem.subscriptionStartDate
                                )
                                servicePrices.add(
                                    SubscriptionPrices(
                                        item.name,
                                        arrayListOf(prices),
                                        false,
                                        item.previewSubscriptionItem
                                    )
                                )
                            }
                        }
                    }

                    // The view receives the full response list together with the grouped paid
                    // prices.
                    viewState.postValue(
                        ServicesUpdateState.UpdateServices(
                            response.payload.list, servicePrices
                        )
                    )
                } else {
                    viewState.postValue(ServicesUpdateState.Idle)
                }

            }

            override fun onComplete() {
                hideLoading()
            }

            // On failure, Idle is posted and no error message is shown.
            override fun onFailError(code: Int, message: String) {
                viewState.postValue(ServicesUpdateState.Idle)
            }
        }

        // These request fields can be null when no vehicle was captured. Brand is read from
        // applicationData rather than from currentVehicle.
        val asi = currentVehicle?.asiCode
        val hwType = currentVehicle?.hwType
        val regionCode = currentVehicle?.region
        val locale = LocaleHelper.getLocaleTag()
        val vin = currentVehicle?.vin
        val brand = applicationData.selectedVehicle.brand
        val delinkGeneration = currentVehicle?.generation

        subscriptionManager.sendGetEligibleProducts(
            asi, hwType, regionCode, locale, vin, brand, delinkGeneration, subscriptionGetCallback
        )
    }

    val selectedVehicle: VehicleInfo? get() {
        return currentVehicle
    }

    fun getSubscriptionPayload(): SubscriptionGetPayload? {
        return subscriptionPayload
    }

    /**
     * For CY17 vehicles every item is cancelled, whatever paidOnly, type or status say. Otherwise
     * an item must be ACTIVE, and either Paid when paidOnly is true or Trial/Free when it is
     * false. All comparisons ignore case. For example, with paidOnly false, an item of type "free"
     * and status "active" is included. Each included item adds its own id plus its consolidated
     * product and goodwill IDs. A null list still sends an empty ID list.
     */
    fun cancelSubscriptions(list: ArrayList<SubscriptionUIItem>?, paidOnly: Boolean) {
        showLoading()
        val productIDList = ArrayList<String>()

        list?.let {
            for (item in list) {
                if (applicationData.selectedVehicle.isCY17) {
                    productIDList.add(item.id)
                    productIDList.addAll(item.previewSubscriptionItem.consolidatedProductIds)
                    productIDList.addAll(item.previewSubscriptionItem.consolidatedGoodwillIds)
                } else {
                    if (paidOnly && "Paid".equals(
                            item.previewSubscriptionItem.type, ignoreCase = true
                        ) && "ACTIVE".equals(
                            item.status, ignoreCase = true
                        )
                    ) {
                        productIDList.add(item.id)
                        productIDList.addAll(item.previewSubscriptionItem.consolidatedProductIds)
                        productIDList.addAll(item.previewSubscriptionItem.consolidatedGoodwillIds)
                    } else if (!paidOnly && ("Trial".equals(
                            item.previewSubscriptionItem.type, ignoreCase = true
                        ) || "Free".equals(
                            item.previewSubscriptionItem.type, ignoreCase = true
                        )) && "ACTIVE".equals(
                            item.status, ignoreCase = true
                        )
                    ) {
                        productIDList.add(item.id)
                        productIDList.addAll(item.previewSubscriptionItem.consolidatedProductIds)
                        productIDList.addAll(item.previewSubscriptionItem.consolidatedGoodwillIds)
                    }
                }
            }
        }

        // CallBack to listen cancel subscription response
        val cancelCallback = object : BaseCallback<CancelSubscriptionResponse>() {
            override fun onSuccess(response: CancelSubscriptionResponse?) {
                super.onSuccess(response)
                // Success shows the in-progress note through the error channel, then posts
                // Loading.
                showResourceError(R.string.Cancellation_Request_In_Progress_note)
                viewState.postValue(ServicesUpdateState.Loading)
            }

            override fun onComplete() {
                hideLoading()
            }

            // The failure message is shown and viewState is left unchanged.
            override fun onFailError(code: Int, message: String) {
                showError(message)
            }
        }

        subscriptionManager.sendCancelSubscription(
            applicationData.selectedVehicle,
            productIDList,
            null,
            null,
            cancelCallback
        )
    }

    /**
     * Posts Idle only when the paid-subscription feature is disabled. Otherwise nothing is posted.
     */
    fun checkPaidSubscription() {
        val isFeatureSupported =
            applicationData.selectedVehicle.isFeatureEnabled(Feature.PAID_SUBSCRIPTION)
        if (!isFeatureSupported) {
            viewState.postValue(ServicesUpdateState.Idle)
        }
    }

    /**
     * Mutates the stored payload's list in place, so later calls to getSubscriptionPayload return
     * the filtered list. Returns null when no payload has been stored.
     */
    fun removeNonTrialItems(): SubscriptionGetPayload? {
        subscriptionPayload?.let {
            if (!it.list.isNullOrEmpty()) {
                // Iterating over a copy lets items be removed from it.list without a
                // ConcurrentModificationException.
                for (x in ArrayList(it.list)) {
                    // Keeps only items whose type equals "Trial", ignoring case. For example,
                    // types [Trial, Paid, free] leave just [Trial].
                    if (!x.previewSubscriptionItem.type.equals("Trial", ignoreCase = true)) {
                        it.list.remove(x)
                    }
                }
            }
        }
        return subscriptionPayload
    }

    fun isCY17Vehicle(): Boolean {
        return applicationData.selectedVehicle.isCY17
    }

    /**
     * Replaces the stored payload without posting any view state.
     */
    fun setSubscriptionPayload(payload: SubscriptionGetPayload?) {
        subscriptionPayload = payload
    }
}
