/*
 * Backs a parking location details screen. It loads location details and price quotes through the
 * repository, turns the responses into display models and one-shot events, and drives paired date
 * and time dialogs for the start and end of a stay. fetchParkingLocationDetails fills openDate,
 * closeDate and minMillis. The pickers read these until the user has chosen a value, so the load
 * has to finish before a picker is opened. A chosen start moves minMillis, which then becomes the
 * lower bound of the end picker's date range.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.parkopedia.model.LocationRateInfoDetails
import com.melneren.oneapp.ui.parkopedia.model.ParkingLocationDetailsData
import com.melneren.oneapp.ui.parkopedia.model.ParkingLocationDetailsQuoteResponse
import com.melneren.oneapp.ui.parkopedia.model.ParkingLocationDetailsResponse
import com.melneren.oneapp.ui.parkopedia.model.ParkingLocationQuoteDetails
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository
import com.melneren.oneapp.util.DateFormatter2
import com.melneren.oneapp.util.PriceFormatUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

/**
 * Extends BaseViewModel, whose showLoading, hideLoading and showError wrap each repository call
 * below.
 */
class ParkingLocationDetailsViewModel(
    dateUtil: DateFormatter2,
    private val analyticsLogger: AnalyticsLogger,
    private val repository: ParkopediaRepository
) : BaseViewModel() {

    /**
     * Every date split and every label format in this class goes through this formatter.
     */
    private var dateTimeUtil: DateFormatter2 = dateUtil

    /**
     * Parsed from the first rate info entry of a details response. They seed the pickers only
     * while nothing has been chosen yet.
     */
    var openDate: Date? = null
    var closeDate: Date? = null
    /**
     * Raw strings in the yyyy-MM-dd'T'HH:mm layout that dateFormat parses.
     */
    var openTime: String? = null
    var closeTime: String? = null

    /**
     * Set together by fetchParkingLocationDetails: a relative long text and an ISO text for each
     * end of the stay, copied into ParkingLocationDetailsData.
     */
    var startDateTimeLabel: String? = null
    var startTimeLabel: String? = null
    var endDateTimeLabel: String? = null
    var endTimeLabel: String? = null

    /**
     * Epoch millis used as the end picker's lower date bound. It is set to the open time on load,
     * or 0 with no open date, and replaced by the chosen start.
     */
    var minMillis: Long = 0L
    /**
     * Once a flag is true, its picker reopens at the last chosen values instead of being reset
     * from openDate or closeDate.
     */
    var startSelected = false
    var endSelected = false



    /**
     * Adds the offset in milliseconds; one minute adds 60,000 ms.
     */
    private fun addMinutes(minutes: Int, date: Date): Date {
        val millis = date.time + minutes * 60 * 1000L
        return Date(millis)
    }

    /**
     * Both response events receive the same response object on a successful details load.
     */
    val detailsResponseEvent = SingleLiveEvent<ParkingLocationDetailsResponse>()
    val detailsResponseCopyEvent = SingleLiveEvent<ParkingLocationDetailsResponse>()
    val detailsDataEvent = SingleLiveEvent<ParkingLocationDetailsData>()
    val quoteDetailsEvent = SingleLiveEvent<ParkingLocationQuoteDetails>()
    val quoteSuccessEvent = SingleLiveEvent<Boolean>()
    /**
     * Private backing events exposed as LiveData, so only this class can emit them.
     */
    private val _viewLocationEvent = SingleLiveEvent<Any>()
    val viewLocationEvent: LiveData<Any> get() = _viewLocationEvent
    private val _directionsEvent = SingleLiveEvent<Any>()
    val directionsEvent: LiveData<Any> get() = _directionsEvent
    private val _reserveEvent = SingleLiveEvent<Any>()
    val reserveEvent: LiveData<Any> get() = _reserveEvent
    /**
     * Carry the formatted texts of the moments chosen in the pickers.
     */
    val startDateText = SingleLiveEvent<String>()
    val startTimeText = SingleLiveEvent<String>()
    val endDateText = SingleLiveEvent<String>()
    val endTimeText = SingleLiveEvent<String>()

    /**
     * Snapshot taken at construction. The start fields default to the current year, month, day,
     * hour and minute, with months counted from 0 as Calendar does.
     */
    private val startCalendar: Calendar = Calendar.getInstance()
    var startYear = startCalendar[Calendar.YEAR]
    var startMonth = startCalendar[Calendar.MONTH]
    var startDay = startCalendar[Calendar.DAY_OF_MONTH]
    var startHour = startCalendar[Calendar.HOUR_OF_DAY]
    var startMinute = startCalendar[Calendar.MINUTE]

    /**
     * Base for the end picker's upper bound while no start is chosen. The end fields below are
     * also read from startCalendar, so they begin equal to the start defaults.
     */
    private val maxCalendar: Calendar = Calendar.getInstance()
    var endYear = startCalendar[Calendar.YEAR]
    var endMonth = startCalendar[Calendar.MONTH]
    var endDay = startCalendar[Calendar.DAY_OF_MONTH]
    var endHour = startCalendar[Calendar.HOUR_OF_DAY]
    var endMinute = startCalendar[Calendar.MINUTE]

    /**
     * Uses the default locale and time zone, so openTime and closeTime are read as device-local
     * times.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
    /**
     * Extracts hour and minute from a Date for presetting the time dialog.
     */
    private val timeFormat = SimpleDateFormat("HH:mm")

    /**
     * Opens a date dialog limited to today through one year ahead. The picked date then opens a
     * 24-hour time dialog, and only that second step commits the start.
     */
    fun showStartPicker(context: Context) {

        val cal = Calendar.getInstance()

        if (!startSelected) {

            // The formatted open date is split on dashes and read as year, month and day. A month
            // of 3 becomes startMonth 2, because DatePickerDialog counts months from 0.
            val dateStr: String? =
                openDate?.let { dateTimeUtil.formatUtcDate(it) }
            val dateList: Array<String>? = dateTimeUtil.splitByDash(dateStr)
            val currentYear: Int? = dateList?.get(0)?.toInt()
            val currentMonth: Int? = dateList?.get(1)?.toInt()
            val currentDay: Int? = dateList?.get(2)?.toInt()

            if (currentYear != null) {
                startYear = currentYear
            }
            if (currentMonth != null) {
                startMonth = currentMonth - 1
            }
            if (currentDay != null) {
                startDay = currentDay
            }
            // Hour and minute of the open time, e.g. "14:05" becomes startHour 14 and startMinute
            // 5.
            val mTime = timeFormat.format(openDate)
            val timeList = dateTimeUtil.splitByColon(mTime)
            val hh: Int = timeList[0].toInt()
            val mm: Int = timeList[1].toInt()

            startHour = hh
            startMinute = mm
        }



        // The picked date is stored at once, before a time is chosen. The time dialog opens preset
        // to startHour and startMinute.
        val datePickerDialog = DatePickerDialog(context, R.style.customDatepicker,
            { view, year, monthOfYear, dayOfMonth ->
                startYear = year
                startMonth = monthOfYear
                startDay = dayOfMonth

                val startTimePickerDialog = TimePickerDialog(context, R.style.customDatepicker,
                    { view, hourOfDay, minute ->
                        cal.set(Calendar.YEAR, year)
                        cal.set(Calendar.MONTH, monthOfYear)
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        cal.set(Calendar.MINUTE, minute)

                        val startDate = dateTimeUtil.formatRelativeLongDateTime(cal.time, context)
                        val startTime = dateTimeUtil.formatIsoDateTime(cal.time)
                        // Marks the start as chosen, so the next opening keeps these values
                        // instead of the open time.
                        startSelected = true

                        startDateText.value = startDate
                        startTimeText.value = startTime

                        // The chosen start becomes the lower bound the end picker applies.
                        minMillis = cal.timeInMillis
                        startHour = hourOfDay
                        startMinute = minute
                    }, startHour, startMinute, true
                )
                startTimePickerDialog.show()
            }, startYear, startMonth, startDay
        )

        // Set the minimum date to the current date
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000

        // Set the maximum date to one year from now
        cal.add(Calendar.YEAR, 1)
        // cal was advanced a year just above, so this caps the date at one year from now.
        datePickerDialog.datePicker.maxDate = cal.timeInMillis
        datePickerDialog.show()


    }


    /**
     * Mirrors showStartPicker, seeded from closeDate. Its date range depends on whether a start
     * has been chosen.
     */
    fun showEndPicker(context: Context) {


        val cal = Calendar.getInstance()

        if (!endSelected) {

            val dateStr: String? = closeDate?.let { dateTimeUtil.formatUtcDate(it) }
            // Same split as the start picker: dash parts give year, 1-based month and day, with
            // the month reduced by 1 for the dialog.
            val dateList: Array<String>? = dateTimeUtil.splitByDash(dateStr)
            val currentYear: Int? = dateList?.get(0)?.toInt()
            val currentMonth: Int? = dateList?.get(1)?.toInt()
            val currentDay: Int? = dateList?.get(2)?.toInt()

            if (currentYear != null) {
                endYear = currentYear
            }
            if (currentMonth != null) {
                endMonth = currentMonth - 1
            }
            if (currentDay != null) {
                endDay = currentDay
            }
            // Hour and minute of the close time preset the end time dialog.
            val mTime = timeFormat.format(closeDate)
            val timeList: List<String> = dateTimeUtil.splitByColon(mTime)
            val hh: Int = timeList[0].toInt()
            val mm: Int = timeList[1].toInt()

            endHour = hh
            endMinute = mm
        }

        val datePickerDialog = DatePickerDialog(context, R.style.customDatepicker,
            { view, year, monthOfYear, dayOfMonth ->
                endYear = year
                endMonth = monthOfYear
                endDay = dayOfMonth

                val endTimePickerDialog = TimePickerDialog(context, R.style.customDatepicker,
                    { view, hourOfDay, minute ->
                        cal.set(Calendar.YEAR, year)
                        cal.set(Calendar.MONTH, monthOfYear)
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        cal.set(Calendar.MINUTE, minute)

                        val endDate = dateTimeUtil.formatRelativeLongDateTime(cal.time, context)
                        val endTime = dateTimeUtil.formatIsoDateTime(cal.time)
                        endDateText.value = endDate
                        endTimeText.value = endTime
                        onSelectedMillis(cal.timeInMillis)
                        // Marks the end as chosen, so reopening keeps the picked date and time.
                        endSelected = true

                        endHour = hourOfDay
                        endMinute = minute
                    }, endHour, endMinute, true
                )
                endTimePickerDialog.show()
            }, endYear, endMonth, endDay
        )
        // With a start chosen, the window runs from the start to 30 days after it: 30 × 24 × 60 ×
        // 60 × 1000 = 2,592,000,000 ms.
        if (startSelected) {

            // The end can't be before the selected start
            datePickerDialog.datePicker.minDate = minMillis

            // and at most 30 days after it
            datePickerDialog.datePicker.maxDate = minMillis + (30 * 24 * 60 * 60 * 1000L)

        } else {
            // Without a start, the lower bound is the loaded open time, or 0 if nothing was
            // loaded. The upper bound is maxCalendar plus 30 days.
            datePickerDialog.datePicker.minDate = minMillis

            datePickerDialog.datePicker.maxDate =
                maxCalendar.timeInMillis + (30 * 24 * 60 * 60 * 1000L)
        }

        // Runs after the bound was set, so each later opening without a start allows one more
        // month than the one before.
        maxCalendar.add(Calendar.MONTH, 1)

        // Show the DatePickerDialog
        datePickerDialog.show()


    }

    /**
     * Each click handler calls clear on its event; the directions and reserve handlers log an
     * analytics event first.
     */
    fun onViewLocationClicked() {
        _viewLocationEvent.clear()
    }

    fun onDirectionsClicked() {
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_LOCATION_DIRECTION_CLICKED)
        _directionsEvent.clear()
    }

    fun onReserveClicked() {
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_RESERVE_CLICKED)
        _reserveEvent.clear()
    }

    /**
     * Requests a quote in viewModelScope with loading shown around the call. A success with a
     * payload emits true and the quote details. A success without a payload emits nothing. A
     * failure logs the event, shows the error and emits false.
     */
    fun fetchLocationQuoteDetails(
        locationId: String,
        providerId: String,
        startTime: String,
        endTime: String,
        vin: String
    ) {
        viewModelScope.launch {
            showLoading()
            val response = repository.getQuoteDetails(
                locationId = locationId,
                providerId = providerId,
                startTime = startTime,
                endTime = endTime,
                vin = vin
            )
            hideLoading()

            if (response is Resource.Success) {
                analyticsLogger.logEvent(AnalyticsEvent.PARKING_QUOTE_SUCCESSFUL)
                val payloadResponse = (response.data as ParkingLocationDetailsQuoteResponse?)?.payload
                if (payloadResponse != null) {
                    quoteSuccessEvent.value = true

                    // The display price is the currency symbol plus the formatted total. The
                    // unformatted total is also kept as a string in the last argument.
                    val formattedPrice = PriceFormatUtil.DecimalFormatter.format(payloadResponse.totalPrice)

                    ParkingLocationQuoteDetails(
                        payloadResponse.quoteId,
                        payloadResponse.localCurrencySymbol + formattedPrice,
                        payloadResponse.startTime,
                        payloadResponse.endTime,
                        payloadResponse.locationId,
                        payloadResponse.providerId,
                        payloadResponse.userAcceptedTerms,
                        payloadResponse.parkingTermsAndConditionsText,
                        payloadResponse.userPaymentSourceRefs,
                        payloadResponse.totalPrice.toString()
                    ).run { quoteDetailsEvent.value = this }
                }
            } else if (response is Resource.Failure) {
                analyticsLogger.logEvent(AnalyticsEvent.PARKING_QUOTE_UNSUCCESSFUL)
                showError(response.message)
                quoteSuccessEvent.value = false

            }
        }
    }

    /**
     * Loads location details, records the open and close times of the first rate info entry,
     * builds start and end labels, and posts a ParkingLocationDetailsData. A success without a
     * payload emits nothing.
     */
    fun fetchParkingLocationDetails(
        locationId: String,
        providerId: String,
        startTime: String,
        endTime: String,
        duration: String,
        context: Context
    ) {
        viewModelScope.launch {
            showLoading()
            val response = repository.getParkingLocationDetails(
                locationId = locationId,
                providerId = providerId,
                startTime = startTime,
                endTime = endTime,
                duration = duration
            )
            hideLoading()

            if (response is Resource.Success) {
                analyticsLogger.logEvent(AnalyticsEvent.PARKING_LOCATION_DETAILS_SUCCESSFUL)
                // Both response events receive this same response. openTime and closeTime are then
                // taken from rate info entry 0.
                if ((response.data as ParkingLocationDetailsResponse?)?.payload != null) {
                    detailsResponseEvent.value =
                        response.data as ParkingLocationDetailsResponse?
                    detailsResponseCopyEvent.value = response.data as ParkingLocationDetailsResponse?

                    openTime =
                        (((response.data as ParkingLocationDetailsResponse?)?.payload?.rateInfoDetails?.get(
                            0
                        ) as LocationRateInfoDetails?)?.startTime)
                    closeTime =
                        (((response.data as ParkingLocationDetailsResponse?)?.payload?.rateInfoDetails?.get(
                            0
                        ) as LocationRateInfoDetails?)?.endTime)

                    // Parsed with dateFormat, so both strings must match yyyy-MM-dd'T'HH:mm.
                    val openDateLocal = dateFormat.parse(openTime)
                    openDate = openDateLocal

                    val closeDateLocal = dateFormat.parse(closeTime)
                    closeDate = closeDateLocal

                    // If the open time has already passed, shift both times by one minute
                    val currentDate = Calendar.getInstance().time
                    // The loaded open time becomes the end picker's default lower bound until a
                    // start is chosen.
                    minMillis = openDateLocal?.time ?: 0L

                    // If the open time is already past, both labels move one minute later, e.g. an
                    // open time of 09:00 seen at 09:30 gives a start label of 09:01. openDate and
                    // closeDate keep the unshifted values.
                    if (openDateLocal?.before(currentDate) == true) {

                        val dateTime = addMinutes(1, openDateLocal)

                        startDateTimeLabel = dateTimeUtil.formatRelativeLongDateTime(dateTime, context)
                        startTimeLabel = dateTimeUtil.formatIsoDateTime(dateTime)

                        val dateTimeEnd = addMinutes(1, closeDateLocal)

                        endDateTimeLabel = dateTimeUtil.formatRelativeLongDateTime(dateTimeEnd, context)
                        endTimeLabel = dateTimeUtil.formatIsoDateTime(dateTimeEnd)

                    } else {

                        startDateTimeLabel = dateTimeUtil.formatRelativeLongDateTime(openDateLocal, context)
                        startTimeLabel = dateTimeUtil.formatIsoDateTime(openDateLocal)

                        endDateTimeLabel = dateTimeUtil.formatRelativeLongDateTime(closeDateLocal, context)
                        endTimeLabel = dateTimeUtil.formatIsoDateTime(closeDateLocal)
                    }


                    // Cast without a safe call; the null check above has already confirmed the
                    // payload.
                    val payloadResponse = (response.data as ParkingLocationDetailsResponse).payload

                    ParkingLocationDetailsData(
                        payloadResponse.locName,
                        payloadResponse.address,
                        payloadResponse.distanceFromSearchLoc,
                        startDateTimeLabel.toString(),
                        endDateTimeLabel.toString(),
                        payloadResponse.infoMessage,
                        payloadResponse.available,
                        payloadResponse.getOpenAndCloseTime(),
                        startTimeLabel.toString(),
                        endTimeLabel.toString(),
                        payloadResponse.locationId,
                        payloadResponse.providerId,
                        payloadResponse.locLat,
                        payloadResponse.locLong,
                        payloadResponse.locationPrices.size,
                        payloadResponse.groupedOpenHours.size,
                        payloadResponse.reserveAllowed,
                        payloadResponse.available
                    ).run {
                        // Uses postValue, while the other events here are set with value. The
                        // update is therefore handed to the main thread instead of applied at
                        // once.
                        detailsDataEvent.postValue(this)
                    }
                }
            } else if (response is Resource.Failure) {
                // Failure logs the event and surfaces the message. No details events are emitted.
                analyticsLogger.logEvent(AnalyticsEvent.PARKING_LOCATION_DETAILS_UNSUCCESSFUL)
                showError(response.message)
            }
        }
    }

    fun onSelectedMillis(millis: Long) {
    }
}
