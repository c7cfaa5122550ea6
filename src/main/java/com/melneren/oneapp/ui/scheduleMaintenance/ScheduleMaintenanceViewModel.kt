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
     * A getter, not a stored value, so it always reflects the vehicle selected at the moment of
     * access.
     */
    override val vehicleInfo: VehicleInfo
        get() = applicationData.selectedVehicle

    /**
     * Adapters are built once with this view model and shared by every step's views, outliving
     * each view.
     */
    override val servicesAdapter: ScheduleMaintenanceServiceAdapter =
        ScheduleMaintenanceServiceAdapter(currencyConverter, this)

    override val advisorAdapter: ScheduleMaintenanceAdvisorAdapter =
        ScheduleMaintenanceAdvisorAdapter(this)

    override val transportAdapter: ScheduleMaintenanceTransportAdapter =
        ScheduleMaintenanceTransportAdapter(this)

    override val timeslotAdapter: ScheduleMaintenanceTimeslotAdapter =
        ScheduleMaintenanceTimeslotAdapter(this)

    override val dateAdapter: ScheduleMaintenanceDateAdapter =
        ScheduleMaintenanceDateAdapter(this)

    /**
     * Fires mileageEvent, which MaintenanceMileageFragment answers by navigating to the service
     * list.
     */
    fun resetSelection() {
        mileageEvent.call()
    }

    fun setMileage(mileageString: CharSequence) {
        mileage.value = kotlin.text.j.n(mileageString.toString())
        // Rechecked on every mileage change so the continue state sees the new value.
        updateCanContinue()
    }
}
