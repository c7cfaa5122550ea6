/*
 * Drives a reservation summary screen. It fills four observable UI holders (dealer, vehicle,
 * summary, missing documents) from one central RentCarInfo record, and sends create, update and
 * cancel requests to the flex repository. The record can come from a Reservation in the screen
 * arguments, from a RentCarInfo argument, from a fetched reservation, or from later setter calls.
 * After each change, populateRentCarInfo must run to copy the record into the holders. The action
 * key picks which buttons updateButtons shows. Results of network calls are published through the
 * reservationStep LiveData. onCreate runs initData and then buildCalendar, and initData loads
 * account documents before computing buttons because the button label is chosen by comparing the
 * document hint texts.
 */
package com.melneren.oneapp.flex.ui.location

import android.location.Location
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.flex.analytics.FlexAnalytics
import com.melneren.oneapp.flex.analytics.FlexAnalyticsEvent
import com.melneren.oneapp.flex.app.AccountInfoHolder
import com.melneren.oneapp.flex.app.FXFileProvider
import com.melneren.oneapp.flex.factory.RepoFactory
import com.melneren.oneapp.flex.FlexDrawableIds
import com.melneren.oneapp.flex.FlexStringResources
import com.melneren.oneapp.flex.model.entity.location.AddCalendar
import com.melneren.oneapp.flex.model.entity.location.DealerInfoUI
import com.melneren.oneapp.flex.model.entity.location.FlexSummaryUI
import com.melneren.oneapp.flex.model.entity.location.ReservationStep
import com.melneren.oneapp.flex.model.entity.registration.SignUpMissingInfoUI
import com.melneren.oneapp.flex.model.entity.reservation.FXVehicleUI
import com.melneren.oneapp.flex.model.entity.reservation.RentCarInfo
import com.melneren.oneapp.flex.model.entity.reservation.TimeData
import com.melneren.oneapp.flex.repository.entity.flex.account.DriverLicenseInfoRequest
import com.melneren.oneapp.flex.repository.entity.flex.account.InsuranceRequest
import com.melneren.oneapp.flex.repository.entity.flex.reservation.CreateReservationBooking
import com.melneren.oneapp.flex.repository.entity.flex.reservation.CreateReservationCustomer
import com.melneren.oneapp.flex.repository.entity.flex.reservation.CreateReservationRequest
import com.melneren.oneapp.flex.repository.entity.flex.reservation.Reservation
import com.melneren.oneapp.flex.repository.entity.flex.reservation.UpdateReservationRequest
import com.melneren.oneapp.flex.ui.FXBaseViewModel
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every public setter and request method reads or replaces rentCarInfo, so calls are only
 * meaningful after onCreate has seeded it from the arguments.
 */
class FXFlexSummaryViewModel : FXBaseViewModel() {

    /**
     * These four holders are never reassigned, so bindings taken through the getters stay attached
     * while their fields are updated in place.
     */
    private val dealerInfo = DealerInfoUI()
    private val vehicleUI = FXVehicleUI()
    private val summaryUI = FlexSummaryUI()
    private val missingInfo = SignUpMissingInfoUI()

    /**
     * The exact value "Select" means a new booking. The prefixes "Past", "Upcoming" and "Active"
     * choose the other button layouts in updateButtons and buildCalendar.
     */
    private var actionKey: String? = null
    /**
     * Sent as the notes of create and update requests; it is overwritten from rentCarInfo whenever
     * populateRentCarInfo runs on a non-null record.
     */
    private var specialNotes: String? = null
    /**
     * Replaced by parseReservation, setRentCarInfo or the "Reservation" argument, and mutated in
     * place by updateTimeData; the request methods do nothing while it is null.
     */
    private var rentCarInfo: RentCarInfo? = null
    private var insuranceInfo: InsuranceRequest? = null
    private var driverLicenseInfo: DriverLicenseInfoRequest? = null
    /**
     * Each emission carries whether the call had no error object, plus a second flag that only
     * setCancelReservation sets to true.
     */
    private val reservationStep = MutableLiveData<ReservationStep>()
    /**
     * Stays null until buildCalendar runs in onCreate, and is rebuilt after a successful fetch.
     */
    private var addCalendar: AddCalendar? = null

    /**
     * Turns a server date such as a "MMddyyyy" day plus a twelve-hour "hh:mm a" time into epoch
     * milliseconds in the device time zone. Null input gives null, and unlike daysSinceDate no
     * parse exception is caught here.
     */
    private fun parseTimestamp(dateString: String?): Long? {
        return dateString?.let {
            val inputFormat = SimpleDateFormat("MMddyyyy hh:mm a", Locale.US)
            val date = inputFormat.parse(it)
            date?.time
        }
    }

