/*
 * Loads the booked appointments for the default vehicle as soon as the view model is built, and
 * again whenever reload is called. Each load clears the empty flag, shows loading, and then sends
 * the list to the adapter or sets the empty flag. Loading is hidden when the call completes. Taps
 * on adapter rows come back through onAppointmentClick and are published as the selected
 * appointment.
 */
package com.melneren.oneapp.androidauto.appointment

import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AutoAnalyticsLogger
import com.melneren.oneapp.androidauto.appointment.adapters.AAAppointmentListAdapter
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.dealer.BookedAppointment
import com.melneren.oneapp.model.dealer.BookedAppointmentsResponse
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

class AAApptListViewModel(
        private val scheduleApi: DealerScheduleAPIManager,
        private val applicationData: ApplicationData,
        private val analyticsLogger: AutoAnalyticsLogger
) : BaseViewModel(), AAAppointmentListAdapter.AppointmentClickListener {

    /**
     * Set from onAppointmentClick each time a row in the adapter is tapped.
     */
    val selectedAppointment = SingleLiveEvent<BookedAppointment>()
    /**
     * True once a finished load had a null or empty payload or failed. It is reset to false at the
     * start of each load.
     */
    val emptyState = MutableLiveData(false)

    /**
     * The view model passes itself as the click listener, so row taps reach onAppointmentClick.
     */
    val adapter = AAAppointmentListAdapter(this)

    init {
        loadAppointments()
    }

    private fun loadAppointments() {
        val vehicle = applicationData.defaultVehicle
        // The flag is cleared before the request, so a reload that returns items does not keep the
        // empty state from an earlier load.
        emptyState.value = false
        // With no default vehicle, no request is sent and no loading is shown, so emptyState stays
        // false.
        vehicle?.let {
            showLoading()
            scheduleApi.sendGetAppointmentsRequest(
                    it.vin,
                    object : BaseCallback<BookedAppointmentsResponse>() {
                        override fun onSuccess(response: BookedAppointmentsResponse) {
                            analyticsLogger.logEvent(AnalyticsEvent.DAS_GET_APPOINTMENTS_SUCCESSFUL)
                            super.onSuccess(response)

                            // A null payload and an empty list both end in the empty state. Only a
                            // non-empty list reaches the adapter.
                            response.payload?.let {
                                if (it.isEmpty()) {
                                    emptyState.value = true
                                } else {
                                    adapter.setAppointments(response.payload)
                                }
                            } ?: run {
                                emptyState.value = true
                            }
                        }

                        override fun onFailError(errorCode: Int, msg: String?, errorMsg: String?) {
                            super.onFailError(errorCode, msg, errorMsg)
                            analyticsLogger.logEvent(AnalyticsEvent.DAS_GET_APPOINTMENTS_UNSUCCESSFUL)
                            // A failed request also shows the empty state and leaves the adapter
                            // as it was.
                            emptyState.value = true
                        }

                        override fun onComplete() {
                            super.onComplete()
                            // Loading is hidden here and not in onSuccess or onFailError, so it is
                            // hidden on either result.
                            hideLoading()
                        }
                    })
        }
    }

    fun reload() {
        loadAppointments()
    }

    override fun onAppointmentClick(appointment: BookedAppointment) {
        selectedAppointment.value = appointment
    }
}
