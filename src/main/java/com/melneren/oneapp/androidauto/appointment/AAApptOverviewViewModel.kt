/*
 * Drives the in-car appointment overview. showAppointment sets the title, resets state and fetches
 * the default vehicle's booked appointments; the success callback then picks one appointment and
 * fills the date, time, dealer and details LiveData. The picked appointment and the fetched list
 * are shared state read by the click handlers and cancelAppointment, so those handlers work on
 * null until a fetch has succeeded. Screen changes go out through single-shot events that
 * fragments observe. After a successful cancel, the fetched list minus the cancelled entry is
 * published.
 */
package com.melneren.oneapp.androidauto.appointment

import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AutoAnalyticsLogger
import com.melneren.oneapp.androidauto.appointment.adapters.AAAppointemntDetailsAdapter
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.dealer.BookedAppointment
import com.melneren.oneapp.model.dealer.BookedAppointmentsResponse
import com.melneren.oneapp.model.dealer.DealerInformation
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

class AAApptOverviewViewModel(
    private val dealerScheduleApiManager: DealerScheduleAPIManager,
    private val applicationData: ApplicationData,
    private val analyticsLogger: AutoAnalyticsLogger
) : BaseViewModel(), Dismissable {

    /**
     * Set only by a successful fetch and reset by clearState. While it is null, the dealer events
     * publish null and calendarEvent carries null.
     */
    private var selectedAppointment: BookedAppointment? = null
    /**
     * Last fetched payload. cancelAppointment copies it to build the list of remaining
     * appointments.
     */
    private var appointments: List<BookedAppointment>? = null

    /**
     * Reflects only whether an id was passed in, not whether the fetch found that id or succeeded.
     */
    val hasAppointmentId = MutableLiveData<Boolean>()

    /**
     * Starts false and becomes true only when a fetch yields a selected appointment.
     */
    val hasAppointment = MutableLiveData(false)

    val titleResId = MutableLiveData<Int>()

    val appointmentDate = MutableLiveData<String>()

    val appointmentTime = MutableLiveData<String>()

    val dealerName = MutableLiveData<String>()

    val detailsAdapter = AAAppointemntDetailsAdapter()

    val dismissEvent = SingleLiveEvent<Unit>()

    val appointmentsEvent = SingleLiveEvent<List<BookedAppointment>>()

    val dealerInfoEvent = SingleLiveEvent<DealerInformation>()

    val dealerDirectionsEvent = SingleLiveEvent<DealerInformation>()

    val backEvent = SingleLiveEvent<Unit>()

    val backToListEvent = SingleLiveEvent<Unit>()

    val calendarEvent = SingleLiveEvent<BookedAppointment>()

    val cancelConfirmEvent = SingleLiveEvent<Unit>()

    val cancelledAppointmentsEvent = SingleLiveEvent<List<BookedAppointment>>()

    fun getVehicle(): VehicleInfo? {
        return applicationData.defaultVehicle
    }

    /**
     * Runs before every fetch so that a previous appointment's values are not shown while the new
     * request runs, or after it fails.
     */
    private fun clearState() {
        selectedAppointment = null
        appointments = null

        hasAppointment.value = false
        appointmentDate.value = ""
        appointmentTime.value = ""
        dealerName.value = ""
    }

    fun showAppointment(showConfirmation: Boolean, appointmentId: String?) {
        titleResId.value = if (showConfirmation) {
            R.string.aa_appointment_overview_page_title_confirmation
        } else {
            R.string.aa_appointment_overview_page_title
        }
        if (!showConfirmation) {
            analyticsLogger.logEvent(AnalyticsEvent.DASHBOARD_SERVICEAPPOINTMENT_VIEWDETAILS)
        }

        // Must come before loadAppointments, because the fetch callback writes these same fields
        // and clearing afterwards could wipe the new result.
        clearState()
        loadAppointments(appointmentId)

        hasAppointmentId.value = appointmentId != null
    }

    fun publishDealerInfo() {
        dealerInfoEvent.value = selectedAppointment?.dealer
    }

    fun onAddToCalendarClicked() {
        analyticsLogger.logEvent(AnalyticsEvent.DAS_ADD_TO_CALENDER)
        calendarEvent.value = selectedAppointment
    }

    fun onDealerDirectionsClicked() {
        dealerDirectionsEvent.value = selectedAppointment?.dealer
    }

    fun onCancelConfirmClicked() {
        cancelConfirmEvent.clear()
    }

    fun onBackToList() {
        backToListEvent.clear()
    }

    /**
     * Sends whatever the current selection holds; with no selection, the service ids, dealer code
     * and appointment id are passed as null. Service ids are joined with joinToString's default ",
     * " separator, so ids A and B become "A, B". Nothing is sent when there is no default vehicle.
     */
    fun cancelAppointment() {
        analyticsLogger.logEvent(AnalyticsEvent.DAS_CANCEL_APPOINTMENT)
        getVehicle()?.let { vehicle ->
            showLoading()
            dealerScheduleApiManager.sendCancelAppointmentRequest(
                vehicle.vin,
                selectedAppointment?.selectedServices?.joinToString { it.serviceId },
                vehicle.generation,
                selectedAppointment?.dealer?.providerDealerCode,
                selectedAppointment?.appointmentId,
                object : BaseCallback<BaseResponse>() {
                    override fun onSuccess(response: BaseResponse) {
                        super.onSuccess(response)
                        hideLoading()
                        analyticsLogger.logEvent(AnalyticsEvent.DAS_CANCEL_APPOINTMENT_SUCCESSFUL)
                        // Works on a copy; the stored list is left unchanged
                        appointments?.toMutableList()?.removeIf { appt ->
                            appt.appointmentId == selectedAppointment?.appointmentId
                        }

                        // Remove the cancelled appointment and publish the remaining ones
                        cancelledAppointmentsEvent.value =
                            (appointments?.toMutableList() ?: mutableListOf<BookedAppointment>())
                                .also {
                                    // Entries are matched by appointmentId, so every entry sharing
                                    // the cancelled id is dropped; ids [1, 2, 3] with 2 selected
                                    // publish [1, 3]. With no stored list, an empty list is
                                    // published.
                                    it.removeIf { appt ->
                                        appt.appointmentId == selectedAppointment?.appointmentId
                                    }
                                }
                    }

                    override fun onComplete() {
                        hideLoading()
                        super.onComplete()
                    }

                    // No cancelledAppointmentsEvent is published on failure, so observers of that
                    // event see nothing.
                    override fun onFailError(
                        errorCode: Int,
                        errorMessage: String?,
                        errorTitle: String?
                    ) {
                        super.onFailError(errorCode, errorMessage, errorTitle)
                        analyticsLogger.logEvent(AnalyticsEvent.DAS_CANCEL_APPOINTMENT_UNSUCCESSFUL)
                    }
                }
            )
        }
    }

    fun onCloseClicked() {
        backEvent.clear()
    }

    /**
     * With no default vehicle, nothing is requested and the values set by clearState stay in
     * place.
     */
    private fun loadAppointments(appointmentId: String?) {
        getVehicle()?.let { vehicle ->
            showLoading()
            dealerScheduleApiManager.sendGetAppointmentsRequest(
                vehicle.vin,
                object : BaseCallback<BookedAppointmentsResponse>() {
                    override fun onSuccess(response: BookedAppointmentsResponse) {
                        super.onSuccess(response)
                        analyticsLogger.logEvent(AnalyticsEvent.DAS_GET_APPOINTMENTS_SUCCESSFUL)
                        // The full payload is published before selection, so observers get every
                        // appointment even when the requested id is absent.
                        appointmentsEvent.value = response.payload
                        appointments = response.payload
                        // An explicit id selects the matching entry or nothing. A null id falls
                        // back to the first entry: payload [a, b] selects a, and an empty payload
                        // selects nothing.
                        selectedAppointment = if (appointmentId != null) {
                            response.payload.firstOrNull { appt -> appt.appointmentId == appointmentId }
                        } else {
                            response.payload.firstOrNull()
                        }
                        // Only a found appointment sets hasAppointment and the detail fields;
                        // otherwise they keep clearState's empty values.
                        selectedAppointment?.let { appt ->
                            hasAppointment.value = true
                            appointmentDate.value = appt.serviceTime?.dateStringShort
                            appointmentTime.value = appt.serviceTime?.time
                            detailsAdapter.update(
                                vehicle,
                                appt.selectedServices,
                                appt.advisorName,
                                appt.transportType
                            )
                        }
                        // This line sits outside the let, so with no selection the dealer name
                        // becomes null rather than staying "".
                        dealerName.value = selectedAppointment?.dealer?.dealerName
                    }

                    override fun onComplete() {
                        super.onComplete()
                        hideLoading()
                    }

                    override fun onFailError(
                        errorCode: Int,
                        errorMessage: String?,
                        errorTitle: String?
                    ) {
                        super.onFailError(errorCode, errorMessage, errorTitle)
                        analyticsLogger.logEvent(AnalyticsEvent.DAS_GET_APPOINTMENTS_UNSUCCESSFUL)
                    }
                }
            )
        }
    }

    /**
     * Calls clear() on dismissEvent, which the cancel confirmation fragment observes to pop back
     * to an appointment list.
     */
    override fun dismiss() {
        dismissEvent.clear()
    }
}
