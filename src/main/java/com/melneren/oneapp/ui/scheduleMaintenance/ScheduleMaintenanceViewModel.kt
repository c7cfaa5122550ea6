/*
 * Concrete view model for the scheduling flow, shared by the activity and its step fragments. It
 * gives the base class the selected vehicle from application data and one instance of each list
 * adapter, built once per view model and each handed this view model. The services adapter also
 * receives the currency formatter. It adds methods to clear the mileage event and to turn typed
 * mileage text into a number.
 */
package com.melneren.oneapp.ui.scheduleMaintenance

import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager
import com.melneren.oneapp.ui.scheduleMaintenance.adapters.ScheduleMaintenanceAdvisorAdapter
import com.melneren.oneapp.ui.scheduleMaintenance.adapters.ScheduleMaintenanceDateAdapter
import com.melneren.oneapp.ui.scheduleMaintenance.adapters.ScheduleMaintenanceServiceAdapter
import com.melneren.oneapp.ui.scheduleMaintenance.adapters.ScheduleMaintenanceTimeslotAdapter
import com.melneren.oneapp.ui.scheduleMaintenance.adapters.ScheduleMaintenanceTransportAdapter
import com.melneren.oneapp.ui.scheduleMaintenance.common.BaseScheduleMaintenanceViewModel
import java.text.NumberFormat

/**
 * Viewmodel scoped to lifecycle of [NewScheduleMaintenanceActivity]
 */
class ScheduleMaintenanceViewModel(
    dealerScheduleAPIManager: DealerScheduleAPIManager,
    applicationData: ApplicationData,
    currencyConverter: NumberFormat,
    analyticsLogger: AnalyticsLogger
) : BaseScheduleMaintenanceViewModel(
    dealerScheduleAPIManager,
    applicationData,
    analyticsLogger
) {
    /**
     * Read from application data on every call, so it always returns the current selection rather
     * than a cached copy.
     */
    override fun getVehicleInfo(): VehicleInfo = getApplicationData().selectedVehicle

    override fun getServicesAdapter(): ScheduleMaintenanceServiceAdapter = servicesAdapter

    private val servicesAdapter: ScheduleMaintenanceServiceAdapter =
        ScheduleMaintenanceServiceAdapter(currencyConverter, this)

    override fun getAdvisorAdapter(): ScheduleMaintenanceAdvisorAdapter = advisorAdapter

    private val advisorAdapter: ScheduleMaintenanceAdvisorAdapter =
        ScheduleMaintenanceAdvisorAdapter(this)

    override fun getTransportAdapter(): ScheduleMaintenanceTransportAdapter = transportAdapter

    private val transportAdapter: ScheduleMaintenanceTransportAdapter =
        ScheduleMaintenanceTransportAdapter(this)

    override fun getTimeslotAdapter(): ScheduleMaintenanceTimeslotAdapter = timeslotAdapter

    private val timeslotAdapter: ScheduleMaintenanceTimeslotAdapter =
        ScheduleMaintenanceTimeslotAdapter(this)

    override fun getDateAdapter(): ScheduleMaintenanceDateAdapter = dateAdapter

    private val dateAdapter: ScheduleMaintenanceDateAdapter =
        ScheduleMaintenanceDateAdapter(this)

    /**
     * Only the mileage event is cleared. The stored mileage value and other selections stay as
     * they are.
     */
    fun resetSelection() {
        getMileageEvent().clear()
    }

    fun setMileage(mileageString: CharSequence) {
        // Examples: "45000" gives 45000, while "45,000", "" or a number above Int.MAX_VALUE give
        // null, since toIntOrNull rejects separators, empty text and overflow.
        getMileage().value = mileageString.toString().toIntOrNull()
        // Runs after the mileage is stored, so the continue state is recomputed with the new
        // value.
        updateCanContinue()
    }
}
