/*
 * Drives the garage screen for one selected vehicle. selectVehicle clears the per-vehicle state
 * and turns the vehicle's active subscriptions into UI items. It then starts asynchronous loads
 * (warning lights, preferred dealer, owner's manual, telemetry, specs, how-to videos), whose
 * BaseCallback handlers write results into presenter fields and push them to GarageView. Every
 * view call goes through the nullable view reference, so it is skipped when no view is attached.
 * Fields marked @State are copied to and from a Bundle by the state saver. ApplicationData holds
 * the shared vehicle list and mileage map that list loading, preferring and removal update.
 */
package com.melneren.oneapp.ui.garage

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.evernote.android.state.State
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.dashboard.OdometerDetailsResponse
import com.melneren.oneapp.model.dealer.Dealer
import com.melneren.oneapp.model.dealer.PreferDealerResponse
import com.melneren.oneapp.model.dealer.SetPreferredDealerRequest
import com.melneren.oneapp.model.garage.HowToResponse
import com.melneren.oneapp.model.garage.HowToVideo
import com.melneren.oneapp.model.garage.SubscriptionItem
import com.melneren.oneapp.model.garage.TirePressure
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.subscription.PreviewSubscriptionItem
import com.melneren.oneapp.model.subscription.SubscriptionGetPayload
import com.melneren.oneapp.model.subscription.SubscriptionUIItem
import com.melneren.oneapp.model.vehicle.CapabilityItem
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.OwnersManualPayload
import com.melneren.oneapp.model.vehicle.OwnersManualResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.model.vehicle.VehicleSpecResponse
import com.melneren.oneapp.model.vehicle.VehicleSpecs
import com.melneren.oneapp.model.vehicle.VehiclelListResponse
import com.melneren.oneapp.model.vehicle.WarningLightsAPIResponse
import com.melneren.oneapp.model.vehicle.WarningLightsItem
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager
import com.melneren.oneapp.network.api.manager.SoftwareUpdate20TMAPIManager
import com.melneren.oneapp.network.api.manager.TelemetryAPIManager
import com.melneren.oneapp.network.api.manager.VehicleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Presenter bound to GarageView; the manager dependencies send the network requests whose
 * callbacks update the fields below.
 */
