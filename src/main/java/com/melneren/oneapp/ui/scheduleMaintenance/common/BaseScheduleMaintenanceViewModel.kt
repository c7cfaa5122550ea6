/*
 * Drives a dealer service-appointment booking flow. selectDealer resets the form and fetches the
 * vehicle's booked appointments. If fewer than three come back it calls checkDealerSupport, whose
 * success stores the provider dealer code, the phone rules and the dealer-supported flag.
 * Services, advisors, transport options, four weeks of slots and the final booking are then
 * requested with that code, the mileage and the current selections. Subclasses supply the five
 * list adapters and the vehicle, and the adapters report user picks back through the listener
 * callbacks, which fill the selected* fields read by later requests.
 */
package com.melneren.oneapp.ui.scheduleMaintenance.common

import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.Advisor
import com.melneren.oneapp.model.AdvisorsResponse
import com.melneren.oneapp.model.RepairServicesResponse
import com.melneren.oneapp.model.ServiceTime
import com.melneren.oneapp.model.SlotsResponse
import com.melneren.oneapp.model.Transport
import com.melneren.oneapp.model.TransportOptionsResponse
import com.melneren.oneapp.model.dealer.BookAppointment
import com.melneren.oneapp.model.dealer.BookAppointmentRequest
import com.melneren.oneapp.model.dealer.BookAppointmentResponse
import com.melneren.oneapp.model.dealer.BookedAppointment
import com.melneren.oneapp.model.dealer.BookedAppointmentsResponse
import com.melneren.oneapp.model.dealer.Dealer
import com.melneren.oneapp.model.dealer.DealerIdResponse
import com.melneren.oneapp.model.dealer.ServicesRepairsList
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceAdvisorAdapter
import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceDateAdapter
import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceServicesAdapter
import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceTimeslotAdapter
import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceTransportAdapter
import com.melneren.oneapp.util.ToyUtil
import elbenex.commonlib.lifecycle.SingleLiveEvent
import java.util.Calendar

/**
 * Implements each adapter's listener interface, so the adapters returned by the abstract getters
 * call back into this class when the user selects items.
 */
