/*
 * Holds the Android Auto state of the schedule-maintenance flow on top of the shared base view
 * model, and every fragment of the flow reaches it through the activity. It supplies the
 * car-specific list adapters, each given this view model as its callback target. It also provides
 * two keypad callback objects that edit the mileage and the phone number one digit at a time and
 * then refresh the shown text and the continue flag. Each navigation step calls clear() on the
 * matching SingleLiveEvent, which the fragments observe.
 */
package com.melneren.oneapp.androidauto.schedulemaintenance

import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AutoAnalyticsLogger
import com.melneren.oneapp.androidauto.appointment.Dismissable
import com.melneren.oneapp.androidauto.appointment.adapters.AAAppointemntDetailsAdapter
import com.melneren.oneapp.androidauto.customviews.PagedListCallbacks
import com.melneren.oneapp.androidauto.schedulemaintenance.adapters.AAAdvisorsAdapter
import com.melneren.oneapp.androidauto.schedulemaintenance.adapters.AADateAdapter
import com.melneren.oneapp.androidauto.schedulemaintenance.adapters.AAServiceAdapter
import com.melneren.oneapp.androidauto.schedulemaintenance.adapters.AATimeslotAdapter
import com.melneren.oneapp.androidauto.schedulemaintenance.adapters.AATransportAdapter
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.dealer.Dealer
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager
import com.melneren.oneapp.ui.scheduleMaintenance.common.BaseScheduleMaintenanceViewModel
import com.melneren.oneapp.util.ToyUtil
import java.text.NumberFormat
import elbenex.commonlib.lifecycle.SingleLiveEvent

class AAScheduleMaintenanceViewmodel(
    dealerScheduleAPIManager: DealerScheduleAPIManager,
    applicationData: ApplicationData,
    currencyConverter: NumberFormat,
    analyticsLogger: AutoAnalyticsLogger
) : BaseScheduleMaintenanceViewModel(dealerScheduleAPIManager, applicationData, analyticsLogger),
    Dismissable {

    /**
     * Observed by every fragment of the flow, each of which then returns to the root menu.
     */
    val closeEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val apptListEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val phoneNumberEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    private val serviceAdapter = AAServiceAdapter(currencyConverter, this)
    private val advisorsAdapter: AAAdvisorsAdapter = AAAdvisorsAdapter(this)

    private val transportAdapter: AATransportAdapter = AATransportAdapter(this)
    private val dateAdapter = AADateAdapter(this)
    private val timeslotAdapter = AATimeslotAdapter(this)

    override fun getTransportAdapter(): AATransportAdapter = transportAdapter
    override fun getDateAdapter(): AADateAdapter = dateAdapter
    override fun getTimeslotAdapter(): AATimeslotAdapter = timeslotAdapter

    override fun getAdvisorAdapter(): AAAdvisorsAdapter = advisorsAdapter
    override fun getServicesAdapter(): AAServiceAdapter = serviceAdapter
    override fun getVehicleInfo(): VehicleInfo {
        return getApplicationData().defaultVehicle
    }

    val appointmentDetailsAdapter = AAAppointemntDetailsAdapter()

    // Keypad input for the mileage, kept below one million
    val mileageKeypad = object : PagedListCallbacks {
        // Appends the pressed digit on the right, and a null mileage counts as 0. For example,
        // 1234 followed by 5 gives 12345. At 999999, pressing 1 gives 9999991, which is not
        // stored, but the display is still refreshed. Because stored values stay below one
        // million, index*10+9 cannot overflow Int.
        override fun select(no: Int) {
            var index = getMileage().value ?: 0
            index = (index * 10) + no
            if (index < 1000000) getMileage().value = index
            dismiss()
        }

        override fun clear() {
            // Drops the last digit by integer division: 12345 becomes 1234, and 0 or null becomes
            // 0.
            val index = (getMileage().value ?: 0) / 10
            getMileage().value = index
            dismiss()
        }

        override fun load() {
            // Picks the next step: phone number entry while a number is still required, otherwise
            // the mileage event, which the entry fragment turns into service selection.
            if (getPhoneNumberRequired().value == true) {
                phoneNumberEvent.clear()
            } else getMileageEvent().clear()
        }

        override fun dismiss() {
            // Groups digits by the default locale, for example 12345 as 12,345; scrolling and the
            // continue flag both follow validateMileage.
            message.value = String.format("%,d", getMileage().value)
            isScrollEnabled.value = validateMileage(getMileage().value)
            getCanContinue().value = validateMileage(getMileage().value)
        }

        override val isScrollEnabled = MutableLiveData<Boolean>()
        override val message: MutableLiveData<String> = MutableLiveData<String>()
    }

    // Keypad input for the phone number digits
    val textKeypad = object : PagedListCallbacks {
        override fun select(no: Int) {
            // A digit is only appended while fewer than maxLength (10) are held; further presses
            // are ignored and the display is not refreshed.
            if ((getPhoneNumber().value?.length ?: 0) < maxLength) {
                getPhoneNumber().value = getPhoneNumber().value + no
                dismiss()
            }
        }

        override fun clear() {
            getPhoneNumber().value = getPhoneNumber().value?.dropLast(1)
            dismiss()
        }

        override fun load() {
            // After the phone number, the flow always goes on through the mileage event.
            getMileageEvent().clear()
        }

        override fun dismiss() {
            message.value = ToyUtil.formatPhoneNumberDigits(getPhoneNumber().value)
            isScrollEnabled.value = validatePhoneNumber(getPhoneNumber().value)
            getCanContinue().value = validatePhoneNumber(getPhoneNumber().value)
        }

        private val maxLength = 10

        override val isScrollEnabled = MutableLiveData<Boolean>()
        override val message: MutableLiveData<String> = MutableLiveData<String>()
    }

    override fun selectDealer(selectedDealer: Dealer) {
        super.selectDealer(selectedDealer)
        // Logged on every selection; the entry fragment calls this only on first creation.
        getAnalyticsLogger().logEvent(AnalyticsEvent.DASHBOARD_SCHEDULE)
    }

    override fun resetState() {
        super.resetState()
        // Refreshes the mileage text and the continue flag so they match the reset mileage.
        mileageKeypad.dismiss()
    }

    override fun onDetailsReady() {
        super.onDetailsReady()
        // Brings the shown phone number and the continue state in line with phoneNumber without
        // waiting for a key press.
        textKeypad.dismiss()
    }

    /**
     * Reads the current selections at call time, so it must run after the services, advisor and
     * transport are chosen; the details fragment calls it in onCreate.
     */
    fun updateAppointmentDetails() {
        appointmentDetailsAdapter.update(
            getVehicleInfo(),
            getServiceRepairs(),
            getSelectedAdvisor()?.name,
            getSelectedTransport()?.description
        )
    }

    fun requestApptList() {
        apptListEvent.clear()
    }

    override fun dismiss() {
        closeEvent.clear()
    }
}
