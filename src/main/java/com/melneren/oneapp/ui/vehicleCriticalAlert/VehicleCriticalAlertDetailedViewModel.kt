/*
 * Drives the detail screen for a single vehicle critical alert held in
 * vehicleCriticalAlertMessage, which the host must assign before calling any method that reads it.
 * Screen layouts come from AlertsViewState values posted to viewState, and one-shot outcomes such
 * as Idle, Dismissed or AcknowledgeFailed go to events. onCtaClicked picks an action from the
 * message's cta code. Code 4 starts an OTA update, and a successful update triggers refreshAlerts,
 * which swaps in the refreshed message and shows the success view, or shows the failure content if
 * there are no alerts. Each API call shows loading first and hides it in the callback's
 * onComplete.
 */
package com.melneren.oneapp.ui.vehicleCriticalAlert

import androidx.lifecycle.MutableLiveData

import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.pref.SingletonPreferenceModel
import com.melneren.oneapp.model.subscription.PreviewSubscriptionItem
import com.melneren.oneapp.model.subscription.SubscriptionGetPayload
import com.melneren.oneapp.model.subscription.SubscriptionUIItem
import com.melneren.oneapp.model.vehicleCriticalAlert.VehicleCriticalAlertMessages
import com.melneren.oneapp.model.vehicleCriticalAlert.VehicleCriticalAlertsResponse
import com.melneren.oneapp.network.api.manager.VehicleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel

import elbenex.commonlib.lifecycle.SingleLiveEvent

/**
 * Collaborators are injected; the selected vehicle is read from applicationData at call time, so a
 * vehicle change between calls is picked up.
 */
