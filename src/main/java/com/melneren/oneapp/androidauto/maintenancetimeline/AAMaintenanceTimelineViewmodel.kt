/*
 * Holds the state and network loading for the car-screen maintenance timeline, shared by the
 * timeline and details screens. initialize takes a starting mileage from the per-vehicle cache, or
 * from a telemetry odometer request when that mileage is zero. loadTimeline then fetches the
 * maintenance schedule for that mileage into timelineAdapter. A timeline item click copies that
 * interval's figures into LiveData and its tasks into detailAdapter. The keypad object edits
 * mileageInput one digit at a time and reloads the timeline for the entered value.
 */
package com.melneren.oneapp.androidauto.maintenancetimeline

import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AutoAnalyticsLogger
import com.melneren.oneapp.androidauto.customviews.PagedListCallbacks
import com.melneren.oneapp.androidauto.maintenancetimeline.adapters.AAMaintenanceTimelineAdapter
import com.melneren.oneapp.androidauto.maintenancetimeline.adapters.AAMaintenanceTimelineDetailAdapter
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.dashboard.OdometerDetailsResponse
import com.melneren.oneapp.model.dealer.ScheduleMaintenanceDetails
import com.melneren.oneapp.model.dealer.ScheduleMaintenanceTimeline
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.TelemetryAPIManager
import com.melneren.oneapp.network.api.manager.VehicleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent
import kotlin.math.roundToInt

