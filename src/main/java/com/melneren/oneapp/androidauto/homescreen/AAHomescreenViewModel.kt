/*
 * Holds the Android Auto home screen state. refreshData fills in the vehicle nickname and a
 * multi-vehicle flag. On an initial load it also decides sign-in from the stored refresh token
 * and, when signed in, requests appointments and odometer telemetry for the default vehicle. It is
 * also the click listener for its own menu adapter, turning clicks into one-shot events for the
 * fragment, and the root-menu observer that pushes new menu lists into that adapter.
 */
package com.melneren.oneapp.androidauto.homescreen

import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AutoAnalyticsLogger
import com.melneren.oneapp.androidauto.AARootMenuItemAdapter.AAMenuItem
import com.melneren.oneapp.androidauto.RootMenuView
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.model.dealer.BookedAppointment
import com.melneren.oneapp.model.dealer.BookedAppointmentsResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager
import com.melneren.oneapp.network.api.manager.TelemetryAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent
import com.melneren.oneapp.model.dashboard.OdometerDetailsResponse
import kotlin.math.roundToInt

class AAHomescreenViewModel(
    private val dealerScheduleAPIManager: DealerScheduleAPIManager,
    private val telemetryAPIManager: TelemetryAPIManager,
    private val applicationData: ApplicationData,
    private val analyticsLogger: AutoAnalyticsLogger
) : BaseViewModel(),
    AAHomescreenItemAdapter.OnItemClickListener, RootMenuView.MenuItemsObserver {

    val loading = MutableLiveData<Boolean>()
    val signedIn = MutableLiveData<Boolean>()
    val signInPrompt = MutableLiveData<Boolean>()
    /**
     * The fragment observes this event to post the sign-in notification.
     */
    val signInRequiredEvent = SingleLiveEvent<Unit>()
    val contentVisible = MutableLiveData<Boolean>()
    val vehicleNickname = MutableLiveData<String>()
    val hasMultipleVehicles = MutableLiveData<Boolean>()

    private val menuAdapter = AAHomescreenItemAdapter(this)
    private val appointments = SingleLiveEvent<List<BookedAppointment>>()
    private val menuItemClickEvent = SingleLiveEvent<AAMenuItem>()

    fun getMenuAdapter() = menuAdapter
    fun getAppointments() = appointments
    fun getMenuItemClickEvent() = menuItemClickEvent

    override fun onItemClick(item: AAMenuItem) {
        menuItemClickEvent.value = item
    }

    override fun onItemsChanged(menuList: List<AAMenuItem>) {
        menuAdapter.setItems(menuList)
    }

    fun refreshData(doInitialLoad: Boolean = true) {
        applicationData.defaultVehicle?.let {
            vehicleNickname.value = it.nickName
        }

        // A null vehicle list counts as 0, so the flag is true only for two or more vehicles, for
        // example 2 gives true and 1 gives false.
        hasMultipleVehicles.value = (applicationData.vehicleList?.size ?: 0) > 1

        if (doInitialLoad) {
            loading.value = true
            contentVisible.value = false
            // Sign-in is judged only by whether IDPData holds a refresh token, and a null IDPData
            // instance counts as signed out.
            val isSignedIn = IDPData.instance?.refreshToken != null
            signInPrompt.value = !isSignedIn
            signedIn.value = isSignedIn
            if (isSignedIn) {
                // With no default vehicle, neither request is sent, so loading and contentVisible
                // keep the values set just above.
                applicationData.defaultVehicle?.let { vehicle ->
                    dealerScheduleAPIManager.sendGetAppointmentsRequest(
                        vehicle.vin,
                        object : BaseCallback<BookedAppointmentsResponse>() {
                            override fun onSuccess(response: BookedAppointmentsResponse) {
                                super.onSuccess(response)
                                analyticsLogger.logEvent(AnalyticsEvent.DAS_GET_APPOINTMENTS_SUCCESSFUL)
                                appointments.value = response.payload
                            }

                            // Loading is cleared and content shown only from the appointments
                            // callback. The telemetry request has no effect on these flags.
                            override fun onComplete() {
                                super.onComplete()
                                loading.value = false
                                contentVisible.value = true
                            }

                            override fun onFailError(code: Int, message: String?) {
                                super.onFailError(code, message)
                                analyticsLogger.logEvent(AnalyticsEvent.DAS_GET_APPOINTMENTS_UNSUCCESSFUL)
                            }
                        })
                    // Runs alongside the appointments request. Here `this` is the view model,
                    // since let's lambda has no receiver of its own.
                    telemetryAPIManager.sendGetTelemetryRequest(vehicle, OdometerCallback(vehicle, this))
                }
            } else {
                signInRequiredEvent.clear()
            }
        } else {
            // A non-initial load only reveals the content, keeping whatever data was loaded
            // before.
            loading.value = false
            contentVisible.value = true
        }
    }

    // Stores the rounded odometer reading of the vehicle in the shared mileage map.
    class OdometerCallback(
        private val info: VehicleInfo,
        private val model: AAHomescreenViewModel
    ) : BaseCallback<OdometerDetailsResponse>() {
        override fun onSuccess(response: OdometerDetailsResponse) {
            super.onSuccess(response)
            // Any null along the chain yields 0, and otherwise the reading is rounded, for example
            // 12345.6 becomes 12346.
            val mileage = response.payload?.odometer?.getValue()?.roundToInt() ?: 0
            // Keyed by VIN, so each vehicle keeps its own reading, and a newer response overwrites
            // the older one.
            model.applicationData.mileage[info.vin] = mileage
        }
    }
}
