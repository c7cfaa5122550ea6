/*
 * Fetches the subscription products a vehicle is eligible for, turns them into one-shot UI
 * effects, and lets the user waive the offer. loadEligibleProducts must run first: it stores the
 * vehicle and the response payload. waiveSubscription reuses that payload and sends it back with
 * its feature flags cleared. Both requests go through SubscriptionAPIManager, and their callbacks
 * post SubscriptionEffect values on stateEvent and toggle the base loading state. Demo mode and
 * sign-out are passed through to the preference model and LogoutHelper.
 */
package com.melneren.oneapp.ui

import com.melneren.oneapp.account.LogoutHelper
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.garage.SubscriptionItem
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.subscription.ProductPrice
import com.melneren.oneapp.model.subscription.SubscriptionGetPayload
import com.melneren.oneapp.model.subscription.SubscriptionGetResponse
import com.melneren.oneapp.model.subscription.SubscriptionPrices
import com.melneren.oneapp.model.subscription.SubscriptionUIItem
import com.melneren.oneapp.model.vehicle.CapabilityItem
import com.melneren.oneapp.model.vehicle.VehicleDetail
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.util.LocaleHelper
import elbenex.commonlib.lifecycle.SingleLiveEvent

class ConnectedServicesViewModel(
    private val subscriptionManager: SubscriptionAPIManager,
    private val accountManager: LogoutHelper,
    private val applicationData: ApplicationData,
    private val iDsPreferenceModel: IDsPreferenceModel
) : BaseViewModel() {

    companion object {
        private val TAG = ConnectedServicesViewModel::class.java.simpleName
    }

    /**
     * Last eligible-products payload. It is set only when a load returns a non-null payload, and
     * waiveSubscription mutates and resends this same object.
     */
    var payload: SubscriptionGetPayload? = null
        private set

    val stateEvent = SingleLiveEvent<SubscriptionEffect>()

    /**
     * Set by loadEligibleProducts. While it is null, waiveSubscription does nothing at all, not
     * even show loading.
     */
    private var vehicle: VehicleDetail? = null

    fun waiveSubscription() {
        vehicle?.let {
            showLoading()
            // Payload stays null until a load returns one, so without it the empty state is posted
            // and no request is sent.
            if (payload == null) {
                hideLoading()
                stateEvent.postValue(SubscriptionEffect.ShowEmptyState)
            } else {
                // The flags are cleared on the stored object itself, so payload keeps them false
                // after this call.
                payload?.apply {
                    isDealerContact = false
                    isCan300 = false
                    isServiceConnect = false
                    isUBI = false
                }

                val capabilityItem: ArrayList<CapabilityItem>
                val subscriptions: ArrayList<SubscriptionItem>

                // With no saved vehicles, both lists come from selectedVehicle. Otherwise the
                // first saved vehicle supplies capabilities and an empty subscription list is
                // sent. For example, with three saved vehicles only index 0 is read, and the
                // vehicle field is not consulted here.
                if (applicationData.savedVehicles.isEmpty()) {
                    capabilityItem = applicationData
                        .selectedVehicle.capabilityItems

                    subscriptions = applicationData
                        .selectedVehicle.subscriptions
                } else {
                    capabilityItem = applicationData.savedVehicles[0].capabilities

                    subscriptions = ArrayList()
                }

                subscriptionManager.sendWaiveSubscription(
                    true,
                    payload,
                    capabilityItem,
                    subscriptions,
                    object : BaseCallback<BaseResponse>() {
                        // A successful waive leads to the same empty state as having no payload.
                        override fun onSuccess(data: BaseResponse?) {
                            super.onSuccess(data)
                            stateEvent.postValue(SubscriptionEffect.ShowEmptyState)
                        }

                        // On failure the loader is dismissed and the server message is shown; no
                        // state effect is posted.
                        override fun onFailError(errorCode: Int, message: String?) {
                            hideLoading()
                            showError(message)
                        }
                    })
            }
        }
    }

    fun isDemo(): Boolean {
        return iDsPreferenceModel.isDemo
    }

    fun signOut() {
        accountManager.logout()
    }

    fun loadEligibleProducts(vehicle: VehicleDetail) {
        // The vehicle is stored before the request, so waiveSubscription can use it even if this
        // load fails.
        this.vehicle = vehicle
        showLoading()
        // The request is keyed by the vehicle's ASI code, DCM hardware type, region, current
        // locale tag, VIN, brand and generation.
        subscriptionManager.sendGetEligibleProducts(
            vehicle.asiCode, vehicle.dcm.hardwareType, vehicle.region, LocaleHelper.getLocaleTag(), vehicle.vin, vehicle.brand,
            vehicle.generation, object : BaseCallback<SubscriptionGetResponse>() {

                override fun onSuccess(response: SubscriptionGetResponse?) {

                    // Trial products are offered first; otherwise paid products are grouped by name
                    response?.payload?.let {
                        // The type match is case-insensitive, so "trial" and "TRIAL" both count.
                        val trialItems: ArrayList<SubscriptionUIItem> = ArrayList()
                        if (!it.list.isEmpty()) {
                            for (subscriptionUIItem in it.list) {
                                if (subscriptionUIItem.previewSubscriptionItem.type.equals(
                                        "Trial",
                                        ignoreCase = true
                                    )
                                ) {
                                    trialItems.add(subscriptionUIItem)
                                }
                            }
                        }
                        // Any trial item takes precedence: paid items in the same list are then
                        // not posted at all.
                        if (!trialItems.isEmpty()) {
                            stateEvent.postValue(SubscriptionEffect.ShowSubscriptionItems(trialItems))
                        } else {
                            // Paid items are grouped by exact name. For example, A monthly, A
                            // yearly and B monthly give two groups: A with two prices and B with
                            // one.
                            val prices = ArrayList<SubscriptionPrices>()
                            for (subscriptionUIItem in it.list) {
                                if (subscriptionUIItem.previewSubscriptionItem.type.equals(
                                        "PAID",
                                        ignoreCase = true
                                    )
                                ) {
                                    // When the name already exists, findPricesFor runs twice: once
                                    // to test for the group and once to fetch it for the add.
                                    if (findPricesFor(
                                            prices,
                                            subscriptionUIItem.name
                                        ) != null
                                    ) {
                                        // A null price becomes 0.0, and the fourth ProductPrice
                                        // argument is false for every item added.
                                        findPricesFor(
                                            prices,
                                            subscriptionUIItem.name
                                        )?.prices?.add(
                                            ProductPrice(
                                                subscriptionUIItem.price ?: 0.0,
                                                subscriptionUIItem.termUnit,
                                                subscriptionUIItem.previewSubscriptionItem.term,
                                                false,
                                                subscriptionUIItem.previewSubscriptionItem.ratePlanID,
                                                subscriptionUIItem.previewSubscriptionItem.packageID,
                                                subscriptionUIItem.previewSubscriptionItem.productID,
                                                subscriptionUIItem.previewSubscriptionItem.displayTerm,
                                                subscriptionUIItem.previewSubscriptionItem.subscriptionEndDate,
                                                subscriptionUIItem.previewSubscriptionItem.subscriptionStartDate
                                            )
                                        )
                                    } else {
                                        // The first item with a given name starts a new group and
                                        // supplies its preview item; later items with that name
                                        // only add prices.
                                        val paidItems = ArrayList<ProductPrice>()
                                        paidItems.add(
                                            ProductPrice(
                                                (if (subscriptionUIItem.price == null) 0.0 else subscriptionUIItem.price)!!,
                                                subscriptionUIItem.termUnit,
                                                subscriptionUIItem.previewSubscriptionItem.term,
                                                false,
                                                subscriptionUIItem.previewSubscriptionItem.ratePlanID,
                                                subscriptionUIItem.previewSubscriptionItem.packageID,
                                                subscriptionUIItem.previewSubscriptionItem.productID,
                                                subscriptionUIItem.previewSubscriptionItem.displayTerm,
                                                subscriptionUIItem.previewSubscriptionItem.subscriptionEndDate,
                                                subscriptionUIItem.previewSubscriptionItem.subscriptionStartDate
                                            )
                                        )

                                        prices.add(
                                            SubscriptionPrices(
                                                subscriptionUIItem.name,
                                                paidItems,
                                                false,
                                                subscriptionUIItem.previewSubscriptionItem
                                            )
                                        )
                                    }
                                }
                            }

                            // If the list has neither trial nor paid items, for example because it
                            // is empty or holds only other types, the screen falls back to the
                            // initial state.
                            if (prices.isEmpty()) {
                                stateEvent.postValue(SubscriptionEffect.ShowInitialState)
                            } else {
                                stateEvent.postValue(
                                    SubscriptionEffect.NoTrailSubscriptionsOnlyPaidSubscriptions(
                                        prices
                                    )
                                )
                            }
                        }

                        // The payload is stored only after the effect is posted. When it is null
                        // this block does not run, so the previous value stays.
                        payload = response?.payload
                    } ?: run {
                        stateEvent.postValue(SubscriptionEffect.ShowInitialState)
                    }
                }

                // Failures show the initial state without any error message.
                override fun onFailError(errorCode: Int, message: String?) {
                    stateEvent.postValue(SubscriptionEffect.ShowInitialState)
                }

                // Loading is hidden here rather than in onSuccess or onFailError.
                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    /**
     * Returns the first group whose name equals the given name, or null. Names are compared
     * exactly, unlike the case-insensitive type checks.
     */
    private fun findPricesFor(prices: ArrayList<SubscriptionPrices>, name: String): SubscriptionPrices? {
        for (price in prices){
            if (price.name == name){
                return price
            }
        }
        return null
    }
}
