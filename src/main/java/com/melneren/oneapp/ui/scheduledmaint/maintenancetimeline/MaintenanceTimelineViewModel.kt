/*
 * Fetches a vehicle's maintenance schedule and reports the outcome to observers through LiveData.
 * scheduleLiveData receives the intervals, noTasksLiveData flags an empty first interval, and
 * errorLiveData flags a failed call. showLoading runs before the request and hideLoading runs in
 * the callback's onComplete.
 */
package com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.dealer.ScheduleMaintenanceDetails
import com.melneren.oneapp.model.dealer.ScheduleMaintenanceTimeline
import com.melneren.oneapp.network.api.manager.VehicleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceActivity
import elbenex.commonlib.lifecycle.SingleLiveEvent

class MaintenanceTimelineViewModel(
        private val vehicleAPIManager: VehicleAPIManager
        ,private val analyticsLogger: AnalyticsLogger,private  val applicationData: ApplicationData
) : BaseViewModel() {

    val scheduleLiveData: MutableLiveData<ArrayList<ScheduleMaintenanceDetails>> =
            MutableLiveData()

    val noTasksLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val errorLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val clickEvent = SingleLiveEvent<Boolean>()
    fun fireClickEvent()
    {
        clickEvent.value = true
    }

    fun loadMaintenanceSchedule(vin: String, lastKnowMielage: String) {
        showLoading()
        vehicleAPIManager.getMaintenanceSchedule(
                vin, lastKnowMielage,
                object : BaseCallback<ScheduleMaintenanceTimeline>() {
                    override fun onSuccess(response: ScheduleMaintenanceTimeline?) {
                        val arrayList =
                                response?.payload?.scheduleMaintenanceDetails

                        // Only the first interval's tasks are checked. A null response, null
                        // payload, empty list, or first entry with null or empty tasks all count
                        // as "no tasks", and scheduleLiveData is then left unchanged.
                        if (arrayList?.firstOrNull()?.maintenanceTasks.isNullOrEmpty()) {
                            noTasksLiveData.value = true
                            if (applicationData.selectedVehicle != null) {
                                applicationData.selectedVehicle?.let {car->
                                    run {

                                        // The add-mileage analytics event is logged with the
                                        // selected car's model description, and only when a
                                        // vehicle is selected.
                                        analyticsLogger.logEvent(AnalyticsEvent.SERVICE_TIMELINE_ADD_MILEAGE_CLICKED,Pair("vehicleModel",car.modelDescription))
                                    }
                                }
                            }
                        } else {
                            noTasksLiveData.value = false
                            scheduleLiveData.value = arrayList
                        }


                    }

                    override fun onComplete() {
                        // Clears the loading state set by showLoading in loadMaintenanceSchedule.
                        hideLoading()
                    }

                    override fun onFailError(code: Int, message: String?) {
                        // A failure sets only errorLiveData; the schedule and no-tasks values keep
                        // their previous state.
                        errorLiveData.value = true
                    }
                })


    }



   /**
    * Starts the scheduling screen from the caller's context instead of one held by the view model.
    */
   fun openScheduleMaintenance(context: Context) {
        val i = Intent(context, ScheduleMaintenanceActivity::class.java)
        context.startActivity(i)
    }
}