abstract class BaseScheduleMaintenanceViewModel(private val dealerScheduleAPIManager: DealerScheduleAPIManager,
                                                private val applicationData: ApplicationData,
                                                private val analyticsLogger: AnalyticsLogger) : BaseViewModel(),
        BaseScheduleMaintenanceServicesAdapter.ServicesUpdatedListener,
        BaseScheduleMaintenanceAdvisorAdapter.AdvisorSelectedListener,
        BaseScheduleMaintenanceTransportAdapter.TransportClickListener,
        BaseScheduleMaintenanceTimeslotAdapter.TimeslotClickListener,
        BaseScheduleMaintenanceDateAdapter.DateSelectedListener {

    private val loading = MutableLiveData<Boolean>()
    private val dealerUnavailable = MutableLiveData<Boolean>()
    private val dealerName = MutableLiveData<String>()
    private val dealerSelectedEvent = SingleLiveEvent<Dealer>()

    private val mileage = MutableLiveData<Int>()
    private val dealerSupported = MutableLiveData<Boolean>()
    private val mileageInvalid = MutableLiveData<Boolean>()
    /**
     * Sets the input length limit: "1000000" has seven characters, so mileageLength starts at 7.
     * It is computed once and does not follow later changes to maxMileage.
     */
    private val maxMileage = MutableLiveData<Int>(1000000)
    private val mileageLength = MutableLiveData<Int>(maxMileage.value.toString().length)
    private val phoneNumber = MutableLiveData<String>()
    private val phoneNumberRequired = MutableLiveData<Boolean>()
    private val phoneNumberInvalid = MutableLiveData<Boolean>()

    private val canContinue = MutableLiveData<Boolean>()
    private val mileageEvent = SingleLiveEvent<Unit>()

    private val servicesSelected = MutableLiveData<Boolean>()

    /**
     * Collects slots from all four weekly requests. onDateSelected filters this list by day, so it
     * must hold every slot, not only the one-per-day list given to the date adapter.
     */
    private val serviceTimes = mutableListOf<ServiceTime>()

    private val timeslotSelectedEvent = SingleLiveEvent<Unit>()
    private val summaryEvent = SingleLiveEvent<Unit>()
    private val selectedDateLabel = MutableLiveData<String>()
    private val selectedTimeLabel = MutableLiveData<String>()

    private val finishEvent = SingleLiveEvent<Unit>()

    private val bookedAppointmentEvent = SingleLiveEvent<BookAppointment>()

    private val transportSelectedEvent = SingleLiveEvent<Unit>()

    private val advisorsEvent = SingleLiveEvent<Unit>()
    private val advisorSelectedEvent = SingleLiveEvent<Unit>()

    /**
     * Set only in selectDealer. checkDealerSupport and onCallDealerClicked read it, so calling
     * either before selectDealer throws UninitializedPropertyAccessException.
     */
    private lateinit var mSelectedDealer: Dealer

    private var selectedDate: ServiceTime? = null

    private var selectedTimeslot: ServiceTime? = null

    private var selectedTransport: Transport? = null

    private var selectedAdvisor: Advisor? = null

    /**
     * Null until the appointments request succeeds; filterNewSlots then treats null as no booked
     * days.
     */
    private var bookedAppointments: List<BookedAppointment>? = null

    /**
     * Stays null until checkDealerSupport succeeds, so any repair, advisor, transport, slot or
     * booking request sent earlier carries a null dealer code.
     */
    private var providerDealerCode: String? = null

    fun getServicesSelected() = servicesSelected

    fun getAdvisorsEvent() = advisorsEvent

    fun getTransportSelectedEvent() = transportSelectedEvent

    fun getTimeslotSelectedEvent() = timeslotSelectedEvent

    fun getAdvisorSelectedEvent() = advisorSelectedEvent

    fun getSelectedAdvisor() = selectedAdvisor

    fun getFinishEvent() = finishEvent

    fun getSummaryEvent() = summaryEvent

    fun getDealerSelectedEvent() = dealerSelectedEvent

    fun getBookedAppointmentEvent() = bookedAppointmentEvent

    /**
     * Default joinToString separates with ", " and the replace removes every space, also inside
     * ids. Example: ids "12" and "34" become "12, 34", then "12,34".
     */
    fun getSelectedServiceRepairIds() = getServiceRepairs()
            .joinToString { it.serviceId }
            .replace(" ", "")

    fun getServiceRepairs() = getServicesAdapter().getSelectedServices().getAllServiceRepairs()

    fun getSelectedTimeslot() = selectedTimeslot

    fun getSelectedTransport() = selectedTransport

    fun getSelectedDateLabel() = selectedDateLabel

    fun getSelectedTimeLabel() = selectedTimeLabel

    fun getLoading() = loading

    fun getDealerUnavailable() = dealerUnavailable

    fun getDealerName() = dealerName

    fun getDealerSupported() = dealerSupported

    fun getCanContinue() = canContinue

    fun getMileageEvent() = mileageEvent

    fun getMileage() = mileage
    fun getMileageLength() = mileageLength
    fun getMileageInvalid() = mileageInvalid
    fun getMaxMileage() = maxMileage

    fun getPhoneNumber() = phoneNumber

    fun getPhoneNumberRequired() = phoneNumberRequired

    /**
     * When mileage is unset, this and the other requests fall back to 999999. The adapter is
     * replaced only when the payload is non-null; otherwise the current services remain.
     */
    fun loadServiceRepairs() {
        val vin = getVehicleInfo()?.vin
        showLoading()

        dealerScheduleAPIManager.sendGetRepairServiceRequest(vin, providerDealerCode, mileage.value ?: 999999,
                object : BaseCallback<RepairServicesResponse>() {
                    override fun onSuccess(result: RepairServicesResponse?) {
                        if (result?.payload != null) {
                            analyticsLogger.logEvent(AnalyticsEvent.DAS_SERVICE_REPAIRS_SUCCESSFUL)
                            getServicesAdapter().setServices(ServicesRepairsList(result.payload))

                        }
                    }

                    override fun onComplete() {
                        hideLoading()
                    }

                    override fun onFailError(statusCode: Int, error: String?) {
                        analyticsLogger.logEvent(AnalyticsEvent.DAS_SERVICE_REPAIRS_UNSUCCESSFUL)
                    }
                })
    }

    /**
     * Sends the currently selected service ids, so services should be chosen before this is
     * called. An empty or null payload leaves the advisor list unchanged.
     */
    fun requestAdvisors() {
        analyticsLogger.logEvent(AnalyticsEvent.DAS_SELECT_ADVISOR)
        val vin = getVehicleInfo()?.vin
        showLoading()

        dealerScheduleAPIManager.sendGetAdvisorsRequest(vin, getSelectedServiceRepairIds(), providerDealerCode,
                mileage.value ?: 999999,
                object : BaseCallback<AdvisorsResponse>() {
                    override fun onSuccess(result: AdvisorsResponse?) {
                        analyticsLogger.logEvent(AnalyticsEvent.DAS_GET_ADVISOR_SUCCESSFUL)
                        val payload = result?.payload
                        if (payload != null && payload.isNotEmpty())
                            getAdvisorAdapter().setAdvisors(payload)
                    }

                    override fun onComplete() {
                        hideLoading()
                    }

                    override fun onFailError(statusCode: Int, error: String?) {
                        analyticsLogger.logEvent(AnalyticsEvent.DAS_GET_ADVISOR_UNSUCCESSFUL)
                    }
                })
    }

    /**
     * As with advisors, the request carries the selected service ids, and an empty payload leaves
     * the transport list unchanged.
     */
    fun loadTransportOptions() {
        analyticsLogger.logEvent(AnalyticsEvent.DAS_SELECT_TRANSPORTATION)
        val vin = getVehicleInfo()?.vin
        showLoading()

        dealerScheduleAPIManager.sendGetTransportRequest(vin, getSelectedServiceRepairIds(), providerDealerCode,
                mileage.value ?: 999999,
                object : BaseCallback<TransportOptionsResponse>() {
                    override fun onSuccess(result: TransportOptionsResponse?) {
                        analyticsLogger.logEvent(AnalyticsEvent.DAS_TRANSPORTATIONS_SUCCESSFUL)
                        val payload = result?.payload
                        if (payload != null && payload.isNotEmpty())
                            getTransportAdapter().setTransports(payload)
                    }

                    override fun onComplete() {
                        hideLoading()
                    }

                    override fun onFailError(statusCode: Int, error: String?) {
                        analyticsLogger.logEvent(AnalyticsEvent.DAS_TRANSPORTATIONS_UNSUCCESSFUL)
                    }
                })
    }

    /**
     * Resets the answer counter before starting the four weekly requests, so addLoadedSlots can
     * count up to four again. serviceTimes is not emptied here; clearServiceTimes does that.
     */
    fun loadAvailableSlots() {
        loadedSlotRequests = 0
        showLoading()
        for (i in 0..3) {
            requestAvailableSlots(i)
        }
    }

    private var loadedSlotRequests = 0

    // Dates are published once all four weekly slot requests have answered.
    @Synchronized
    private fun addLoadedSlots(loadedSlots: List<ServiceTime>) {
        // Every answer, an empty or failed week too, counts toward the four; the lock keeps the
        // counter and the shared list consistent when week callbacks interleave.
        loadedSlotRequests++
        serviceTimes.addAll(loadedSlots)
        // Runs once the fourth answer arrives. Any later answers also satisfy >= 4 and publish the
        // dates again.
        if (loadedSlotRequests >= 4) {
            // Sorting by originalDate before filterNewSlots ensures distinctBy keeps the earliest
            // slot of each day.
            if (serviceTimes.size > 1) serviceTimes.sortWith(compareBy { it.originalDate })

            // The date adapter gets at most one entry per day, minus days that already have a
            // booking.
            getDateAdapter().setDates(filterNewSlots(serviceTimes))
            hideLoading()
        }
    }

    /**
     * Each call covers one week starting offset weeks from now. For example, offset 2 spans now
     * plus two weeks up to now plus three weeks. Offsets 0 to 3 together cover four consecutive
     * weeks.
     */
    private fun requestAvailableSlots(offset: Int) {

        val vin = getVehicleInfo()?.vin
        showLoading()
        val startCal = Calendar.getInstance()
        startCal.add(Calendar.WEEK_OF_YEAR, offset)
        val endCal = Calendar.getInstance()
        endCal.time = startCal.time
        endCal.add(Calendar.WEEK_OF_YEAR, 1)

        // Optional filters go in as they stand: a null advisor id or transport description is
        // passed when nothing has been chosen.
        dealerScheduleAPIManager.sendGetDealerAvailableTimeRequest(vin, providerDealerCode, mileage.value ?: 999999,
                getSelectedServiceRepairIds(), startCal, endCal, selectedAdvisor?.advisorId,
                selectedTransport?.description, object : BaseCallback<SlotsResponse>() {
            override fun onSuccess(result: SlotsResponse?) {
                analyticsLogger.logEvent(AnalyticsEvent.DAS_AVAILABLE_SLOTS_SUCCESSFUL)
                val payload = result?.payload
                // Empty or null payloads are still reported as an empty list, so this answer
                // counts toward the four.
                addLoadedSlots(if (payload != null && payload.isNotEmpty()) ToyUtil.parseServiceTimes(payload) else emptyList())
            }

            override fun onFailError(statusCode: Int, error: String?) {
                analyticsLogger.logEvent(AnalyticsEvent.DAS_AVAILABLE_SLOTS_UNSUCCESSFUL)
                // A failed week also counts as answered. Without this call the counter would never
                // reach four and the loading state would stay on.
                addLoadedSlots(emptyList())
            }
        })
    }

    /**
     * Builds the request from the current selections and the phone number, and sends the vehicle
     * generation as the year. A non-null result publishes its payload to bookedAppointmentEvent. A
     * failure shows the error text.
     */
    fun bookAppointment() {
        analyticsLogger.logEvent(AnalyticsEvent.DAS_BOOK_APPOINTMENT)
        showLoading()
        val vin = getVehicleInfo()?.vin
        val year = getVehicleInfo()?.generation
        dealerScheduleAPIManager.sendBookAppointmentRequest(providerDealerCode, vin, year, mileage.value ?: 999999,
                buildBookAppointmentRequest(), object : BaseCallback<BookAppointmentResponse>() {
            override fun onSuccess(result: BookAppointmentResponse?) {
                if (result != null) {
                    analyticsLogger.logEvent(AnalyticsEvent.DAS_BOOKED_APPOINTMENT_SUCCESSFUL)
                    bookedAppointmentEvent.value = result.payload
                }
            }

            override fun onComplete() {
                super.onComplete()
                hideLoading()
            }

            override fun onFailError(statusCode: Int, error: String?) {
                analyticsLogger.logEvent(AnalyticsEvent.DAS_BOOKED_APPOINTMENT_UNSUCCESSFUL)
                showError(error)
            }
        })
    }

    private fun buildBookAppointmentRequest() =
            BookAppointmentRequest(getServicesAdapter().getSelectedServices(), selectedTransport,
                    getSelectedTimeslot(), selectedAdvisor, phoneNumber.value)

    fun notifyFinish() {
        finishEvent.clear()
    }

    fun showAdvisors() {
        advisorsEvent.clear()
    }

    /**
     * Clears previous dealer state before anything else, so mileage and flags reflect the newly
     * chosen dealer. Without vehicle info, no request is made and the dealer is neither checked
     * nor marked supported.
     */
    open fun selectDealer(selectedDealer: Dealer) {
        dealerName.value = selectedDealer.dealerName
        mSelectedDealer = selectedDealer

        resetState()
        if (getVehicleInfo() != null) {
            showLoading()
            val vin = getVehicleInfo()?.vin
            dealerScheduleAPIManager.sendGetAppointmentsRequest(vin,
                    object : BaseCallback<BookedAppointmentsResponse>() {

                        override fun onSuccess(response: BookedAppointmentsResponse) {
                            super.onSuccess(response)
                            analyticsLogger.logEvent(AnalyticsEvent.DAS_GET_APPOINTMENTS_SUCCESSFUL)
                            setBookedAppointments(response.payload)
                            // With three or more booked appointments the support check is skipped,
                            // so dealerSupported keeps the false that resetState set.
                            if (response.payload.size >= 3) {
                                hideLoading()
                                getLoading().value = true
                            } else {
                                checkDealerSupport()
                            }
                        }

                        override fun onFailError(statusCode: Int, error: String?) {
                            super.onFailError(statusCode, error)
                            analyticsLogger.logEvent(AnalyticsEvent.DAS_GET_APPOINTMENTS_UNSUCCESSFUL)
                        }
                    })
        }
    }

    /**
     * Mileage is read from the stored per-VIN map and defaults to 0. Zero fails validateMileage,
     * so for an unknown vehicle canContinue starts false and mileageInvalid starts true.
     */
    protected open fun resetState() {
        bookedAppointments = null

        loading.value = false
        dealerSupported.value = false
        dealerUnavailable.value = false

        mileage.value = applicationData.getMileage()[getVehicleInfo()?.vin] ?: 0
        canContinue.value = validateMileage(mileage.value)
    }

    /**
     * The phone number is checked only when phoneNumberRequired is true; null counts as not
     * required. For example, with phone not required and mileage 45000, the result is true. With
     * phone required and an empty number, it is false.
     */
    fun updateCanContinue() {
        canContinue.value = ((phoneNumberRequired.value != true) || validatePhoneNumber(phoneNumber.value))
                && validateMileage(mileage.value)
    }

    /**
     * The dealer counts as supported only when the payload exists, has a non-blank provider code
     * and is marked available. Any other answer, or a failure, sets dealerUnavailable instead.
     */
    fun checkDealerSupport() {
        val vin = getVehicleInfo()?.vin
        dealerScheduleAPIManager.sendGetDealerIdRequest(vin, mSelectedDealer.dealerCode,
                object : BaseCallback<DealerIdResponse>() {
            override fun onSuccess(result: DealerIdResponse?) {
                analyticsLogger.logEvent(AnalyticsEvent.DAS_SUPPORTED_DEALER_CODE)
                if (result?.payload != null && !result.payload.providerDealerCode.isNullOrBlank()
                        && result.payload.isDealerAvailable) {
                    providerDealerCode = result.payload.providerDealerCode
                    phoneNumberRequired.value = result.payload.isPhoneNumberRequired
                    phoneNumber.value = result.payload.phoneNumber
                    dealerSupported.value = true
                    // Runs after the phone fields are set, so subclass overrides see the dealer's
                    // phone requirement and number.
                    onDetailsReady()
                } else {
                    dealerUnavailable.value = true
                }
            }

            override fun onComplete() {
                hideLoading()
            }

            override fun onFailError(statusCode: Int, error: String?) {
                dealerUnavailable.value = true
            }
        })
    }

    /**
     * Must run before reloading slots, because addLoadedSlots only appends to serviceTimes.
     */
    fun clearServiceTimes() {
        serviceTimes.clear()
        getDateAdapter().setDates(listOf())
    }

    override fun onServicesUpdated(servicesList: ServicesRepairsList) {
        // True when at least one repair in the updated list is marked selected. An empty list
        // gives false.
        servicesSelected.value = servicesList.getAllServiceRepairs().any { entry -> entry.selected }
    }

    override fun onAdvisorSelected(advisor: Advisor) {
        selectedAdvisor = advisor
        advisorSelectedEvent.clear()
    }

    override fun onTransportClicked(transport: Transport) {
        // Flags the clicked item itself as selected; the previously chosen transport object is not
        // unflagged here.
        transport.selected = true
        selectedTransport = transport
        transportSelectedEvent.clear()
    }

    override fun onTimeslotClicked(timeslot: ServiceTime) {
        timeslot.isSelected = true
        // Goes through setSelectedTimeslot so the summary's date and time labels update with the
        // selection.
        setSelectedTimeslot(timeslot)
        analyticsLogger.logEvent(AnalyticsEvent.DAS_CONTINUE_TO_SUMMARY)
        summaryEvent.clear()
    }

    override fun onDateSelected(date: ServiceTime) {
        date.isSelected = true
        selectedDate = date
        // Shows every loaded slot for the chosen day, matched on dateStringLong. The date list
        // itself holds only one slot per day.
        getTimeslotAdapter().setTimeslots(serviceTimes.filter { it.dateStringLong == date.dateStringLong })
        timeslotSelectedEvent.clear()
    }

    fun clearServicesSelection() {
        getServicesAdapter().setServices(ServicesRepairsList())
        servicesSelected.value = false
    }

    fun clearAdvisor() {
        getAdvisorAdapter().setAdvisors(listOf())
        selectedAdvisor = null
    }

    fun clearTimeslot() {
        setSelectedTimeslot(null)
    }

    fun clearTransport() {
        getTransportAdapter().setTransports(listOf())
        selectedTransport = null
    }

    /**
     * Revalidates on every edit, so canContinue follows the typed number as it changes.
     */
    fun setPhoneNumber(phoneNumberString: CharSequence) {
        phoneNumber.value = phoneNumberString.toString()
        updateCanContinue()
    }

    fun onCallDealerClicked() {
        analyticsLogger.logEvent(AnalyticsEvent.ALERTS_SCHEDULE_MAINTENACE_CALL)
        dealerSelectedEvent.value = mSelectedDealer
    }

    /**
     * Valid mileage is 1 to 999999 inclusive. Null, zero, negatives and 1000000 or more set
     * mileageInvalid and return false. Example: 0 gives false, 1000000 gives false, 45000 gives
     * true.
     */
    protected fun validateMileage(mileage: Int?): Boolean {
        if (mileage == null || mileage >= 1000000) {
            mileageInvalid.value = true
        } else if (mileage <= 0) {
            mileageInvalid.value = true
        } else {
            mileageInvalid.value = false
            return true
        }
        return false
    }

    /**
     * The anchors make the whole string match: ten digits, an optional pair of parentheses around
     * the first three, and an optional '-', '.' or space separator after each group. "(123)
     * 456-7890" and "1234567890" pass; "123-4567" fails. Null is invalid.
     */
    protected fun validatePhoneNumber(phone: String?): Boolean {
        val phoneValid = (phone != null) && "^\\(?([0-9]{3})\\)?[-. ]?([0-9]{3})[-. ]?([0-9]{4})\$".toRegex().containsMatchIn(phone)
        phoneNumberInvalid.value = !phoneValid
        return phoneValid
    }

    /** Called when the dealer's details (phone number, whether one is required) have arrived. */
    open fun onDetailsReady() {
    }

    protected fun getApplicationData() = applicationData

    protected fun getAnalyticsLogger() = analyticsLogger

    abstract fun getServicesAdapter(): BaseScheduleMaintenanceServicesAdapter

    abstract fun getAdvisorAdapter(): BaseScheduleMaintenanceAdvisorAdapter

    abstract fun getTransportAdapter(): BaseScheduleMaintenanceTransportAdapter

    abstract fun getTimeslotAdapter(): BaseScheduleMaintenanceTimeslotAdapter

    abstract fun getDateAdapter(): BaseScheduleMaintenanceDateAdapter

    /**
     * Keeps the first slot of each day, then drops days that already hold a booked appointment. A
     * booked appointment without a service time maps to "". Example: slots A 9:00, A 10:00, B 9:00
     * with a booking on B give [A 9:00].
     */
    private fun filterNewSlots(loadedSlots: List<ServiceTime>): List<ServiceTime> {
        val dates = bookedAppointments?.map { it.serviceTime?.dateStringLong ?: "" } ?: listOf()
        return loadedSlots
                .distinctBy { it.dateStringLong }
                .filter { !dates.contains(it.dateStringLong) }
    }

    abstract fun getVehicleInfo(): VehicleInfo?

    fun setBookedAppointments(bookedAppointments: List<BookedAppointment>?) {
        this.bookedAppointments = bookedAppointments
    }

    /**
     * Passing null clears both labels, which is how clearTimeslot resets the summary.
     */
    fun setSelectedTimeslot(selectedTimeslot: ServiceTime?) {
        this.selectedTimeslot = selectedTimeslot
        selectedDateLabel.value = selectedTimeslot?.dateStringShort
        selectedTimeLabel.value = selectedTimeslot?.time
    }

    open fun clearState() {
    }
}
