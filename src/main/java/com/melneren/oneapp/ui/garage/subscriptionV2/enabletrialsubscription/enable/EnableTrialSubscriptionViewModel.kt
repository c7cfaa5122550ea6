/*
 * Drives the trial-subscription enable screen, emitting one-shot UiEvent values that pick a screen
 * or navigate to success. checkVehicleGeneration and checkAlerts choose a screen from the vehicle
 * or the args. submitConsents stores the consents and sends the enable request, and
 * SubscriptionMapper decides whether that request is a waiver. The request splits the trial
 * subscriptions into internal and external preview items, builds one payload, and calls one of two
 * SubscriptionAPIManager methods, whose callbacks emit navigation or an error and hide the loading
 * state.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable

import androidx.lifecycle.LiveData
import com.melneren.oneapp.R
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.subscription.PreviewSubscriptionItem
import com.melneren.oneapp.model.subscription.ProductsAmount
import com.melneren.oneapp.model.subscription.ProductsTotalAmount
import com.melneren.oneapp.model.subscription.SubscriptionGetPayload
import com.melneren.oneapp.model.subscription.SubscriptionUIItem
import com.melneren.oneapp.model.subscription.TaxAmount
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.garage.subscriptionV2.mapping.SubscriptionMapper
import elbenex.commonlib.lifecycle.SingleLiveEvent

internal class EnableTrialSubscriptionViewModel(
    private val vehicle: VehicleInfo,
    private val iDsPreferenceModel: IDsPreferenceModel,
    private val args: EnableTrialSubscriptionFragmentArgs,
    private val subscriptionManager: SubscriptionAPIManager
) : BaseViewModel() {

    /**
     * SingleLiveEvent delivers each event once, and it is exposed only as read-only LiveData.
     */
    private val uiEvents = SingleLiveEvent<UiEvent>()
    val uiEventsLiveData: LiveData<UiEvent> get() = uiEvents
    /**
     * Stays null until submitConsents runs, and it is read only by the non-waiver create request.
     */
    private var consents: List<ConsentRequestItem>? = null
    fun checkVehicleGeneration() {
        // A CY17 vehicle gets its own screen, and every other vehicle gets the default one.
        if (vehicle.isCY17) {
            uiEvents.value = UiEvent.Cy17Screen
        } else {
            uiEvents.value = UiEvent.DefaultScreen
        }
    }

    fun showDefaultScreen2() {
        uiEvents.value = UiEvent.DefaultScreen
    }

    fun submitConsents(consents: List<ConsentRequestItem>) {
        this.consents = consents
        // The request is a waiver exactly when the given consents contain no telematics consent,
        // as judged by SubscriptionMapper.
        sendSubscriptionRequest(!SubscriptionMapper.hasTelematicsConsent(consents))
    }

    fun checkAlerts() {
        // A non-empty alerts array emits NoAlerts, while a null or empty array emits
        // DefaultScreen.
        if (args.alerts?.isNotEmpty() == true){
            uiEvents.value = UiEvent.NoAlerts
        }else{
            uiEvents.value = UiEvent.DefaultScreen
        }
    }

    /**
     * send final request for the trial subscription enable flow
     *
     * @param isWaiver waive off or not for consents
     */
    private fun sendSubscriptionRequest(isWaiver: Boolean) {
        val subscriptions: MutableList<PreviewSubscriptionItem> = mutableListOf()
        val externalSubscriptions = ArrayList<PreviewSubscriptionItem>()
        // Each trial subscription goes to exactly one list, chosen by its externalProduct flag,
        // and keeps its order.
        args.trialSubscriptions.forEach { subscription ->

            val previewItem = SubscriptionMapper.toPreviewItemFromSubscription(subscription)

            if (subscription.externalProduct) {
                externalSubscriptions.add(previewItem)
            } else {
                subscriptions.add(previewItem)
            }
        }
        // The loading state shown here is cleared in the onComplete of whichever callback is used.
        showLoading()
        val subscriptionPayload = SubscriptionGetPayload(
            vehicle.vin,
            vehicle.generation,
            vehicle.region,
            vehicle.brand,
            iDsPreferenceModel.guid
        )

        val subscriptionList = ArrayList<SubscriptionUIItem>()
        // These zero USD amounts are passed only to the create request, not to the waiver call.
        var totalAmount = ProductsTotalAmount(currency = "USD",0.0)
        val productsAmount = ProductsAmount(currency = "USD",0.0)
        val taxAmount = TaxAmount(currency = "USD",0.0)
        // The list is attached before the loop because the loop adds items through
        // subscriptionPayload.list.
        subscriptionPayload.list = subscriptionList
        subscriptions.forEach {
            val uiItem = SubscriptionUIItem()
            uiItem.previewSubscriptionItem = it
            subscriptionPayload.list.add(uiItem)
        }
        val capability = vehicle.capabilityItems
        val vehicleSubscriptions = vehicle.subscriptions
        subscriptionPayload.externalSubscriptions = externalSubscriptions
        // A null token becomes an empty string, and the create request reads the token back from
        // the payload.
        subscriptionPayload.accessToken = args.accessToken?:""

        // The waiver path sends no consents. The other path sends the stored consents with no
        // payment method, an empty payment token and no default-payment flag.
        if(isWaiver){
            // isWaiver is always true in this branch.
            subscriptionManager.sendWaiveSubscription(isWaiver,
                subscriptionPayload, capability, vehicleSubscriptions, object : BaseCallback<BaseResponse>(){
                    override fun onSuccess(response: BaseResponse) {
                        uiEvents.value = UiEvent.NavigateToSuccessScreen(isWaiver = true, brand = vehicle.brand, vin = vehicle.vin)
                    }

                    override fun onFailError(code: Int, message: String?) {
                        showErrorResource(R.string.generic_error)
                    }

                    override fun onComplete() {
                        hideLoading()
                    }

                })
        }else{
            // The two empty strings and false fill the payment-method, payment-token and
            // default-payment parameters described above.
            subscriptionManager.sendCreateSubscriptionRequest(subscriptionPayload.accessToken, subscriptionPayload, capability, vehicleSubscriptions, productsAmount, totalAmount, taxAmount, "", "", false, consents, object : BaseCallback<BaseResponse>(){
                override fun onSuccess(response: BaseResponse) {
                    uiEvents.value = UiEvent.NavigateToSuccessScreen(isWaiver = false, brand = vehicle.brand, vin = vehicle.vin)
                }

                override fun onFailError(code: Int, message: String?) {
                    showErrorResource(R.string.generic_error)
                }

                override fun onComplete() {
                    hideLoading()
                }

            })
        }


    }





    /**
     * NavigateToSuccessScreen carries the waiver choice together with the vehicle's brand and VIN
     * for the success screen.
     */
    sealed class UiEvent {

        object Cy17Screen : UiEvent()
        object DefaultScreen : UiEvent()
        object NoAlerts : UiEvent()
        data class NavigateToSuccessScreen(val isWaiver:Boolean , val brand: String, val vin: String) :
            UiEvent()
    }
}