class MyGarageContentPresenter(

        private val context: Context,
        private val applicationData: ApplicationData,
        private val iDsPreferenceModel: IDsPreferenceModel,
        private val vehicleManager: VehicleAPIManager,
        private val dealerScheduleManager: DealerScheduleAPIManager,
        private val telemetryManager: TelemetryAPIManager,
        softwareUpdate20TMAPIManager: SoftwareUpdate20TMAPIManager,
        private val analyticsLogger: AnalyticsLogger

) : BasePresenter<MyGarageContentPresenter.GarageView>() {

    /**
     * The vehicle every loader works on; it is assigned by selectVehicle and by state restore.
     * Most loaders return at once when it is null.
     */
    @State
    var selectedVehicle: VehicleInfo? = null

    /**
     * True when any of the vehicle's subscriptions, active or not, has type PAID in any case. It
     * is reset to false on each selectVehicle and can only be written inside the presenter.
     */
    var hasPaidSubscription = false
        private set

    /**
     * Replaced only when the vehicle has a non-empty subscription list. For a vehicle without
     * subscriptions it keeps the previous object, whose list selectVehicle has cleared.
     */
    @State
    var subscriptionGetPayload: SubscriptionGetPayload? = null

    lateinit var warningLightsItemList: ArrayList<WarningLightsItem>

    /**
     * Holds a value only after a non-empty how-to response; selectVehicle sets it back to null.
     */
    @State
    var howToVideos: ArrayList<HowToVideo>? = null

    /**
     * Becomes an empty string, not null, when a primary remote subscription has no remoteUserGuid.
     * selectVehicle does not reset it, so in other cases it keeps the earlier value.
     */
    @State
    var mRemoteUserGuid: String? = null

    /**
     * Written only by the telemetry callbacks: null after a failure or a payload-less success,
     * otherwise the four corner readings.
     */
    @State
    var mTirePressure: TirePressure? = null

    @State
    var ownersManualPayload: OwnersManualPayload? = null

    /**
     * Reports availability instead of passing the list. A null or empty payload and any failure
     * both give false, and only a non-empty payload is kept in howToVideos.
     */
    private fun loadHowToVideos() {
        val vehicle: VehicleInfo = selectedVehicle ?: return
        vehicleManager.getHowToVideos(vehicle.vin,
                object : BaseCallback<HowToResponse>() {
                    override fun onSuccess(response: HowToResponse) {
                        if (response.payload == null || response.payload!!.isEmpty()) {
                            view?.setHowToVideosAvailable(false)
                            return
                        }
                        howToVideos = response.payload
                        view?.setHowToVideosAvailable(true)
                    }

                    override fun onFailError(errorCode: Int, message: String?) {
                        view?.setHowToVideosAvailable(false)
                    }
                })
    }

    /**
     * Builds a string resource name from the plan name and the brand, then returns that resource's
     * text. For example, "Remote Connect" with an isToyotaBrand vehicle gives
     * Subscription_Description_Remote followed by the isToyotaBrand suffix.
     */
    private fun getSubscriptionDescription(planStr: String): String {
        val descKey = StringBuilder("Subscription_Description_")
        val planLower = planStr.lowercase()
        // Branches are tested in order on the lowercased name. So "Remote Navi" maps to Remote,
        // and "Dynamic Destination" maps to DynamicNavi, not Desti.
        when {
            planLower.contains("remote") -> {
                descKey.append("Remote")
            }
            planLower.contains("dynamic") || planLower.contains("navi") -> {
                descKey.append("DynamicNavi")
            }
            planLower.contains("dest") -> {
                descKey.append("Desti")
            }
            planLower.contains("safety") -> {
                descKey.append("Safety")
            }
            else -> {
                // A name matching none of the keywords falls back to the Service key.
                descKey.append("Service")
            }
        }

        // append Toyota or Lexus
        val vehicleInfo = applicationData.selectedVehicle
        // The brand is read from applicationData.selectedVehicle, not from this presenter's
        // selectedVehicle. With no vehicle there, the same suffix as a non-isToyotaBrand vehicle
        // is used.
        if (vehicleInfo != null) {
            if (vehicleInfo.isToyotaBrand) {
                descKey.append("_Toyota")
            } else {
                descKey.append("_Lexus")
            }
        } else {
            descKey.append("_Lexus")
        }

        // create string
        val id = context.resources.getIdentifier(descKey.toString(), "string", context.packageName)
        // getIdentifier resolves the built name in the app's own package at runtime. Every
        // combination of keyword and brand suffix produced above therefore needs a matching string
        // resource.
        return context.getString(id)
    }

    @State
    var vehicleSpecs: VehicleSpecs? = null

    /**
     * Returns a new list with only the items flagged isDisplay, in their original order. It is
     * empty when no vehicle is selected or the vehicle has no capability list.
     */
    fun getDisplayCapabilities(): ArrayList<CapabilityItem> {
        val capList = ArrayList<CapabilityItem>()
        if (selectedVehicle == null) {
            return capList
        }
        if (selectedVehicle!!.capabilityItems == null) {
            return capList
        }
        for (item in selectedVehicle!!.capabilityItems!!) {
            if (item.isDisplay) {
                capList.add(item)
            }
        }
        return capList
    }

    /**
     * Stores the payload and tells the view whether specs exist. A success with a null payload and
     * an onError both report false.
     */
    private fun loadVehicleSpecs() {
        val vehicle = selectedVehicle ?: return
        vehicleManager.getSpecs(vehicle, object : BaseCallback<VehicleSpecResponse>() {
            override fun onSuccess(response: VehicleSpecResponse) {
                vehicleSpecs = response.payload
                view?.setSpecsAvailable(vehicleSpecs != null)
            }

            override fun onError() {
                view?.setSpecsAvailable(false)
            }
        })
    }

    /**
     * Dereferences selectedVehicle with !!, so it is called from selectVehicle only after a
     * non-null check. Only success is handled, and the view receives the payload even when it is
     * null.
     */
    private fun loadOwnersManual() {
        var vehicle = selectedVehicle?.modelDescription
        val vin = selectedVehicle!!.vin
        val brand = selectedVehicle!!.brand
        vehicle = selectedVehicle?.modelDescription.toString()
        val modelCode = selectedVehicle!!.modelYear
        vehicleManager.getVehiclesOwnerManual(vin, brand, vehicle, modelCode,
                object : BaseCallback<OwnersManualResponse>() {
                    override fun onSuccess(response: OwnersManualResponse) {
                        ownersManualPayload = response.payload
                        view?.showOwnersManual(ownersManualPayload)
                    }
                })
    }

    /**
     * The list is stored and shown only when the payload and dashboardLights are non-null and
     * non-empty. Otherwise no view method is called, and no failure handler is overridden here.
     */
    private fun loadWarningLights() {
        val vehicle = selectedVehicle ?: return
        vehicleManager.getWarningLightsGuide(vehicle.vin, guid2,
                object : BaseCallback<WarningLightsAPIResponse>() {
                    override fun onSuccess(response: WarningLightsAPIResponse) {
                        super.onSuccess(response)
                        if (response.payload != null && response.payload!!.dashboardLights != null &&
                                !response.payload!!.dashboardLights!!.isEmpty()) {
                            warningLightsItemList = response.payload!!.dashboardLights!!
                            view?.showWarningLights(warningLightsItemList)
                        }
                    }
                })
    }

    /**
     * Returns true only when isPrimary is true and some productName contains REMOTE, ignoring
     * case; null product names are skipped. For example, ["Remote Connect"] with isPrimary false
     * gives false.
     */
    private fun hasRemoteSubscription(subscriptions: ArrayList<SubscriptionItem>, isPrimary: Boolean): Boolean {
        val hasRemoteSubscription = AtomicBoolean(false)
        if (!subscriptions.isEmpty()) {
            for (item in subscriptions) {
                item.productName?.let { productName ->
                    if (productName.contains("REMOTE", true)) {
                        if (isPrimary) {
                            hasRemoteSubscription.set(true)
                        }
                    }
                }
            }
        }
        return hasRemoteSubscription.get()
    }

    /**
     * A vehicle with a generation shows or hides the card by TIRE_PRESSURE, and fetches telemetry
     * when TIRE_PRESSURE or TELEMETRY is enabled. Without a generation, telemetry is never loaded,
     * and the card is hidden unless the preference model is in demo mode.
     */
    private fun updateTirePressureVisibility() {
        val vehicle = selectedVehicle ?: return

        if (vehicle.generation != null) {
            val showPressure = vehicle.isFeatureEnabled(Feature.TIRE_PRESSURE)
            if (showPressure) {
                view?.showTirePressureCard()
            } else {
                view?.hideTirePressure()
            }
            if (showPressure || vehicle.isFeatureEnabled(Feature.TELEMETRY)) {
                loadTelemetry(vehicle)
            }
        } else if (!iDsPreferenceModel.isDemo) {
            view?.hideTirePressure()
        }
    }

    /**
     * Besides tire pressure, records the odometer reading in applicationData.mileage under the
     * vehicle's VIN. onComplete reads mTirePressure rather than the response, so it shows what the
     * success or failure handler left there.
     */
    private fun loadTelemetry(vehicle: VehicleInfo) {
        telemetryManager.sendGetTelemetryRequest(vehicle, object : BaseCallback<OdometerDetailsResponse>() {
            override fun onSuccess(response: OdometerDetailsResponse) {
                var pressure: TirePressure? = null
                val payload = response.payload
                if (payload != null) {
                    if (payload.odometer?.getValue() != null) {
                        // The mileage entry for this VIN is replaced only when an odometer value
                        // is present; otherwise the earlier value stays.
                        applicationData.mileage[vehicle.vin] = payload.odometer.getValue().toInt()
                    }
                    pressure = TirePressure(
                            payload.flTirePressure,
                            payload.frTirePressure,
                            payload.rlTirePressure,
                            payload.rrTirePressure)
                }
                // A success without a payload also clears mTirePressure to null.
                mTirePressure = pressure
            }

            override fun onComplete() {
                view?.showTirePressure(mTirePressure)
            }

            override fun onFailError(errorCode: Int, message: String?) {
                mTirePressure = null
            }
        })
    }

    /**
     * The brand code is T only when isToyotaBrand is true; false or a null vehicle both give L.
     * region is read with !!, which setPreferredDealer guards by checking the vehicle first.
     */
    private fun buildPreferredDealerRequest(dealer: Dealer, vin: String): SetPreferredDealerRequest {
        val dealerId = dealer.dealerCode
        val guid = guid2
        val isToyota = selectedVehicle?.isToyotaBrand
        val brandCode = if (isToyota == true) "T" else "L"
        val region = selectedVehicle!!.region
        return SetPreferredDealerRequest(dealerId, guid, vin, brandCode, region)
    }

    /**
     * Shows the first dealer in the payload, or null when that list is empty or the request fails.
     */
    fun loadPreferredDealer() {
        val vehicle = selectedVehicle ?: return
        dealerScheduleManager.sendGetPreferDealerRequest(vehicle.vin, vehicle.region,
                object : BaseCallback<PreferDealerResponse>() {
                    override fun onSuccess(response: PreferDealerResponse) {
                        view?.showPreferredDealer(response.payload.firstOrNull())
                    }

                    override fun onFailError(errorCode: Int, message: String?) {
                        view?.showPreferredDealer(null)
                    }
                })
    }

    /**
     * With false, stores the fetched list and calls onVehicleListLoaded. With true, as
     * removeVehicle passes after a removal, it also drops selectedVehicle from the stored list. It
     * then reports whether the list is empty instead of calling onVehicleListLoaded.
     */
    fun loadVehicleList(removeSelectedVehicle: Boolean) {
        view?.showLoading()

        vehicleManager.sendGetVehicleListRequest(object : BaseCallback<VehiclelListResponse>() {
            override fun onSuccess(response: VehiclelListResponse) {
                val payload = response.payload

                applicationData.setVehicleList(payload)
                if (removeSelectedVehicle) {
                    val vehicleList = applicationData.getVehicleList()
                    if (!vehicleList.isNullOrEmpty()) {
                        // remove matches by VehicleInfo equality; when nothing matches, the list
                        // is stored back unchanged.
                        vehicleList.remove(selectedVehicle)

                        applicationData.setVehicleList(vehicleList)

                        // show empty message
                        view?.showEmptyVehicleList(vehicleList.size == 0)
                    } else {
                        view?.showEmptyVehicleList(true)
                    }
                } else {
                    view?.onVehicleListLoaded()
                }
            }

            override fun onComplete() {
                view?.hideLoading()
            }

            // Logs VIN_LIST_FAILURE and keeps the list ApplicationData already holds. The empty
            // message is requested as true only for an existing empty list; a null list passes
            // false.
            override fun onFailError(errorCode: Int, message: String?) {
                analyticsLogger.logEvent(AnalyticsEvent.VIN_LIST_FAILURE)
                val vehicles = applicationData.getVehicleList()
                // Vehicle is empty
                if (vehicles.isNullOrEmpty()) {
                    // show empty message
                    view?.showEmptyVehicleList(vehicles != null && vehicles.isEmpty())
                }
                view?.hideLoading()
            }
        })
    }

    /**
     * Clears the per-vehicle fields and resets the view before rebuilding subscriptions and
     * starting the feature-gated loads. Passing null still resets the view, shows zero
     * subscriptions and the content, and skips every gated load.
     */
    fun selectVehicle(vehicle: VehicleInfo?) {
        selectedVehicle = vehicle
        hasPaidSubscription = false

        // Clear previously loaded subscriptions
        subscriptionGetPayload?.list?.clear()

        vehicleSpecs = null
        howToVideos = null

        // Seeds mileage with 0 for a VIN not yet in the map; an existing value, such as one from
        // loadTelemetry, is kept.
        if (applicationData.mileage[selectedVehicle?.vin] == null) {
            applicationData.mileage[selectedVehicle?.vin] = 0
        }

        view?.resetVehicleView()

        // Consent is enabled only for a non-null vehicle whose isToyotaBrand is false.
        val enable = selectedVehicle != null && !selectedVehicle!!.isToyotaBrand
        view?.setConsentState(enable, false)
        applicationData.generationCode = selectedVehicle?.generation
        val listDataItem = SubscriptionGetPayload()
        // Each flag is true only for the text "true" in any case; null or any other value gives
        // false.
        listDataItem.isServiceConnect = "true".equals(selectedVehicle?.dataConsent?.serviceConnect, ignoreCase = true)
        listDataItem.isCan300 = "true".equals(selectedVehicle?.dataConsent?.can300, ignoreCase = true)
        listDataItem.isUBI = "true".equals(selectedVehicle?.dataConsent?.ubi, ignoreCase = true)
        listDataItem.accessToken = accessToken2
        listDataItem.generation = selectedVehicle?.generation
        listDataItem.guid = guid2
        listDataItem.region = selectedVehicle?.region
        listDataItem.vehicleBrand = selectedVehicle?.brand
        listDataItem.vin = selectedVehicle?.vin
        listDataItem.list = ArrayList()

        // process subscriptions
        val subscriptions = selectedVehicle?.subscriptions
        if (selectedVehicle != null && subscriptions != null && !subscriptions.isEmpty()) {
            // This will be used to determine whether the vehicle has any paid subscription
            hasPaidSubscription = subscriptions.any { "PAID".equals(it.type, ignoreCase = true) }

            // Only subscriptions with status Active, in any case, become UI items.
            // hasPaidSubscription above also counts inactive ones.
            for (subItem in selectedVehicle!!.subscriptions!!) {
                if (!"Active".equals(subItem.status, ignoreCase = true)) {
                    continue
                }
                val subscription = SubscriptionUIItem()
                subscription.name = subItem.productName
                subscription.id = subItem.productID
                val previewSubItem = PreviewSubscriptionItem()

                previewSubItem.type = subItem.type
                previewSubItem.productName = subItem.productName
                previewSubItem.subscriptionTerm = subItem.subscriptionTerm
                previewSubItem.subscriptionEndDate = subItem.subscriptionEndDate
                previewSubItem.subscriptionRemainingDate = subItem.subscriptionRemainingDays
                previewSubItem.displayTerm = subItem.displayTerm
                previewSubItem.displayProductName = subItem.displayProductName
                // A null or blank description falls back to the resource text derived from
                // productName, which must then be non-null because of !!.
                previewSubItem.productDescription = if (subItem.productDescription.isNullOrBlank()) getSubscriptionDescription(subItem.productName!!) else subItem.productDescription
                previewSubItem.subscriptionNextBillingDate = subItem.subscriptionNextBillingDate
                previewSubItem.isAutoRenew = subItem.isAutoRenew
                previewSubItem.isRenewable = subItem.isRenewable
                previewSubItem.futureCancel = subItem.futureCancel
                previewSubItem.consolidatedProductIds = subItem.consolidatedProductIds
                previewSubItem.consolidatedGoodwillIds = subItem.consolidatedGoodwillIds

                subscription.previewSubscriptionItem = previewSubItem
                // Carries the vehicle's status, not the subscription's.
                subscription.status = selectedVehicle?.status
                // Replaces the productID assigned above, so each item ends with subscriptionID as
                // its id.
                subscription.id = subItem.subscriptionID
                listDataItem.list.add(subscription)
            }
            subscriptionGetPayload = listDataItem

            // show subscriptions count
            if (listDataItem.list.isNotEmpty()) {
                // If any active item exists, a primary-subscriber remote plan shows the remote
                // user GUID (an empty string when absent). Otherwise showNoSubscriptions is
                // called. For example, two active non-remote items give showNoSubscriptions and
                // then a count of 2.
                if (subscriptions != null && hasRemoteSubscription(subscriptions, selectedVehicle!!.isPrimarySubscriber)) {
                    // get remote user GUID
                    if (selectedVehicle?.remoteUserGuid != null) {
                        mRemoteUserGuid = selectedVehicle!!.remoteUserGuid
                        view?.showRemoteUserGuid(selectedVehicle!!.remoteUserGuid)
                    } else {
                        mRemoteUserGuid = ""
                        view?.showRemoteUserGuid("")
                    }
                } else {
                    view?.showNoSubscriptions()
                }

                view?.showSubscriptionCount(listDataItem.list.size)
            } else {
                view?.showSubscriptionCount(0)
                view?.showNoSubscriptions()
            }
        } else {
            // A vehicle with no subscriptions at all may also get the remote-only message before
            // the zero count.
            if (selectedVehicle != null && selectedVehicle!!.isRemoteOnlyUser) {
                view?.showRemoteOnlyMessage()
            }
            view?.showSubscriptionCount(0)
            view?.showNoSubscriptions()
        }

        // vehicle Warning lights
        if (selectedVehicle != null && selectedVehicle!!.isFeatureEnabled(Feature.DASHBOARD_LIGHTS)) {
            loadWarningLights()
        }

        // Loads for every vehicle without a feature check, and returns at once when
        // selectedVehicle is null.
        loadPreferredDealer()

        if (selectedVehicle != null && selectedVehicle!!.isFeatureEnabled(Feature.OWNERS_MANUAL)) {
            loadOwnersManual()
        }

        updateServiceHistory()
        updateTirePressureVisibility()

        view?.showContent()
        // Dynamic navigation also needs a non-null capabilities object, unlike the other feature
        // checks here.
        if (selectedVehicle != null && selectedVehicle!!.capabilities != null
                && selectedVehicle!!.isFeatureEnabled(Feature.DYANAMIC_NAV)) {
            view?.showDynamicNav()
        } else {
            view?.hideDynamicNav()
        }
        if (selectedVehicle != null && selectedVehicle!!.isFeatureEnabled(Feature.VEHICLE_SPECS)) {
            loadVehicleSpecs()
        }
        if (selectedVehicle != null && selectedVehicle!!.isFeatureEnabled(Feature.HOW_TO_VIDEOS)) {
            loadHowToVideos()
        }
    }

    /**
     * Shows service history only for a selected vehicle with SERVICE_HISTORY enabled, and hides it
     * otherwise.
     */
    @VisibleForTesting
    fun updateServiceHistory() {
        val shouldShow = selectedVehicle?.isFeatureEnabled(Feature.SERVICE_HISTORY) ?: false
        view?.showServiceHistory(shouldShow)
    }

    /**
     * Does nothing when either the vehicle or the dealer is null. Only success updates the view,
     * with the first returned dealer or null.
     */
    fun setPreferredDealer(dealer: Dealer?) {
        val vehicle = selectedVehicle
        if (vehicle != null && dealer != null) {
            val vin = selectedVehicle!!.vin
            dealerScheduleManager.sendSetPreferDealerRequest(
                    vehicle.vin, buildPreferredDealerRequest(dealer, vin),
                    object : BaseCallback<PreferDealerResponse>() {
                        override fun onSuccess(response: PreferDealerResponse) {
                            view?.showPreferredDealer(response.payload?.firstOrNull())
                        }
                    })
        }
    }

    /**
     * After the server accepts, sets preferred to 0 on the first vehicle in ApplicationData's list
     * marked 1, then sets it to 1 on selectedVehicle. Only that first match is reset.
     */
    fun setPreferredVehicle() {
        if (selectedVehicle != null) {
            view?.showLoading()
            vehicleManager.sendPreferVehicleRequest(guid2, selectedVehicle?.vin,
                    object : BaseCallback<BaseResponse>() {
                        override fun onSuccess(response: BaseResponse) {
                            // update previous preferred vehicle
                            val vehicles = applicationData.getVehicleList()
                            val preferredVehicles = ArrayList<VehicleInfo>()
                            for (vehicle in vehicles) {
                                if (vehicle.preferred == 1) {
                                    preferredVehicles.add(vehicle)
                                }
                            }

                            if (preferredVehicles.isNotEmpty()) {
                                preferredVehicles[0].preferred = 0
                            }

                            // set new preferred vehicle
                            selectedVehicle?.preferred = 1

                            view?.onPreferredVehicleSet()
                        }

                        override fun onComplete() {
                            view?.hideLoading()
                        }

                        // Failures show the server's message; onComplete alone hides the loading
                        // indicator.
                        override fun onFailError(errorCode: Int, message: String?) {
                            view?.showMessage(message)
                        }
                    })
        }
    }

    /**
     * In demo mode this only closes the screen, with no request. On success, loadVehicleList(true)
     * removes the vehicle from the stored list and reports whether any vehicle remains.
     */
    fun removeVehicle() {
        if (isDemoMode()) {
            view?.finishScreen()
            return
        }
        if (selectedVehicle == null) {
            return
        }
        view?.showLoading()
        val vehicle = selectedVehicle
        vehicleManager.sendRemoveVehicleRequest(selectedBrand, guid2, vehicle!!.vin, vehicle.generation,
                object : BaseCallback<BaseResponse>() {

                    override fun onSuccess(response: BaseResponse) {
                        loadVehicleList(true)
                    }

                    override fun onComplete() {
                        view?.hideLoading()
                    }

                    override fun onFailError(errorCode: Int, message: String?) {
                        view?.showMessage(message)
                    }
                })

    }

    /**
     * Methods the presenter calls on the attached screen. The Boolean methods take a flag computed
     * by the presenter. Dealer, tire pressure and owner's manual arguments may arrive as null when
     * nothing was found.
     */
    interface GarageView : BasePresenter.PresenterView {

        fun showContent()

        fun showRemoteUserGuid(remoteUserGuid: String?)

        fun showNoSubscriptions()

        fun resetVehicleView()

        fun showTirePressureCard()

        fun showTirePressure(tirePressure: TirePressure?)

        fun hideTirePressure()

        fun showSubscriptionCount(subscription: Int)

        fun onVehicleListLoaded()

        fun showDynamicNav()

        fun hideDynamicNav()

        fun showPreferredDealer(preferredDealer: Dealer?)

        fun showEmptyVehicleList(show: Boolean)

        fun onPreferredVehicleSet()

        fun showRemoteOnlyMessage()

        fun showServiceHistory(show: Boolean)

        fun setSpecsAvailable(show: Boolean)

        fun setHowToVideosAvailable(show: Boolean)

        fun showWarningLights(warningLightsItems: List<WarningLightsItem>)

        fun showOwnersManual(ownersManualPayload: OwnersManualPayload?)
    }

}