class VehicleCriticalAlertDetailedViewModel(
    private val applicationData: ApplicationData,
    private val vehicleManager: VehicleAPIManager,
    private val singletonPreferenceModel: SingletonPreferenceModel,
    private val preferenceModel: IDsPreferenceModel,
    private val analyticsLogger: AnalyticsLogger,
) : BaseViewModel() {

    /**
     * Single-delivery events the host reacts to; acknowledgeAlert, emitSuccessEvent and
     * onCtaClicked post to it.
     */
    val events = SingleLiveEvent<VehicleCriticalAlertState>()
    /**
     * Holds the current screen layout; each show* builder replaces it with a fresh
     * AlertsViewState.
     */
    private val viewState: MutableLiveData<AlertsViewState> = MutableLiveData()
    /**
     * Must be set before refreshViewState, onCtaClicked, acknowledgeAlert or refreshAlerts run, or
     * lateinit access throws; refreshAlerts reassigns it with the refreshed copy.
     */
    lateinit var vehicleCriticalAlertMessage: VehicleCriticalAlertMessages

    /**
     * Each show* builder sets exactly one of the three visibility flags to true and leaves the
     * others at their false defaults.
     */
    data class AlertsViewState(
        val mainViewVisibility: Boolean? = false,
        val failureViewVisibility: Boolean = false,
        val successViewVisibility: Boolean = false,
        val title: String?,
        val header: String?,
        val body: String?,
        val primaryCTA: String?,
        val secondaryCTA: String?,
        val dismissText: String?
    )

    /**
     * This view state function will be used to show the main alert content
     */

    private fun showMainState() {
        /**
         * Copies the top-level alert texts unchanged into the main layout.
         */
        val resultState = AlertsViewState(
            mainViewVisibility = true,
            title = vehicleCriticalAlertMessage.title,
            header = vehicleCriticalAlertMessage.header,
            body = vehicleCriticalAlertMessage.body,
            primaryCTA = vehicleCriticalAlertMessage.ctaText,
            secondaryCTA = vehicleCriticalAlertMessage.secondaryCtaText,
            dismissText = vehicleCriticalAlertMessage.dismissText
        )
        /**
         * postValue lets this run from network callback threads; LiveData delivers on the main
         * thread and keeps only the latest value if several are posted before dispatch.
         */
        viewState.postValue(resultState)
    }

    /**
     * This view state function shows the failure view, filled with either the main alert content
     * or the failure content of the alert
     */

    private fun showAlertState(showMainView: Boolean) {
        // With showMainView true the failure layout shows the main alert texts (OTA status 3);
        // with false it uses the failure sub-object, so a null failure leaves those five fields
        // null. dismissText always comes from the top level.
        val resultState = AlertsViewState(
            failureViewVisibility = true,
            title = if (showMainView) vehicleCriticalAlertMessage.title else vehicleCriticalAlertMessage.failure?.title,
            header = if (showMainView) vehicleCriticalAlertMessage.header else vehicleCriticalAlertMessage.failure?.header,
            body = if (showMainView) vehicleCriticalAlertMessage.body else vehicleCriticalAlertMessage.failure?.body,
            primaryCTA = if (showMainView) vehicleCriticalAlertMessage.ctaText else vehicleCriticalAlertMessage.failure?.ctaText,
            secondaryCTA = if (showMainView) vehicleCriticalAlertMessage.secondaryCtaText else vehicleCriticalAlertMessage.failure?.secondaryCtaText,
            dismissText = vehicleCriticalAlertMessage.dismissText
        )
        viewState.postValue(resultState)
    }

    /**
     * Shows the success view with the alert content
     */

    private fun showSuccessState() {
        // Same texts as the main state, but the success layout is the one made visible.
        val resultState = AlertsViewState(
            successViewVisibility = true,
            title = vehicleCriticalAlertMessage.title,
            header = vehicleCriticalAlertMessage.header,
            body = vehicleCriticalAlertMessage.body,
            primaryCTA = vehicleCriticalAlertMessage.ctaText,
            secondaryCTA = vehicleCriticalAlertMessage.secondaryCtaText,
            dismissText = vehicleCriticalAlertMessage.dismissText
        )
        viewState.postValue(resultState)
    }

    /**
     * Calls the API to acknowledge the current alert
     */

    fun acknowledgeAlert() {
        // Paired with hideLoading in onComplete below.
        showLoading()

        val vin = applicationData.selectedVehicle.vin
        val messageId = vehicleCriticalAlertMessage.messageId
        // A null or blank category is sent as an empty string, e.g. "  " becomes "".
        val alertKey = if (!vehicleCriticalAlertMessage.messageCategory.isNullOrBlank()) vehicleCriticalAlertMessage.messageCategory else ""

        vehicleManager.sendVehicleCriticalAlertAcknowledge(
            vin,
            messageId,
            alertKey,
            object : BaseCallback<BaseResponse>() {
                override fun onSuccess(response: BaseResponse?) {
                    // Posts the same Idle event as emitSuccessEvent.
                    events.postValue(VehicleCriticalAlertState.Idle)
                }

                override fun onComplete() {
                    hideLoading()
                }

                override fun onFailError(code: Int, message: String?) {
                    // Only the server message is forwarded; the error code is not used.
                    events.postValue(VehicleCriticalAlertState.AcknowledgeFailed(message))
                }
            }
        )
    }

    /**
     * Returns the observable ViewState
     */

    fun getViewState() = viewState

    /**
     * Builds the subscription payload from the active subscriptions of the selected vehicle;
     * returns null when the vehicle has no subscriptions
     */

    fun buildSubscriptionPayload(): SubscriptionGetPayload? {
        val payload = SubscriptionGetPayload()
        val selectedVehicle = applicationData.selectedVehicle

        // Each consent flag is true only when dataConsent exists and the field equals "true"
        // ignoring case, so "TRUE" gives true and a null field gives false.
        payload.isServiceConnect = selectedVehicle.dataConsent != null && "true".equals(selectedVehicle.dataConsent.serviceConnect, ignoreCase = true)
        payload.isCan300 = selectedVehicle.dataConsent != null && "true".equals(selectedVehicle.dataConsent.can300, ignoreCase = true)
        payload.isUBI = selectedVehicle.dataConsent != null && "true".equals(selectedVehicle.dataConsent.ubi, ignoreCase = true)
        payload.accessToken = singletonPreferenceModel.idpData.accessToken
        payload.generation = selectedVehicle.generation
        payload.guid = preferenceModel.guid
        payload.region = selectedVehicle.region
        payload.vehicleBrand = selectedVehicle.brand
        payload.vin = selectedVehicle.vin
        // Starts empty; if subscriptions exist but none is active, the payload is returned with
        // this empty list rather than null.
        payload.list = ArrayList()

        // Only a null or empty subscription list reaches the elvis branch, because let returns
        // Unit otherwise. Example: [Active, Expired] yields one list item; [] returns null.
        selectedVehicle.subscriptions?.takeIf { it.isNotEmpty() }?.let { vehicleSubscriptions ->
            vehicleSubscriptions.forEach { vSubscriptionItem ->
                if ("Active".equals(vSubscriptionItem.status, ignoreCase = true)) {
                    val uiItem = SubscriptionUIItem()
                    uiItem.name = vSubscriptionItem.productName
                    uiItem.id = vSubscriptionItem.productID
                    val previewSubscriptionItem = PreviewSubscriptionItem()
                    previewSubscriptionItem.type = vSubscriptionItem.type
                    previewSubscriptionItem.productName = vSubscriptionItem.productName
                    previewSubscriptionItem.subscriptionTerm = vSubscriptionItem.subscriptionTerm
                    previewSubscriptionItem.subscriptionEndDate = vSubscriptionItem.subscriptionEndDate
                    previewSubscriptionItem.subscriptionRemainingDate = vSubscriptionItem.subscriptionRemainingDays
                    previewSubscriptionItem.displayTerm = vSubscriptionItem.displayTerm
                    previewSubscriptionItem.displayProductName = vSubscriptionItem.displayProductName
                    previewSubscriptionItem.productDescription = vSubscriptionItem.productDescription
                    previewSubscriptionItem.subscriptionNextBillingDate = vSubscriptionItem.subscriptionNextBillingDate
                    previewSubscriptionItem.isAutoRenew = vSubscriptionItem.isAutoRenew
                    previewSubscriptionItem.isRenewable = vSubscriptionItem.isRenewable
                    previewSubscriptionItem.futureCancel = vSubscriptionItem.futureCancel
                    previewSubscriptionItem.consolidatedProductIds = vSubscriptionItem.consolidatedProductIds
                    previewSubscriptionItem.consolidatedGoodwillIds = vSubscriptionItem.consolidatedGoodwillIds
                    uiItem.previewSubscriptionItem = previewSubscriptionItem
                    // Status is taken from the vehicle, not from the subscription.
                    uiItem.status = selectedVehicle.status
                    // Overwrites the productID set above, so the item's id ends up as the
                    // subscriptionID.
                    uiItem.id = vSubscriptionItem.subscriptionID
                    payload.list.add(uiItem)
                }
            }
        } ?: kotlin.run {
            // Non-local return from buildSubscriptionPayload itself, not just from the run block.
            return null
        }
        return payload
    }

    /**
    * This implementation is used to refresh the current alerts,
    * replacing the current alert message with the refreshed one of the same ID.
    */

    fun refreshAlerts() {
        showLoading()
        val selectedVehicle = applicationData.selectedVehicle
        val vin = selectedVehicle.vin
        val brand = selectedVehicle.brand
        val region = selectedVehicle.region
        // Passed to the API as its fourth argument alongside vin, brand and region.
        val spoofSubscription = selectedVehicle.isSubscriptionExpirationStatus

        vehicleManager.getVehicleCriticalAlerts(vin, brand, region, spoofSubscription, object : BaseCallback<VehicleCriticalAlertsResponse>() {
            override fun onSuccess(response: VehicleCriticalAlertsResponse?) {
                val alerts = response?.payload?.messages
                if (!alerts.isNullOrEmpty()) {
                    // Picks the refreshed copy with the same messageId as the current alert, so
                    // later reads (CTA, status, texts) use the new data.
                    val updatedMessage = alerts.first { it.messageId == vehicleCriticalAlertMessage.messageId }
                    vehicleCriticalAlertMessage = updatedMessage
                    showSuccessState()
                } else {
                    // A null response or empty message list shows the failure content, as a
                    // network failure does.
                    showAlertState(false)
                }
            }

            override fun onComplete() {
                hideLoading()
            }

            override fun onFailError(code: Int, message: String?) {
                // Runs the base handling first, then shows the failure content.
                super.onFailError(code, message)
                showAlertState(false)
            }
        })
    }

    /**
     * Emits the idle event
     */

    fun emitSuccessEvent() {
        // Lets the host emit Idle without an API call.
        events.postValue(VehicleCriticalAlertState.Idle)
    }

    /**
     * Dispatches on the alert's cta code: 1 logs a dealer click and posts Acknowledging, 2 posts
     * CtaPhone with the alert's phone, 3 posts Dismissed, 4 starts the OTA update. Any other code
     * does nothing.
     */
    fun onCtaClicked() {
        when (vehicleCriticalAlertMessage.cta) {
            1 -> {
                analyticsLogger.logEvent(AnalyticsEvent.CTA_DEALER_CLICKED)
                events.postValue(VehicleCriticalAlertState.Acknowledging)
            }
            2 -> {
                analyticsLogger.logEvent(AnalyticsEvent.CTA_PHONE_CLICKED)
                events.postValue(
                    VehicleCriticalAlertState.CtaPhone(vehicleCriticalAlertMessage.phone)
                )
            }
            3 -> {
                analyticsLogger.logEvent(AnalyticsEvent.CTA_ADD_SUBSCRIPTION)
                events.postValue(VehicleCriticalAlertState.Dismissed)
            }
            4 -> {
                analyticsLogger.logEvent(AnalyticsEvent.CTA_OTA)
                startOtaUpdate()
            }
        }
    }

    /**
     * Click callback that starts the OTA update
     */

    fun onUpdateClicked() {
        // Starts the same update as cta 4 but logs no analytics event.
        startOtaUpdate()
    }

    /**
     * This implementation rebuilds the current ViewState, offering a different view result depending on the CTA
     * and its current state.
     * CTA: OTA (4)
     * Status -> 1-2: Show success view
     * Status -> 3: Show the failure view with the main alert content
     * Default Behavior:
     * Show the main view layout
     */

    fun refreshViewState() {
        // Example: cta 4 with status 1 or 2 shows success; cta 4 with status 3 shows the failure
        // layout with the main texts; cta 4 with status 0, or any status with cta 1, shows the
        // main view.
        if (vehicleCriticalAlertMessage.cta == 4 && (vehicleCriticalAlertMessage.status == 2 || vehicleCriticalAlertMessage.status == 1)) {
            showSuccessState()
        } else if (vehicleCriticalAlertMessage.cta == 4 && vehicleCriticalAlertMessage.status == 3) {
            showAlertState(true)
        } else {
            showMainState()
        }
    }

    /**
     * Starts the OTA flow executing the Backend API
     * Whenever the API call succeed it will refresh the alerts; in case of failure it will show the failure modal
     */

    fun startOtaUpdate() {
        showLoading()
        // Brand comes before vin in this API call, the reverse of the other calls here.
        vehicleManager.startOTAUpdate(applicationData.selectedVehicle.brand, applicationData.selectedVehicle.vin, object : BaseCallback<BaseResponse>() {
            override fun onSuccess(response: BaseResponse?) {
                // Success does not change the view here; the screen state comes from the alert
                // refresh.
                refreshAlerts()
            }

            override fun onComplete() {
                hideLoading()
            }

            override fun onFailError(code: Int, message: String?) {
                // Failure shows the alert's failure content; the base onFailError is not called
                // here, unlike in refreshAlerts.
                showAlertState(false)
            }
        })
    }
}
