/*
 * Backs the climate-schedule screen: it turns reservation responses from the repository into
 * editable ClimateSchedule rows, holds the schedule form as LiveData, and turns that form back
 * into add, update, toggle or delete requests. Vehicle status from the repository is mapped
 * through the three heater check functions into heater flags. An edit runs editSchedule or reset
 * to load the form, then the binding writes the LiveData fields and sets repeatMode, then save
 * checks for duplicates and past times before converting the local date and time to UTC and
 * calling the repository. Loading, alert and save-result LiveData are shared with the repository
 * rather than owned here.
 */
package com.melneren.oneapp.ui.ev

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.dialog.DialogHelper
import com.melneren.one_ui.widgets.TempUnit
import com.melneren.oneapp.R
import com.melneren.oneapp.injection.RegionNumberFormatter
import com.melneren.oneapp.model.evphv.airConditioningReservation.AcOption
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservation
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationGetResponse
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationRequest
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationUpdateRequest
import com.melneren.oneapp.model.evphv.vehicleStatus.EConnectVehicleStatusResponse
import com.melneren.oneapp.ui.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import java.util.TimeZone

/**
 * Two LiveData sources drive everything derived here: vehicleStatus feeds the heater flags and
 * reservationResponse feeds schedules, and refreshData asks the repository to reload both.
 */