class AAMaintenanceTimelineViewmodel(
    private val vehicleAPIManager: VehicleAPIManager,
    private val telemetryAPIManager: TelemetryAPIManager,
    private val applicationData: ApplicationData,
    private val analyticsLogger: AutoAnalyticsLogger
) : BaseViewModel(),
    AAMaintenanceTimelineAdapter.TimelineClickListener,
    AAMaintenanceTimelineDetailAdapter.DetailClickListener {
    val backEvent = SingleLiveEvent<Unit>()
    val resetEvent = SingleLiveEvent<Unit>()
    val addMileageEvent = SingleLiveEvent<Unit>()
    val detailsEvent = SingleLiveEvent<Unit>()
    /**
     * -1 marks that no mileage has been read yet, so initialize reads the cache only once per view
     * model; 0 means unknown and leads to a telemetry request.
     */
    var currentMileage: Int = -1
    val mileageInput = MutableLiveData<Int>()
    val timelineLoaded = MutableLiveData<Boolean>()

    val timelineAdapter = AAMaintenanceTimelineAdapter(this@AAMaintenanceTimelineViewmodel)
    val intervalMileage = MutableLiveData<Int>()
    val mileageUnit = MutableLiveData<String>()
    val serviceIntervalTime = MutableLiveData<String>()
    val timeUnit = MutableLiveData<String>()
    val detailAdapter = AAMaintenanceTimelineDetailAdapter(this@AAMaintenanceTimelineViewmodel)

    val retryEvent = SingleLiveEvent<Unit>()

    // Numeric keypad used to enter a custom mileage.
    val keypad = object : PagedListCallbacks {
        override val message = MutableLiveData<String>()
        override val isScrollEnabled = MutableLiveData<Boolean>()

        override fun clear() {
            // Drops the last digit by integer division, e.g. 1234 becomes 123, and 0 stays 0.
            mileageInput.value = ((mileageInput.value ?: 0) / 10)
            dismiss()
        }

        override fun load() {
            // Empties the list first so results for the old mileage are not shown while the new
            // request runs.
            timelineAdapter.setTimelineItems(emptyList(), mileageInput.value ?: 0)
            loadTimeline(mileageInput.value ?: 0)
            resetEvent.clear()
        }

        override fun select(num: Int) {
            // Appends a digit, e.g. 123 then 4 gives 1234; a seven-digit result is not stored, so
            // the input stays below 1,000,000.
            val newNum = (((mileageInput.value ?: 0) * 10) + num)
            if (newNum < 1000000) {
                this@AAMaintenanceTimelineViewmodel.mileageInput.value = newNum
            }
            dismiss()
        }

        override fun dismiss() {
            // Groups thousands by the default locale, e.g. 12345 may show as 12,345.
            message.value = String.format("%,d", mileageInput.value)
            isScrollEnabled.value = isValidMileage(mileageInput.value)
        }
    }

    override fun onTaskClicked() {
        retryEvent.clear()
    }

    override fun onTimelineItemClicked(timeline: ScheduleMaintenanceDetails) {
        intervalMileage.value = timeline.intervalMileage.toInt()
        mileageUnit.value = timeline.mileageUnit
        serviceIntervalTime.value = timeline.serviceIntervalTime
        timeUnit.value = timeline.timeUnit
        // The details screen reads these fields and tasks, so they are all set before detailsEvent
        // is touched.
        detailAdapter.setTasks(timeline.maintenanceTasks)
        detailsEvent.clear()
    }

    override fun onEditMileageClicked() {
        analyticsLogger.logEvent(AnalyticsEvent.SERVICE_TIMELINE_ADD_MILEAGE_CLICKED)
        addMileageEvent.clear()
    }

    fun onBack() {
        backEvent.clear()
    }

    fun initialize() {
        timelineLoaded.value = false
        if (currentMileage == -1) {
            // Falls back to 0 when the vehicle has no cached mileage, which sends the flow into
            // the odometer request below.
            currentMileage = applicationData.mileage[applicationData.defaultVehicle.vin] ?: 0
            mileageInput.value = currentMileage
        }

        if (currentMileage == 0) {
            applicationData.defaultVehicle?.let {
                showLoading()
                // On success OdometerCallback chains into loadTimeline, whose onComplete calls
                // hideLoading; the odometer callback never calls it itself.
                telemetryAPIManager.sendGetTelemetryRequest(
                    it,
                    OdometerCallback(it, this, it)
                )
            }
        } else {
            loadTimeline(currentMileage)
        }
    }

    private fun loadTimeline(mileage: Int) {
        applicationData.defaultVehicle?.let { defaultVehicle ->
            showLoading()
            vehicleAPIManager.getMaintenanceSchedule(
                    defaultVehicle.vin,
                    mileage.toString(),
                    object : BaseCallback<ScheduleMaintenanceTimeline>() {
                        override fun onSuccess(response: ScheduleMaintenanceTimeline) {
                            super.onSuccess(response)
                            timelineAdapter.setTimelineItems(
                                    response.payload.scheduleMaintenanceDetails.filter { it.intervalMileage != null },
                                    mileageInput.value ?: 0
                            )
                            timelineLoaded.value = true
                        }

                        override fun onComplete() {
                            super.onComplete()
                            hideLoading()
                        }
                    })
        }
    }

    class OdometerCallback(
        private val vehicle: VehicleInfo, private val viewmodel: AAMaintenanceTimelineViewmodel, val vehicle1: VehicleInfo
    ) : BaseCallback<OdometerDetailsResponse>() {
        override fun onSuccess(response: OdometerDetailsResponse) {
            super.onSuccess(response)
            // Rounds the odometer reading, e.g. 12345.6 gives 12346; a missing reading gives 0.
            viewmodel.currentMileage =
                    response.payload?.odometer?.getValue()?.roundToInt() ?: 0
            // Caches the value per VIN, so when it is not 0 a later initialize with a new view
            // model skips this request.
            viewmodel.applicationData.mileage[vehicle.vin] = viewmodel.currentMileage
            viewmodel.mileageInput.value = viewmodel.currentMileage
            viewmodel.loadTimeline(viewmodel.currentMileage)
        }
    }

    /**
     * Accepts only mileages above the starting mileage and below 1,000,000, e.g. with
     * currentMileage 5000, both 4999 and 5000 are rejected and 5001 is accepted.
     */
    fun isValidMileage(mileage: Int?): Boolean =
            mileage != null && mileage < 1_000_000 && mileage > currentMileage
}