    /**
     * Shows progress, queries the repository, then dismisses progress whatever the outcome. On
     * success it parses, populates and then rebuilds the calendar, in that order, because
     * buildCalendar reads the dealer and vehicle holders that populateRentCarInfo fills. On
     * failure it shows the server's error message.
     */
    private fun fetchReservation(reservationId: String?) {
        viewModelScope.launch {
            showProgressDialogWithDefaults()
            val repository = RepoFactory.createFlexRepository(
                    FXFileProvider.globalData.accountId,
                    FXFileProvider.token.orEmpty()
            )
            // A null id is sent as an empty string rather than skipping the call.
            val response = repository.getReservation(reservationId.orEmpty())
            dismissProgress()
            val reservationResponse = response?.response
            // A result without a response body is ignored
            if (reservationResponse != null) {
                if (reservationResponse.success == true) {
                    val reservation = reservationResponse.reservation
                    parseReservation(reservation)
                    populateRentCarInfo()
                    buildCalendar()
                    FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_GET_RESERVATION_SUCCESS)
                } else {
                    FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_GET_RESERVATION_FAILURE)
                    showDialogWithDefaults(message = response?.error?.errorMessage)
                }
            }
        }
    }

    /**
     * Brand "T" selects one brand name and any other value the other; that name fills both
     * placeholders of the hint. A "LandingReservation" argument takes precedence over a
     * "Reservation" RentCarInfo argument.
     */
    private fun initData() {
        val brand = if (FXFileProvider.globalData.brand == "T") getString(FlexStringResources.Common_toyota) else getString(FlexStringResources.Common_lexus)
        summaryUI.reserverHint.set(String.format(getString(FlexStringResources.summary_hint), brand, brand))
        actionKey = arguments?.getString("ActionKey")
        // Must precede updateButtons, which picks the button label by comparing the hints this
        // call sets.
        loadAccountInfo()
        updateButtons()
        val reservation = arguments?.getParcelable<Reservation>("LandingReservation")
        if (reservation != null) {
            parseReservation(reservation)
        } else {
            rentCarInfo = arguments?.getParcelable<RentCarInfo?>("Reservation")
        }
        populateRentCarInfo()
        // A null action key makes the safe call yield null, and null == false is false, so no
        // fetch happens without a key.
        if (actionKey?.startsWith("Select") == false) {
            fetchReservation(arguments?.getString("ReservationId"))
        }

    }

    /**
     * The description has three lines (seats, MPG, bags) built from the vehicle holder. Active
     * reservations use the drop-off timestamp as the event time, and every other key uses pick-up.
     */
    private fun buildCalendar() {
        val description = "${vehicleUI.seatNumber.get()} ${getString(FlexStringResources.summary_seats)}\n${vehicleUI.fuelCapacity.get()} ${getString(FlexStringResources.summary_MPG)}\n${vehicleUI.luggage.get()} ${getString(FlexStringResources.summary_Bags)}"
        addCalendar = AddCalendar(
            vehicleUI.model.get(),
            dealerInfo.address.get(),
            description,
            if (actionKey?.startsWith("Active") == true) rentCarInfo?.pastDropTimeStamp else rentCarInfo?.pastPickTimeStamp
        )
    }

    /**
     * Each document ends in one of three states. Null means the hint reads missing and the
     * document is disabled. More than a day past expiry means the hint reads expired and the
     * document is disabled. Otherwise the hint is empty and the document is enabled. For example,
     * an expiry two days ago gives about 172800000 ms, which exceeds 86400000, so it counts as
     * expired.
     */
    private fun loadAccountInfo() {
        driverLicenseInfo = AccountInfoHolder.getInstance()?.accountInfo?.driverLicenseAccount
        insuranceInfo = AccountInfoHolder.getInstance()?.accountInfo?.insuranceAccount

        // Documents are treated as expired once their date lies more than one day in the past
        driverLicenseInfo?.let {
            // An expiry that parses in neither pattern makes daysSinceDate subtract 0, giving the
            // current epoch time, so it is always treated as expired.
            if (daysSinceDate(it.expiry) > 86400000L) {
                missingInfo.licenseEnable.set(false)
                missingInfo.licenseHint.set(getString(FlexStringResources.summary_expired))
            } else {
                missingInfo.licenseHint.set("")
                missingInfo.licenseEnable.set(true)
            }
        } ?: run {
            missingInfo.licenseHint.set(getString(FlexStringResources.summary_missing))
            missingInfo.licenseEnable.set(false)
        }
        insuranceInfo?.let {
            if (daysSinceDate(it.expiry) > 86400000L) {
                missingInfo.insuranceHint.set(getString(FlexStringResources.summary_expired))
                missingInfo.insuranceEnable.set(false)

            } else {
                missingInfo.insuranceHint.set("")
                missingInfo.insuranceEnable.set(true)
            }
        } ?: run {
            missingInfo.insuranceHint.set(getString(FlexStringResources.summary_missing))
            missingInfo.insuranceEnable.set(false)
        }
    }

    /**
     * Copies every field of rentCarInfo into the observable holders. With a null record, only the
     * reset flag and placeholder are touched.
     */
    private fun populateRentCarInfo() {
        rentCarInfo?.run {
            dealerInfo.locationName.set(name)
            dealerInfo.address.set(address)
            vehicleUI.model.set(model)
            vehicleUI.vehicleClass.set(vehicleClass)
            vehicleUI.pricePerDay.set(pricePerDay)
            vehicleUI.fuelCapacity.set(fuelCapacity)
            vehicleUI.seatNumber.set(seatNumber)
            vehicleUI.luggage.set(luggage)
            vehicleUI.pickUpDate.set(pickUpDate)
            vehicleUI.dropOffDate.set(dropOffDate)
            vehicleUI.totalCharge.set(totalCharge)
            vehicleUI.pickUp.set(pickUpTime)
            vehicleUI.dropOff.set(dropOffTime)
            vehicleUI.totalTaxes.set(totalTaxes ?: "")
            summaryUI.vehiclePicture.set(vehiclePicture)
            // When the confirmation number is empty, the previous label text is left unchanged
            // rather than cleared.
            if (!TextUtils.isEmpty(confirmationNumber)) summaryUI.reservationId.set("${getString(FlexStringResources.summary_reservation_hint)} $confirmationNumber")
            // The right side resolves to the RentCarInfo property through the run receiver, so any
            // notes set through setSpecialNotes are replaced by the record's notes here.
            this@FXFlexSummaryViewModel.specialNotes = specialNotes
        }
        // Resetting is only allowed while the pick-up is more than one day ahead
        if ((rentCarInfo?.pastPickTimeStamp ?: 0L) - System.currentTimeMillis() <= 86400000L) summaryUI.enableReset.set(false)
        summaryUI.placeholder.set(FlexDrawableIds.image_not_found)
    }

    // Milliseconds elapsed since the given date, accepting "MM/dd/yyyy" and "MM-dd-yyyy"
    private fun daysSinceDate(date: String?): Long {
        val dateTime: Long? = try {
            SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(date ?: "")?.time
        } catch (e: Exception) {
            null
        }
        return (System.currentTimeMillis() - (dateTime ?: try {
            SimpleDateFormat("MM-dd-yyyy", Locale.US).parse(date ?: "")?.time
        } catch (e: Exception) {
            null
        }
        ?: 0L))
    }

    /**
     * Flattens the nested, nullable reservation into a new RentCarInfo that replaces the current
     * one. Missing coordinates become 0.0. A second address line is joined with a newline only
     * when it is non-empty.
     */
    private fun parseReservation(reservation: Reservation?) {
        val position = Location("").apply {
            latitude = reservation?.location?.geo?.lat ?: 0.0
            longitude = reservation?.location?.geo?.lon ?: 0.0
        }
        val address: String? = if (!TextUtils.isEmpty(reservation?.location?.addressLine2)) {
            "${reservation?.location?.addressLine1}\n${reservation?.location?.addressLine2}"
        } else {
            reservation?.location?.addressLine1
        }
        val model = reservation?.vehicleClass?.description
        // Each date string is parsed by formatDate twice, for display date and time, and again by
        // parseTimestamp for the raw timestamps below.
        val pickUpDate = formatDate(reservation?.pickupDate, true)
        val dropOffDate = formatDate(reservation?.dropOffDate, true)
        val pickUpTime = formatDate(reservation?.pickupDate, false)
        val dropOffTime = formatDate(reservation?.dropOffDate, false)
        val name = reservation?.location?.name
        val locationId = reservation?.location?.id
        val pricePerDay = "${reservation?.charges?.dailyRate?.amount}${getString(FlexStringResources.summary_day)}"
        val totalCharge = reservation?.charges?.totalCharge?.amount
        val mPG = reservation?.vehicleClass?.milesPerGallonCity
        // Null or empty counts fall back to "0". For example, a city value of 25 with no highway
        // value gives mPGInfo "25/0".
        val mPGCity = if (TextUtils.isEmpty(mPG)) "0" else mPG ?: "0"
        val mPGHighWay = reservation?.vehicleClass?.milesPerGallonHighway
        val mPGHwy = if (TextUtils.isEmpty(mPGHighWay)) "0" else mPGHighWay ?: "0"
        val mPGInfo = "$mPGCity/$mPGHwy"
        val passengerCount = reservation?.vehicleClass?.passengerCount
        val passengers = if (TextUtils.isEmpty(passengerCount)) "0" else passengerCount ?: "0"
        val luggageCount = reservation?.vehicleClass?.luggageCount
        val luggage = if (TextUtils.isEmpty(luggageCount)) "0" else luggageCount ?: "0"
        val totalTaxes = reservation?.charges?.totalTaxes?.amount
        val imageLarge = reservation?.vehicleClass?.imageLarge
        val reservationId = reservation?.id
        val confirmationNumber = reservation?.confirmationNumber
        val vehicleGroup = reservation?.vehicleClass?.vehicleGroup
        val classId = reservation?.vehicleClass?.id
        // Only the first pricing entry's id is kept; an empty or null list gives null.
        val pricingId = reservation?.vehicleClass?.pricing?.getOrNull(0)?.id
        val specialNotes = reservation?.notes
        val phoneNumber = reservation?.location?.phoneNumber
        val pickUpTimeStamp = parseTimestamp(reservation?.pickupDate)
        val dropOffTimeStamp = parseTimestamp(reservation?.dropOffDate)

        // Arguments are positional up to the last two, so their order must match the RentCarInfo
        // constructor exactly.
        rentCarInfo = RentCarInfo(
                model,
                pickUpDate,
                dropOffDate,
                pickUpTime,
                dropOffTime,
                name,
                locationId,
                address,
                pricePerDay,
                totalTaxes,
                mPGInfo,
                passengers,
                luggage,
                totalCharge,
                imageLarge,
                reservationId,
                confirmationNumber,
                pickUpTimeStamp,
                dropOffTimeStamp,
                vehicleGroup,
                classId,
                pricingId,
                specialNotes,
                dealerPhone = phoneNumber,
                geo = position
        )
    }

    /**
     * Parses the same "MMddyyyy hh:mm a" input as parseTimestamp. It outputs the abbreviated month
     * and day when isDate is true, otherwise the twelve-hour time, such as "02:05 PM".
     */
    private fun formatDate(date: String?, isDate: Boolean): String? {
        return date?.let {
            val inputFormat = SimpleDateFormat("MMddyyyy hh:mm a", Locale.US)
            val dateParser = inputFormat.parse(it)?.time
            val outputFormat = if (isDate) SimpleDateFormat("MMM d", Locale.US) else SimpleDateFormat("hh:mm a", Locale.US)
            outputFormat.format(dateParser)
        }
    }

    /**
     * Produces the day part of the "MMddyyyy hh:mm a" pattern. The create and update calls append
     * a space and the stored time to rebuild a string in the form parseTimestamp reads.
     */
    private fun formatTimestampToDateString(timestamp: Long?): String {
        val dateFormat = SimpleDateFormat("MMddyyyy", Locale.US)
        return dateFormat.format(timestamp)
    }

    /**
     * Always clears the cancel mode first. Keys matching none of the branches, including null,
     * change nothing else. The main button is never made visible here; only updateTimeData sets it
     * visible.
     */
    private fun updateButtons() {
        summaryUI.isCancel.set(false)
        when {
            actionKey == "Select" -> {

                // The first match wins: insurance missing, then insurance expired, then license
                // missing, then license expired, otherwise reserve. The hints must hold exactly
                // these resource strings for the match to work.
                when {
                    missingInfo.insuranceHint.get() == getString(FlexStringResources.summary_missing) -> summaryUI.button.set(getString(FlexStringResources.summary_add_insurance))
                    missingInfo.insuranceHint.get() == getString(FlexStringResources.summary_expired) -> summaryUI.button.set(getString(FlexStringResources.summary_update_insurance))
                    missingInfo.licenseHint.get() == getString(FlexStringResources.summary_missing) -> summaryUI.button.set(getString(FlexStringResources.summary_add_driver_license))
                    missingInfo.licenseHint.get() == getString(FlexStringResources.summary_expired) -> summaryUI.button.set(getString(FlexStringResources.summary_update_driver_license))
                    else -> summaryUI.button.set(getString(FlexStringResources.summary_reserve))
                }
                summaryUI.btnCalendarVisible.set(false)
                summaryUI.hintVisible.set(true)
            }
            actionKey?.startsWith("Past") == true -> {
                summaryUI.btnVisible.set(false)
                summaryUI.btnCalendarVisible.set(false)
            }
            actionKey?.startsWith("Upcoming") == true -> {
                summaryUI.isCancel.set(true)
                summaryUI.button.set(getString(FlexStringResources.summary_cancel))
            }
            actionKey?.startsWith("Active") == true -> {
                summaryUI.btnCalendarVisible.set(true)
                summaryUI.btnVisible.set(false)
                summaryUI.activeStatus.set(true)
            }
        }

    }

    /**
     * Does nothing when rentCarInfo is null. Pick-up and drop-off strings are rebuilt from the
     * stored timestamps and time texts, and the notes come from the class field, not the record.
     */
    fun setUpdateReservation() {
        rentCarInfo?.run {
            viewModelScope.launch {
                showProgressDialogWithDefaults()
                val pickupDate = "${formatTimestampToDateString(pastPickTimeStamp)} $pickUpTime"
                val dropOffDate = "${formatTimestampToDateString(pastDropTimeStamp)} $dropOffTime"
                val repository = RepoFactory.createFlexRepository(
                        FXFileProvider.globalData.accountId,
                        FXFileProvider.token.orEmpty()
                )
                val updateReservation = UpdateReservationRequest(
                        locationId,
                        classId,
                        pricingId,
                        pickupDate,
                        dropOffDate,
                        this@FXFlexSummaryViewModel.specialNotes
                )
                val response = repository.updateReservation(reservationId.orEmpty(), updateReservation)
                dismissProgress()
                // Success means the response has no error object, so a null response also counts
                // as success.
                reservationStep.value = ReservationStep(response?.error == null, false)
                if (response?.error == null) {
                    FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_UPDATE_RESERVATION_SUCCESS)
                } else {
                    FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_UPDATE_RESERVATION_FAILURE)
                }
            }
        }
    }

    fun getDealerInfo(): DealerInfoUI = dealerInfo

    fun getAddCalendar(): AddCalendar? = addCalendar

    fun getVehicleUI(): FXVehicleUI = vehicleUI

    fun getMissingInfo(): SignUpMissingInfoUI = missingInfo

    fun getActionKey(): String? = actionKey

    fun getRentCarInfo(): RentCarInfo? = rentCarInfo

    fun getReservationStep() = reservationStep

    fun getDriverLicenseInfo() = driverLicenseInfo

    fun getInsuranceInfo() = insuranceInfo

    fun getSpecialNotes(): String? = specialNotes

    /**
     * Declared nullable but always returns true or false.
     */
    fun hasAccountInfo(): Boolean? = driverLicenseInfo != null && insuranceInfo != null

    fun getSummaryUI(): FlexSummaryUI = summaryUI

    /**
     * Snapshots the current times for a time picker, formatting both timestamps as an abbreviated
     * month and day.
     */
    fun getTimeData() = TimeData().apply {
        pickUpTimeStamp = rentCarInfo?.pastPickTimeStamp
        dropOffTimeStamp = rentCarInfo?.pastDropTimeStamp
        pickUpDate = SimpleDateFormat("MMM d", Locale.US).format(rentCarInfo?.pastPickTimeStamp)
        dropOffDate = SimpleDateFormat("MMM d", Locale.US).format(rentCarInfo?.pastDropTimeStamp)
        pickUpTime = rentCarInfo?.pickUpTime
        dropOffTime = rentCarInfo?.dropOffTime
    }

    /**
     * The fetch started in initData runs asynchronously, so this calendar is built from argument
     * data first and replaced when the fetch succeeds.
     */
    override fun onCreate() {
        super.onCreate()
        FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_SUMMARY_PAGE)
        initData()
        buildCalendar()
    }

    /**
     * Only drop-off fields change; pick-up stays as it was. The holders are refreshed and the main
     * button is shown. A null argument is ignored.
     */
    fun updateTimeData(timeData: TimeData?) {
        timeData?.let {
            rentCarInfo?.dropOffDate = timeData.dropOffDate
            rentCarInfo?.dropOffTime = timeData.dropOffTime
            rentCarInfo?.pastDropTimeStamp = timeData.dropOffTimeStamp
            populateRentCarInfo()
            summaryUI.btnVisible.set(true)
        }
    }

    /**
     * For a new booking the buttons are recomputed from the document state. Otherwise, including a
     * null flag, the button switches to modify and the calendar button is shown.
     */
    fun setSpecialNotes(notes: String?, forCreating: Boolean?) {
        specialNotes = notes
        summaryUI.isCancel.set(false)
        if (forCreating == true) updateButtons() else {

            summaryUI.button.set(getString(FlexStringResources.summary_modify))
            summaryUI.btnCalendarVisible.set(true)
        }
    }

    /**
     * Carries the previous reservation id into the new record, so later update or cancel calls
     * still target the same reservation. A null record leaves rentCarInfo null, and the id is
     * dropped.
     */
    fun setRentCarInfo(rentCar: RentCarInfo?, forCreating: Boolean?) {
        val id = rentCarInfo?.reservationId
        rentCarInfo = rentCar
        rentCar?.reservationId = id
        populateRentCarInfo()
        summaryUI.isCancel.set(false)
        if (forCreating == true) updateButtons() else {
            summaryUI.button.set(getString(FlexStringResources.summary_modify))
            summaryUI.btnCalendarVisible.set(true)
        }
    }

    /**
     * Cancels by reservation id and emits a step whose second flag is true, which separates it
     * from create and update results.
     */
    fun setCancelReservation() {
        rentCarInfo?.run {
            viewModelScope.launch {
                showProgressDialogWithDefaults()
                val repository = RepoFactory.createFlexRepository(
                        FXFileProvider.globalData.accountId,
                        FXFileProvider.token.orEmpty()
                )
                val response = repository.cancelReservation(reservationId.orEmpty())
                dismissProgress()
                reservationStep.value = ReservationStep(response?.error == null, true)
                if (response?.error == null) {
                    FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_CANCEL_RESERVATION_SUCCESS)
                } else {
                    FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_CANCEL_RESERVATION_FAILURE)
                }
            }
        }
    }

    /**
     * Attaches the stored license and insurance as customer data; no reservation id is sent
     * because the server is booking a new one.
     */
    fun setCreateReservation() {
        rentCarInfo?.run {
            viewModelScope.launch {
                showProgressDialogWithDefaults()
                val pickupDate = "${formatTimestampToDateString(pastPickTimeStamp)} $pickUpTime"
                val dropOffDate = "${formatTimestampToDateString(pastDropTimeStamp)} $dropOffTime"
                val createReservation = CreateReservationRequest(
                        CreateReservationCustomer(
                                driverLicenseInfo,
                                insuranceInfo
                        ),
                        CreateReservationBooking(
                                locationId,
                                classId,
                                pricingId,
                                pickupDate,
                                dropOffDate,
                                this@FXFlexSummaryViewModel.specialNotes
                        )
                )
                val repository = RepoFactory.createFlexRepository(
                        FXFileProvider.globalData.accountId,
                        FXFileProvider.token.orEmpty()
                )
                val response = repository.createReservation(createReservation)
                dismissProgress()
                reservationStep.value = ReservationStep(response?.error == null, false)
                if (response?.error == null) {
                    FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_CREATE_RESERVATION_SUCCESS)
                } else {
                    FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_CREATE_RESERVATION_FAILURE)
                }
            }
        }
    }

    /**
     * Clearing the hint makes updateButtons treat insurance as neither missing nor expired. The
     * enable flag comes from the caller, and the label is recomputed only in "Select" mode.
     */
    fun setInsuranceRequest(berEnabled: Boolean, insurance: InsuranceRequest?) {
        missingInfo.insuranceEnable.set(berEnabled)
        missingInfo.insuranceHint.set("")
        insuranceInfo = insurance
        if (actionKey == "Select") updateButtons()
    }

    /**
     * Mirrors setInsuranceRequest for the license: the hint is cleared, the caller's enable flag
     * is applied, and buttons are recomputed only in "Select" mode.
     */
    fun setDriverLicenseRequest(
            pakEnabled: Boolean,
            driverLicense: DriverLicenseInfoRequest?
    ) {
        missingInfo.licenseEnable.set(pakEnabled)
        missingInfo.licenseHint.set("")
        driverLicenseInfo = driverLicense
        if (actionKey == "Select") updateButtons()
    }
}