class EvClimateScheduleViewModel(
    private val evClimateScheduleRepository: EvClimateScheduleRepository,
    private val context: Context,
    private val regionManager: RegionNumberFormatter
) : BaseViewModel() {
    private val vehicleStatus: MutableLiveData<EConnectVehicleStatusResponse> =
        evClimateScheduleRepository.vehicleStatusEvent
    /**
     * Each heater flag is recomputed from every status response by its check function; the cast
     * holds because LiveData map returns a MediatorLiveData.
     */
    val rearSeatHeaterStatus: MutableLiveData<Boolean> =
        vehicleStatus.map(RearSeatHeaterCheck::apply) as MutableLiveData<Boolean>
    val frontSeatHeaterStatus: MutableLiveData<Boolean> =
        vehicleStatus.map(FrontSeatHeaterCheck::apply) as MutableLiveData<Boolean>
    val steeringHeaterStatus: MutableLiveData<Boolean> =
        vehicleStatus.map(SteeringHeaterCheck::apply) as MutableLiveData<Boolean>
    /**
     * Ignores the emitted response and reads the three heater flags' current values instead, so it
     * is only as fresh as those flags.
     */
    val anyHeaterOn: MutableLiveData<Boolean> =
        vehicleStatus.map {
            isAnyHeaterOn()
        } as MutableLiveData<Boolean>
    val reservationResponse: MutableLiveData<AirConditioningReservationGetResponse> =
        evClimateScheduleRepository.reservation
    val loading: LiveData<Boolean> = evClimateScheduleRepository.loading
    val alertVisible: MutableLiveData<Boolean> = evClimateScheduleRepository.messageShown
    val alertMessage: MutableLiveData<String> = evClimateScheduleRepository.message
    /**
     * Set by the form before save. 0 skips the past-time check. 1 runs that check only when the
     * days loaded by editSchedule were empty. Above 1 runs it when the current repeatDays is
     * empty. When editing, values up to 1 keep the loaded days in the request and values above 1
     * send the current ones. save resets it to 0.
     */
    var repeatMode = 0
    val saving: LiveData<Boolean> = evClimateScheduleRepository.saveSuccess
    /**
     * True from editSchedule until the next reset; makes save update scheduleId instead of adding
     * a new reservation.
     */
    private var editing = false

    /**
     * Null counts as on: the result is false only when all three flags are exactly false, so
     * before any status arrives it reports true.
     */
    private fun isAnyHeaterOn() = !(rearSeatHeaterStatus.value == false &&
            frontSeatHeaterStatus.value == false &&
            steeringHeaterStatus.value == false)


    /**
     * One-time reservations carry a UTC date and time that are parsed into one Calendar used for
     * both startDate and startTime. Repeating ones carry only a time, so the parsed Calendar sits
     * on the epoch day and startDate keeps its creation-time default. Any other reservationType
     * leaves both at the moment the row was created. A null list yields an empty result.
     */
    private fun toClimateSchedules(list: List<AirConditioningReservation>?): List<ClimateSchedule> {
        val cSchedules: MutableList<ClimateSchedule> = mutableListOf()
        list?.forEach {
            val schedule = ClimateSchedule()
            schedule.reservationNumber = it.reservationNo
            schedule.enabled = isActive(it.status)
            if (it.reservationType == "ONE_TIME") {
                val startTime = Calendar.getInstance()
                dateTimeFormat.timeZone = TimeZone.getTimeZone("UTC")
                // The parsed instant is UTC-based; placing it in a Calendar in the default zone
                // makes its fields read as device-local time.
                val startTimeDate: Date = dateTimeFormat.parse("${it.date} ${it.time}")
                startTime.time = startTimeDate
                schedule.startDate = startTime
                schedule.startTime = startTime
            } else if (it.reservationType == "REPETITION") {
                timeFormat.timeZone = TimeZone.getTimeZone("UTC")
                val startTime = Calendar.getInstance()
                dateTimeFormat.timeZone = TimeZone.getTimeZone("UTC")
                val startTimeDate: Date = timeFormat.parse(it.time)
                startTime.time = startTimeDate
                schedule.startTime = startTime
                val daySet = LinkedHashSet<String>()
                // LinkedHashSet keeps the server's day order and drops repeats after localization;
                // two unrecognized names would both become Monday and collapse to one entry.
                it.days?.forEach { d -> daySet.add(localizeDay(d)) }
                schedule.repeatDays = daySet
            }
            schedule.settingType = it.settingType
            schedule.temperatureEnabled = true
            if (schedule.settingType == "CUSTOM" ||
                schedule.settingType == "MAX_COLD" ||
                schedule.settingType == "MAX_HOT"
            ) {
                schedule.temperatureEnabled = true
            }
            schedule.temperatureUnit = it.temperatureUnit
            schedule.temperature = it.temperature
            schedule.heatingFrontLeft = isOn(it.option.frontDriverSeatHeater)
            schedule.heatingFrontRight =
                isOn(it.option.frontPassengerSeatHeater)
            schedule.heatingRearLeft = isOn(it.option.rearDriverSeatHeater)
            schedule.heatingRearRight = isOn(it.option.rearPassengerSeatHeater)
            schedule.heatingSteering = isOn(it.option.steeringHeater)
            schedule.defrostFront = isOn(it.option.frontDefogger)
            schedule.defrostRear = isOn(it.option.rearDefogger)
            cSchedules.add(schedule)
        }
        return cSchedules
    }

    /**
     * Case-insensitive match of an English day name to its localized string; toApiDay maps back by
     * exact match. Unknown names fall back to Monday.
     */
    private fun localizeDay(dayName: String): String {
        return if (dayName.lowercase() == "Monday".lowercase()) {
            context.getString(R.string.ev_monday)
        } else if (dayName.lowercase() == "Tuesday".lowercase()) {
            context.getString(R.string.ev_tuesday)
        } else if (dayName.lowercase() == "Wednesday".lowercase()) {
            context.getString(R.string.ev_wednesday)
        } else if (dayName.lowercase() == "Thursday".lowercase()) {
            context.getString(R.string.ev_thursday)
        } else if (dayName.lowercase() == "Friday".lowercase()) {
            context.getString(R.string.ev_friday)
        } else if (dayName.lowercase() == "Saturday".lowercase()) {
            context.getString(R.string.ev_saturday)
        } else if (dayName.lowercase() == "Sunday".lowercase()) {
            context.getString(R.string.ev_sunday)
        } else
            context.getString(R.string.ev_monday)
    }

    /**
     * Only the exact lowercase "on" counts; null, "off" or other casing read as false.
     */
    private fun isOn(s: String?) = s == "on"

    /**
     * Enabled only for status "active"; the "inactive" sent by toggleSchedule and null both read
     * as disabled.
     */
    private fun isActive(s: String?) = s == "active"

    /**
     * Row model for one reservation, filled by toClimateSchedules and read back by editSchedule;
     * the defaults apply to any field a reservation does not fill.
     */
    data class ClimateSchedule(
        var reservationNumber: Int = -1,
        var enabled: Boolean = false,
        var startTime: Calendar = Calendar.getInstance(),
        var startDate: Calendar = Calendar.getInstance(),
        var repeatDays: Set<String>? = null,
        var temperatureEnabled: Boolean = false,
        var settingType: String = "CUSTOM",
        var temperature: Float = -1f,
        var temperatureUnit: String? = "f",
        var defrostFront: Boolean = false,
        var defrostRear: Boolean = false,
        var heatingFrontLeft: Boolean = false,
        var heatingFrontRight: Boolean = false,
        var heatingRearLeft: Boolean = false,
        var heatingRearRight: Boolean = false,
        var heatingSteering: Boolean = false
    ) {
        /**
         * Only "c" gives Celsius; null or any other unit falls back to Fahrenheit.
         */
        val tempUnit: TempUnit
            get() =
                if (temperatureUnit == "c") TempUnit.CELSIUS else TempUnit.FAHRENHEIT
    }

    /**
     * Unit of the form, set by reset from the vehicle region and by editSchedule from the loaded
     * row; save turns it into "c" or "f".
     */
    val tempUnit: MutableLiveData<TempUnit> = MutableLiveData()

    // The schedule form's switches and sections that its binding reads and writes.
    val repeatActive: MutableLiveData<Boolean> = MutableLiveData(false)
    val alarmActive: MutableLiveData<Boolean> = MutableLiveData(false)
    val weekDayActive: MutableLiveData<Boolean> = MutableLiveData(false)
    val swTempActive: MutableLiveData<Boolean> = MutableLiveData(false)
    val seatActive: MutableLiveData<Boolean> = MutableLiveData(false)
    val vibrationActive: MutableLiveData<Boolean> = MutableLiveData(false)
    val notificationActive: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * These visibility values are the very same objects as the switches, so setting alarmActive,
     * swTempActive or repeatActive shows the dependent sections with no extra wiring.
     */
    val vibrateVisible: LiveData<Boolean> = alarmActive
    val tempSeatVisible: LiveData<Boolean> = swTempActive
    val alarmEnabledVisible: LiveData<Boolean> = alarmActive
    val optionsVisible: LiveData<Boolean> = repeatActive
    /**
     * Recomputed each time reservationResponse changes; hasDuplicateSchedule reads its latest
     * value, so duplicate checks see only reservations already fetched.
     */
    val schedules: LiveData<List<ClimateSchedule>> =
        reservationResponse.map {
            toClimateSchedules(it.payload.airConditioningReservationList)
        }
    val enabled = MutableLiveData<Boolean>()
    val saved = MutableLiveData<Boolean>()
    /**
     * The three formatters have mutable time zones that change between UTC and the device zone;
     * toClimateSchedules and save set the zone before each parse or format.
     */
    private val dateTimeFormat = SimpleDateFormat("MM-dd-yyy HH:mm")
    private val timeFormat = SimpleDateFormat("HH:mm")
    private val dateFormat = SimpleDateFormat("MM-dd-yyy")
    val defrostFront = MutableLiveData(false)
    val defrostRear = MutableLiveData(false)
    val temperature = MutableLiveData<Float>()
    val settingType = MutableLiveData<String>()
    val startTime = MutableLiveData<Calendar>()
    val startDate = MutableLiveData<Calendar>()
    val repeatDays = MutableLiveData<List<String>>()
    /**
     * Day list captured by editSchedule and the same list instance as the repeatDays value set
     * there; save uses it for the past-time check and the request type when repeatMode is 1 or
     * less.
     */
    private var originalRepeatDays = listOf<String>()
    val heatingFrontLeft = MutableLiveData<Boolean>()
    val heatingFrontRight = MutableLiveData<Boolean>()
    val heatingRearLeft = MutableLiveData<Boolean>()
    val heatingRearRight = MutableLiveData<Boolean>()
    val heatingSteering = MutableLiveData<Boolean>()
    val repeatDaysWarning = MutableLiveData<Boolean>()
    /**
     * Reservation being edited, or -1 for a new schedule; hasDuplicateSchedule skips the row with
     * this number so an unchanged edit is not reported as clashing with itself.
     */
    private var scheduleId = -1

    init {
        ClimateSchedule()
    }

    /**
     * Any non-true value, including null from an unset field, is sent as "off".
     */
    private fun toOnOff(b: Boolean?): String {
        return if (b == true) "on" else "off"
    }

    /**
     * The range ends are pinned so presets round-trip exactly: 18 C gives 65 F rather than 64.4,
     * 29 C gives 85 F rather than 84.2; elsewhere 22 C gives 71.6 F.
     */
    private fun celsiusToFahrenheit(c: Float) =
        if (c == 18F) 65F else if (c == 29F) 85F else (c * 1.8F) + 32F

    /**
     * Mirror of celsiusToFahrenheit with the same pinned ends: 65 F gives 18 C rather than 18.33,
     * 85 F gives 29 C; elsewhere 72 F gives about 22.22 C.
     */
    private fun fahrenheitToCelsius(f: Float) =
        if (f == 65F) 18F else if (f == 85F) 29F else (f - 32F) * .5555556F

    /**
     * Brings a stored temperature into the vehicle region's unit. Presets map to the range ends;
     * values already inside the region's range are kept; anything else is taken to be in the other
     * unit and converted. For a vehicle outside Canada a stored 22 becomes 71.6, while a Canadian
     * vehicle keeps 22.
     */
    private fun normalizeTemperature(
        settingType: String?,
        temperature: Float
    ) =
        if (settingType == "MAX_COLD") {
            if (regionManager.isVehicleInCanada) 18F else 65F
        } else if (settingType == "MAX_HOT") {
            if (regionManager.isVehicleInCanada) 29F else 85F
        } else if (regionManager.isVehicleInCanada) {
            if (temperature >= 18F && temperature <= 29F) temperature else fahrenheitToCelsius(temperature)
        } else {
            if (temperature >= 65F && temperature <= 85F) temperature else celsiusToFahrenheit(temperature)
        }

    /**
     * Reverse of localizeDay by exact match on the localized strings; null or anything
     * unrecognized is sent as Monday.
     */
    private fun toApiDay(name: String?): String {
        return if (name == context.getString(R.string.ev_monday))
            "Monday"
        else if (name == context.getString(R.string.ev_tuesday))
            "Tuesday"
        else if (name == context.getString(R.string.ev_wednesday))
            "Wednesday"
        else if (name == context.getString(R.string.ev_thursday))
            "Thursday"
        else if (name == context.getString(R.string.ev_friday))
            "Friday"
        else if (name == context.getString(R.string.ev_saturday))
            "Saturday"
        else if (name == context.getString(R.string.ev_sunday))
            "Sunday"
        else
            "Monday"
    }

    /**
     * Reports true when at least one other schedule clashes with the form's date and time.
     * startTime and startDate must both be set whenever another schedule exists, otherwise the
     * non-null assertions throw.
     */
    fun hasDuplicateSchedule(): Boolean {
        var duplicates = 0
        if (schedules.value != null) {
            schedules.value!!.forEach {
                if (scheduleId == it.reservationNumber)
                    // return@forEach acts as a continue, moving on to the next row.
                    return@forEach
                else {
                    // Only hour and minute are compared, as two-digit text, so seconds are
                    // ignored: 10:30:59 and 10:30:00 clash.
                    val hour: String = String.format("%02d", startTime.value!!.get(Calendar.HOUR_OF_DAY))
                    val min: String = String.format("%02d", startTime.value!!.get(Calendar.MINUTE))
                    val previousHr: String = String.format("%02d", it.startTime.get(Calendar.HOUR_OF_DAY))
                    val previousMin: String = String.format("%02d", it.startTime.get(Calendar.MINUTE))
                    // Only one-time schedules are compared by date and time
                    if (it.repeatDays == null || it.repeatDays?.isEmpty() == true) {
                        val newDate = dateFormat.format(startDate.value!!.time)
                        val previousDate = dateFormat.format(it.startDate.time)
                        if (previousDate == newDate && hour == previousHr && min == previousMin) {
                            duplicates += 1
                        }
                    }
                }
            }
        }

        return (duplicates > 0)
    }

    /**
     * Compares the fields from year down to minute and stops at the first one that differs.
     * Returns true when either value is unset. The current minute counts as not past: with the
     * clock at 10:30, a schedule for 10:30 passes, while one for 10:29 has minDiff 1 and stays
     * past.
     */
    fun isPastTime(): Boolean {
        var isPast = true
        val currentTime = Calendar.getInstance()
        if (startDate.value != null && startTime.value != null) {
            val newDate = startDate.value
            val newTime = startTime.value
            val yearDiff = currentTime.get(Calendar.YEAR) - newDate!!.get(Calendar.YEAR)
            val monthDiff = currentTime.get(Calendar.MONTH) - newDate.get(Calendar.MONTH)
            val dayDiff = currentTime.get(Calendar.DATE) - newDate.get(Calendar.DATE)
            val hrDiff = currentTime.get(Calendar.HOUR_OF_DAY) - newTime!!.get(Calendar.HOUR_OF_DAY)
            val minDiff = currentTime.get(Calendar.MINUTE) - newTime.get(Calendar.MINUTE)
            if (yearDiff < 0) {
                isPast = false
            } else if (yearDiff == 0) {
                if (monthDiff < 0) {
                    isPast = false
                } else if (monthDiff == 0) {
                    if (dayDiff < 0) {
                        isPast = false
                    } else if (dayDiff == 0) {
                        if (hrDiff < 0) {
                            isPast = false
                        } else if (hrDiff == 0) {
                            if (minDiff <= 0) {
                                isPast = false
                            }
                        }
                    }
                }
            }
        }
        return isPast
    }

    /**
     * Prepares the form for a new schedule. The vehicle region picks the unit and the default
     * temperature, 75 F or 23.5 C. Start date and start time share one Calendar set to the current
     * moment.
     */
    fun reset() {
        editing = false
        enabled.value = true
        tempUnit.value = TempUnit.FAHRENHEIT
        if (regionManager.isVehicleInCanada) tempUnit.value =
            TempUnit.CELSIUS
        repeatDays.value = mutableListOf()
        val now = Calendar.getInstance()
        startDate.value = now
        startTime.value = now
        temperature.value = 75f
        if (regionManager.isVehicleInCanada) temperature.value = 23.5f
        scheduleId = -1
        defrostFront.value = false
        defrostRear.value = false
        heatingFrontLeft.value = false
        heatingFrontRight.value = false
        heatingRearLeft.value = false
        heatingRearRight.value = false
        heatingSteering.value = false
        saved.value = false
    }

    /**
     * Checks for duplicates first, then the past-time rule, and builds a request only when both
     * pass; a failed check posts an alert code through the repository's message LiveData and sends
     * nothing.
     */
    fun save() {
        if (hasDuplicateSchedule()) {
            alertMessage.postValue("DUPLICATE")
            alertVisible.postValue(true)
        } else {
            // True when the schedule is treated as one-time and so must not lie in the past;
            // repeatMode 0 always yields false here.
            val existingRepeatDays = if (repeatMode > 1) {
                repeatDays.value!!.isEmpty()
            } else {
                repeatMode == 1 && originalRepeatDays.isEmpty()
            }
            if (existingRepeatDays && isPastTime()) {
                alertMessage.postValue("PAST")
                alertVisible.postValue(true)
            } else {
                var units: String? = if (tempUnit.value == TempUnit.CELSIUS) "c" else "f"
                val option = AcOption(
                    toOnOff(defrostFront.value),
                    toOnOff(defrostRear.value),
                    "off",
                    toOnOff(heatingFrontLeft.value),
                    toOnOff(heatingFrontRight.value),
                    toOnOff(heatingRearLeft.value),
                    toOnOff(heatingRearRight.value),
                    toOnOff(heatingSteering.value)
                )
                // The form's date and time are read in the device zone and then reformatted in UTC
                // for the request; a local 23:30 in a zone five hours behind UTC becomes 04:30 on
                // the following day, and requestDate moves forward with it.
                dateTimeFormat.timeZone = TimeZone.getDefault()
                dateFormat.timeZone = TimeZone.getDefault()
                timeFormat.timeZone = TimeZone.getDefault()
                val date =
                    dateFormat.format(startDate.value!!.time) + " " +
                            String.format(
                                "%02d",
                                startTime.value!!.get(Calendar.HOUR_OF_DAY)
                            ) + ":" +
                            String.format(
                                "%02d",
                                startTime.value!!.get(Calendar.MINUTE)
                            )
                val tDate = dateTimeFormat.parse(date)
                dateTimeFormat.timeZone = TimeZone.getTimeZone("UTC")
                timeFormat.timeZone = TimeZone.getTimeZone("UTC")
                val sDate = dateTimeFormat.format(tDate)
                // The slices rely on the formatted layout MM-dd-yyyy HH:mm: characters 0 to 9 are
                // the date, 11 to 12 the hour, and 14 onward the minute.
                val requestDate = sDate.substring(0, 10)
                val hour = sDate.substring(11, 13)
                val minute = sDate.substring(14)
                val requestTime = "$hour:$minute"
                // Rounded to a whole number with Math.rint, which sends halves to the even
                // neighbour: 23.5 is sent as "24.0" and 22.5 as "22.0".
                var tempDouble =
                    temperature.value?.let { Math.rint(it.toDouble()).toFloat().toString() }
                // The preset is chosen from the unrounded value by exact equality, which matches
                // because the converters pin the range ends to exactly 18, 29, 65 and 85.
                val type = when (temperature.value) {
                    18F, 65F -> "MAX_COLD"
                    29F, 85F -> "MAX_HOT"
                    else -> {
                        "CUSTOM"
                    }
                }
                // Preset settings are sent without unit and temperature
                if (type == "MAX_COLD" || type == "MAX_HOT") {
                    units = null
                    tempDouble = null
                }
                // When editing, an empty day list becomes a one-time request with requestDate. A
                // non-empty list becomes a repeating request with API day names and no date. Which
                // list is used depends on repeatMode.
                if (editing) {
                    if (repeatMode > 1) {
                        if (repeatDays.value?.isEmpty() == true) {
                            evClimateScheduleRepository.updateReservation(
                                AirConditioningReservationUpdateRequest(
                                    "active",
                                    "ONE_TIME",
                                    requestDate,
                                    null,
                                    requestTime,
                                    type,
                                    units,
                                    tempDouble,
                                    option
                                ),
                                scheduleId.toString()
                            )
                        } else {
                            val days = mutableListOf<String>()
                            repeatDays.value?.forEach { days.add(toApiDay(it)) }
                            evClimateScheduleRepository.updateReservation(
                                AirConditioningReservationUpdateRequest(
                                    "active",
                                    "REPETITION",
                                    null,
                                    days,
                                    requestTime,
                                    type,
                                    units,
                                    tempDouble,
                                    option
                                ),
                                scheduleId.toString()
                            )
                        }
                    } else {
                        if (originalRepeatDays.isEmpty()) {
                            evClimateScheduleRepository.updateReservation(
                                AirConditioningReservationUpdateRequest(
                                    "active",
                                    "ONE_TIME",
                                    requestDate,
                                    null,
                                    requestTime,
                                    type,
                                    units,
                                    tempDouble,
                                    option
                                ),
                                scheduleId.toString()
                            )
                        } else {
                            val days = mutableListOf<String>()
                            originalRepeatDays.forEach { days.add(toApiDay(it)) }
                            evClimateScheduleRepository.updateReservation(
                                AirConditioningReservationUpdateRequest(
                                    "active",
                                    "REPETITION",
                                    null,
                                    days,
                                    requestTime,
                                    type,
                                    units,
                                    tempDouble,
                                    option
                                ),
                                scheduleId.toString()
                            )
                        }
                    }
                } else {
                    // New schedules always use the current day list: empty means a one-time
                    // request with requestDate, otherwise a repeating one.
                    if (repeatDays.value?.isEmpty() == true) {
                        evClimateScheduleRepository.addReservation(
                            AirConditioningReservationRequest(
                                null,
                                "ONE_TIME",
                                requestDate,
                                null,
                                requestTime,
                                type,
                                units,
                                tempDouble,
                                option
                            )
                        )
                    } else {
                        val days = mutableListOf<String>()
                        repeatDays.value?.forEach { days.add(toApiDay(it)) }
                        evClimateScheduleRepository.addReservation(
                            AirConditioningReservationRequest(
                                null,
                                "REPETITION",
                                null,
                                days,
                                requestTime,
                                type,
                                units,
                                tempDouble,
                                option
                            )
                        )
                    }
                }
                // saved is set right after the repository call returns; the repository's own
                // result is exposed through saving.
                repeatMode = 0
                saved.value = true
            }
        }
    }

    /**
     * Shows the current message in a dialog when one is set, then clears the repository's flag and
     * message; alertMessage is that same message LiveData, so it reads an empty string afterwards.
     */
    fun dismissAlert(context: FragmentActivity) {
        if (alertMessage.value != null) {
            DialogHelper.showSimpleAlertDialog(
                context, "",
                alertMessage.value, context.getString(
                    R
                        .string.Common_ok
                )
            )
        }
        evClimateScheduleRepository.messageShown.value = false
        evClimateScheduleRepository.message.value = ""
    }

    /**
     * The reservation is identified only by its number.
     */
    fun deleteSchedule(climateSchedule: ClimateSchedule) {
        evClimateScheduleRepository.deleteReservation(climateSchedule.reservationNumber.toString())
    }

    /**
     * Loads a row into the form and switches save to update mode for that reservation. Temperature
     * is normalized to the region's unit, so a Canadian vehicle with a stored 72 shows about
     * 22.22. repeatDaysWarning is cleared only when the row has days and otherwise keeps its
     * previous value.
     */
    fun editSchedule(climateSchedule: ClimateSchedule) {
        saved.value = false
        editing = true
        settingType.value = climateSchedule.settingType
        enabled.value = climateSchedule.temperatureEnabled
        tempUnit.value = if (climateSchedule.tempUnit == TempUnit.CELSIUS) TempUnit.CELSIUS else
            TempUnit.FAHRENHEIT
        temperature.value =
            normalizeTemperature(climateSchedule.settingType, climateSchedule.temperature)
        scheduleId = climateSchedule.reservationNumber
        climateSchedule.enabled
        climateSchedule.temperatureEnabled
        startDate.value = climateSchedule.startDate
        startTime.value = climateSchedule.startTime
        defrostFront.value = climateSchedule.defrostFront
        defrostRear.value = climateSchedule.defrostRear
        heatingFrontLeft.value = climateSchedule.heatingFrontLeft
        heatingFrontRight.value = climateSchedule.heatingFrontRight
        heatingRearLeft.value = climateSchedule.heatingRearLeft
        heatingRearRight.value = climateSchedule.heatingRearRight
        heatingSteering.value = climateSchedule.heatingSteering
        val repeatDayList = mutableListOf<String>()
        climateSchedule.repeatDays?.forEach { repeatDayList.add(it) }
        if (repeatDayList.isNotEmpty()) repeatDaysWarning.value = false
        repeatDays.value = repeatDayList
        originalRepeatDays = repeatDayList
    }

    /**
     * Sends only the flipped status with every other field null: an enabled row is set inactive
     * and a disabled one active.
     */
    fun toggleSchedule(climateSchedule: ClimateSchedule) {
        val updateRequest = if (climateSchedule.enabled) AirConditioningReservationUpdateRequest(
            "inactive", null, null, null, null, null, null,
            null,
            null
        ) else
            AirConditioningReservationUpdateRequest(
                "active",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        evClimateScheduleRepository.updateReservation(
            updateRequest,
            climateSchedule.reservationNumber.toString()
        )
    }

    /**
     * Asks the repository to reload vehicle status, which feeds the heater flags, and
     * reservations, which feed schedules.
     */
    fun refreshData() {
        evClimateScheduleRepository.refreshVehicleStatus()
        evClimateScheduleRepository.fetchReservation()
    }
}
