/*
 * Turns the repository's vehicle status LiveData into climate-screen state and sends remote AC
 * on/off commands for the selected vehicle. Each derived field is a map over vehicleStatus, so it
 * recomputes when the repository posts a new response and an observer is active. requestAcOn and
 * requestAcOff raise a pending flag before sending. The next status response passes through
 * acOnState, which picks a result handler by those flags; the handler clears its flag and may fill
 * errorMessage and errorPending. handleConnectionCheck then shows the message as a dialog and
 * resets the repository's error state, while scheduleAutoOffCheck re-polls after a minute.
 */
package com.melneren.oneapp.ui.ev

import android.content.Context
import android.os.Handler
import androidx.arch.core.util.Function
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import com.melneren.one_ui.widgets.Generation
import com.melneren.one_ui.widgets.TempUnit
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.injection.RegionNumberFormatter
import com.melneren.oneapp.model.evphv.Option
import com.melneren.oneapp.model.evphv.remoteControl.RemoteControlRequest
import com.melneren.oneapp.model.evphv.remoteControl.RemoteHvac
import com.melneren.oneapp.model.evphv.vehicleStatus.EConnectVehicleStatusResponse
import com.melneren.oneapp.model.evphv.vehicleStatus.EconnectVehicleStatusPayload
import com.melneren.oneapp.model.evphv.vehicleStatus.RemoteHvacInfo
import java.util.Date

/**
 * Generation is fixed at construction from the vehicle selected then, and the private Context is
 * used only to load error strings.
 */
class EvClimateViewModel(
    private val evClimateRepository: EvClimateRepository,
    private val regionManager: RegionNumberFormatter,
    private val applicationData: ApplicationData,
    private val context: Context
) : ViewModel() {

    /**
     * Source for every map below; the casts to MutableLiveData hold because map returns a
     * MediatorLiveData.
     */
    val vehicleStatus: MutableLiveData<EConnectVehicleStatusResponse> =
        evClimateRepository.vehicleStatus

    val acRunning: LiveData<Boolean> = evClimateRepository.refreshing
    /**
     * Read by scheduleAutoOffCheck, which only re-polls when this is false.
     */
    val hvacStatus: LiveData<Boolean> = evClimateRepository.sending

    val rearSeatHeaterOn: MutableLiveData<Boolean> =
        vehicleStatus.map(RearSeatHeaterOnMapper::apply) as MutableLiveData<Boolean>

    val frontSeatHeaterOn: MutableLiveData<Boolean> =
        vehicleStatus.map(FrontSeatHeaterOnMapper::apply) as MutableLiveData<Boolean>

    val steeringHeaterOn: MutableLiveData<Boolean> =
        vehicleStatus.map(SteeringHeaterOnMapper::apply) as MutableLiveData<Boolean>

    /**
     * Computed from the other heater LiveData's current values rather than from the response, so a
     * heater value that is still null counts as on.
     */
    val heaterActive: MutableLiveData<Boolean> =
        vehicleStatus.map { isAnyHeaterOn() } as MutableLiveData<Boolean>

    val temperatureEnabled: MutableLiveData<Boolean> =
        vehicleStatus.map(SettingTemperatureAvailableMapper::apply) as MutableLiveData<Boolean>

    /**
     * A missing setting temperature defaults to 65 and values above 85 are capped at 85 before
     * normalizing. For a Canadian non-CY17 vehicle, a missing value becomes 65, which
     * fahrenheitToCelsius maps to exactly 18. The lambda runs only once observed, after
     * construction, so generation is already set.
     */
    val settingTemperature: MutableLiveData<Float> =
        vehicleStatus.map { response ->
            val raw = if (response.payload.vehicleInfo?.remoteHvacInfo?.settingTemperature == null) 65f
            else if (response.payload.vehicleInfo.remoteHvacInfo?.settingTemperature!! > 85f) 85f
            else response.payload.vehicleInfo.remoteHvacInfo?.settingTemperature!!
            normalizeTemperature(raw)
        } as MutableLiveData<Float>

    /**
     * Unclamped and unnormalized, and null when the response lacks the value.
     */
    val rawSettingTemperature: MutableLiveData<Float> =
        vehicleStatus.map(SettingTemperatureMapper::apply) as MutableLiveData<Float>

    val frontDefoggerOn: MutableLiveData<Boolean?> =
        vehicleStatus.map(FrontDefoggerOnMapper::apply) as MutableLiveData<Boolean?>

    val rearDefoggerOn: MutableLiveData<Boolean?> =
        vehicleStatus.map(RearDefoggerOnMapper::apply) as MutableLiveData<Boolean?>

    /**
     * Heater choices kept locally, not read from the status; requestAcOn sends them, so the
     * default false goes out as "Off".
     */
    val driverSeatHeater = MutableLiveData(false)
    val passengerSeatHeater = MutableLiveData(false)
    val rearLeftSeatHeater = MutableLiveData(false)
    val rearRightSeatHeater = MutableLiveData(false)
    val mirrorHeater = MutableLiveData(false)

    val temperatureUnit: MutableLiveData<TempUnit> =
        vehicleStatus.map { resolveTempUnit() } as MutableLiveData<TempUnit>

    val generation: Generation = resolveGeneration()

    /**
     * Flags are checked in this order, so an ac-on result is handled before a pending ac-off one,
     * and only one handler runs per response. In the default branch the value is false only when
     * the HVAC mode is 1 with prohibition signal 0.
     */
    val acOnState: MutableLiveData<Boolean> = vehicleStatus.map { response ->
        when {
            isOnRequestPending -> handleOnResult(response.payload)
            isOffRequestPending ->
                handleOffResult(response.payload)
            // Reached after scheduleAutoOffCheck fires; shouldAllowSetting reads the previous
            // acOnState value and remainingMinutes.
            isAutoOffScheduled -> {
                val info = response.payload.vehicleInfo?.remoteHvacInfo
                shouldAllowSetting(info)
            }
            else -> {
                val info = response.payload.vehicleInfo?.remoteHvacInfo
                isHvacOff(info)
            }
        }
    } as MutableLiveData<Boolean>

    /**
     * Yields 75 when the response has no temperature level; see computeRecommendedTemperature for
     * the rest.
     */
    val recommendedTemperature: MutableLiveData<Float> = vehicleStatus.map { response ->
        val currentTemp = response.payload.vehicleInfo?.remoteHvacInfo?.temperaturelevel?.toFloat()
        val blowerStatus = response.payload.vehicleInfo?.remoteHvacInfo?.blowerStatus
        val acStartTime = response.payload.vehicleInfo?.remoteHvacInfo?.latestAcStartTime
        computeRecommendedTemperature(currentTemp, blowerStatus, acStartTime)
    } as MutableLiveData<Float>

    /**
     * Minutes left of a 20-minute window: 20 when no start time is known, and negative once more
     * than 20 minutes have passed.
     */
    val remainingMinutes: MutableLiveData<Int> = vehicleStatus.map { response ->
        val acStartTime = response.payload.vehicleInfo?.remoteHvacInfo?.latestAcStartTime
        minutesSinceAcStart(acStartTime)
    } as MutableLiveData<Int>

    /**
     * Set by the result handlers and reset on the repository side by handleConnectionCheck.
     */
    val errorPending: MutableLiveData<Boolean> = evClimateRepository.errorFlag
    private val errorMessage: MutableLiveData<String> = evClimateRepository.errorMessage
    /**
     * Set true only by handleOffSuccess for pre-CY17 vehicles when the status shows mode 1 with
     * prohibition 0.
     */
    val successPending: MutableLiveData<Boolean> = MutableLiveData(false)
    private val disconnectFlag = MutableLiveData(false)

    private val acOnCommand = "ac-on"
    private val acOffCommand = "ac-off"
    /**
     * Mode strings chosen by requestAcOn from the setting temperature.
     */
    private val customMode = "CUSTOM"
    private val maxColdMode = "MAX_COLD"
    private val maxHotMode = "MAX_HOT"
    private val noChangeMode = "NO_CHANGE"

    /**
     * Backed by offRequestPending. scheduleAutoOffCheck sets it, and requestAcOff clears it, as
     * does shouldAllowSetting when it returns true.
     */
    var isAutoOffScheduled: Boolean
        get() = offRequestPending
        set(value) { offRequestPending = value }

    /**
     * Set by requestAcOn just before sending and cleared by handleOnResult on the next status
     * response.
     */
    val isOnRequestPending: Boolean
        get() = onRequestPending

    /**
     * Backed by autoOffScheduled, which requestAcOff sets and handleOffResult clears.
     */
    val isOffRequestPending: Boolean
        get() = autoOffScheduled

    private var offRequestPending = false
    private var autoOffScheduled = false
    private var onRequestPending = false

    // ── Helpers ─────────────────────────────────────────────────────────────────

    private fun resolveTempUnit(): TempUnit =
        if (regionManager.isVehicleInCanada) TempUnit.CELSIUS else TempUnit.FAHRENHEIT

    /**
     * A null value counts as "Off".
     */
    private fun onOffText(value: Boolean?): String = if (value == true) "On" else "Off"

    /**
     * Values 1 and 2 map to the bottom and top of the regional range, and CY17 vehicles always get
     * the mid value 23.5 or 75. Otherwise values below the range are raised to its floor and
     * values above it are converted from the other unit. A Canadian vehicle with 72 gives (72 −
     * 32) × 5/9 ≈ 22.2, while a US vehicle with 60 becomes 65.
     */
    private fun normalizeTemperature(temperature: Float?): Float? {
        resolveTempUnit()
        val raw = temperature
        return when {
            raw == 1f -> if (regionManager.isVehicleInCanada) 18f else 65f
            raw == 2f -> if (regionManager.isVehicleInCanada) 29f else 85f
            generation == Generation.CY17 ->
                if (regionManager.isVehicleInCanada) 23.5f else 75f
            regionManager.isVehicleInCanada -> {
                when {
                    raw == null -> null
                    raw < 18f -> 18f
                    raw in 18f..29f -> raw
                    else -> fahrenheitToCelsius(raw)
                }
            }
            else -> {
                when {
                    raw == null -> null
                    raw < 65f -> 65f
                    raw in 65f..85f -> raw
                    else -> celsiusToFahrenheit(raw)
                }
            }
        }
    }

    /**
     * remaining works out to whole minutes elapsed since latestAcStart, or 0 when it is null,
     * because minutesSinceAcStart returns minutes left. Blower status 1 picks addValue from
     * elapsed time with subValue 5, status 3 keeps addValue 160 and picks subValue, and others use
     * 160 and 15. The result is (2t + addValue − subValue) × 0.8 / 3; t = 20 with blower 3 right
     * after start gives (40 + 160 − 25) × 0.8 / 3 ≈ 46.7.
     */
    private fun computeRecommendedTemperature(
        temperature: Float?,
        blowerStatus: Int?,
        latestAcStart: Date?
    ): Float {
        val remaining = 20 - minutesSinceAcStart(latestAcStart)
        val target = temperature ?: 0f
        val vehicle = applicationData.getSelectedVehicle()
        // CY17 vehicles skip the formula and get the temperature level itself, converted to
        // Fahrenheit for US vehicles; a missing level gives 0, or 32 in the US.
        if (vehicle.isCY17()) {
            return if (regionManager.isVehicleInUs) celsiusToFahrenheit(target) else target
        }
        var addValue: Float = 160f
        var subValue: Float = 5f
        when (blowerStatus) {
            1 -> {
                // Negative counts, from a start time in the future, and counts above 10 fall to
                // the else branch.
                when (remaining) {
                    0 -> { addValue = 165f; subValue = 5f }
                    1 -> { addValue = 160f; subValue = 5f }
                    2 -> { addValue = 155f; subValue = 5f }
                    3 -> { addValue = 152.5f; subValue = 5f }
                    4, 5 -> { addValue = 150f; subValue = 5f }
                    6, 7 -> { addValue = 149f; subValue = 5f }
                    in 8..10 -> { addValue = 148f; subValue = 5f }
                    else -> { addValue = 147f; subValue = 5f }
                }
            }
            3 -> {
                when (remaining) {
                    0, 1 -> subValue = 25f
                    2, 3 -> subValue = 20f
                    4, 5 -> subValue = 15f
                    6, 7 -> subValue = 10f
                    in 8..10 -> subValue = 5f
                    else -> subValue = 0f
                }
            }
            else -> subValue = 15f
        }
        // Average of the lower and upper estimates, each scaled by 0.8 / 1.5
        return temperature?.let { t -> ((t - subValue) * (0.8 / 1.5) + (t + addValue) * (0.8 / 1.5)).toFloat() / 2f } ?: 75f
    }

    /**
     * Null info gives true; the prohibition check only runs once info is known to be non-null.
     */
    private fun isHvacOff(info: RemoteHvacInfo?): Boolean =
        info?.remoteHvacMode != 1 || info.remoteHvacProhibitionSignal != 0

    /**
     * The ac-off flag is cleared first, and result 0 defers to handleOffSuccess. Results 1, 3 and
     * 2 with an error code set a message, while any other non-zero or null result keeps the
     * previous one. All of these raise errorPending and return false. Result 2 without an error
     * code returns true with no error.
     */
    private fun handleOffResult(payload: EconnectVehicleStatusPayload): Boolean {
        autoOffScheduled = false
        val result = payload.remoteControlResult?.result
        if (result == 0) {
            return handleOffSuccess(payload)
        }
        if (payload.remoteControlResult?.result == 1) {
            errorMessage.value = context.getString(R.string.error_system_turn_off_error)
        }
        if (payload.remoteControlResult?.result == 2) {
            if (payload.remoteControlResult?.errorCode == null) {
                return true
            }
            errorMessage.value = context.getString(R.string.error_system_error)
        }
        if (payload.remoteControlResult?.result == 3) {
            errorMessage.value = context.getString(R.string.error_request_cannot_be_sent)
        }
        errorPending.value = true
        return false
    }

    /**
     * Vehicles from CY17 on treat a status still in mode 1 with prohibition 0 as a failed
     * turn-off, and otherwise return true; the CY17 generation just re-polls instead of showing
     * the error. Pre-CY17 vehicles require that same mode-1 state to report success and set
     * successPending.
     */
    private fun handleOffSuccess(payload: EconnectVehicleStatusPayload): Boolean {
        val vehicle = applicationData.getSelectedVehicle()
        return if (!vehicle.isPreCY17()) {
            if (payload.vehicleInfo?.remoteHvacInfo?.remoteHvacMode == 1 &&
                payload.vehicleInfo?.remoteHvacInfo?.remoteHvacProhibitionSignal == 0
            ) {
                if (generation == Generation.CY17) {
                    refreshStatus()
                    return false
                }
                errorMessage.value = context.getString(R.string.error_communication_failed)
                errorPending.value = true
                return false
            }
            true
        } else {
            if (payload.vehicleInfo?.remoteHvacInfo?.remoteHvacMode != 1 ||
                payload.vehicleInfo.remoteHvacInfo?.remoteHvacProhibitionSignal != 0
            ) {
                errorMessage.value = context.getString(R.string.error_communication_failed)
                errorPending.value = true
                return false
            }
            successPending.value = true
            true
        }
    }

    /**
     * Return values are inverted relative to handleOffResult: false only when result 0 comes with
     * mode 1 and prohibition 0, true in every other case. That includes failures and result 2
     * without an error code, which raises no error. CY17 vehicles re-poll instead of showing the
     * communication error.
     */
    private fun handleOnResult(payload: EconnectVehicleStatusPayload): Boolean {
        onRequestPending = false
        val result = payload.remoteControlResult?.result
        if (result == 0) {
            if (payload.vehicleInfo?.remoteHvacInfo?.remoteHvacMode != 1 ||
                payload.vehicleInfo?.remoteHvacInfo?.remoteHvacProhibitionSignal != 0
            ) {
                if (generation == Generation.CY17) {
                    refreshStatus()
                    return true
                }
                errorMessage.value = context.getString(R.string.error_communication_failed)
                errorPending.value = true
                return true
            }
            return false
        }
        if (payload.remoteControlResult?.result == 1) {
            errorMessage.value = context.getString(R.string.error_system_turn_on_error)
        }
        if (payload.remoteControlResult?.result == 2) {
            if (payload.remoteControlResult?.errorCode == null) {
                return true
            }
            errorMessage.value = context.getString(R.string.error_system_error)
        }
        if (payload.remoteControlResult?.result == 3) {
            errorMessage.value = context.getString(R.string.error_request_cannot_be_sent)
        }
        errorPending.value = true
        return true
    }

    /**
     * Runs inside acOnState's own map, so acOnState.value is the previous result, and
     * remainingMinutes must already hold a value or the !! throws. While more than one minute
     * remains and the status shows mode 1 or prohibition 0, it returns false and leaves the
     * auto-off flag set; otherwise it clears the flag and returns true.
     */
    private fun shouldAllowSetting(info: RemoteHvacInfo?): Boolean =
        if (acOnState.value == true) {
            offRequestPending = false
            true
        } else if (info?.remoteHvacMode == 1 && remainingMinutes.value!! > 1) {
            false
        } else if (info?.remoteHvacProhibitionSignal == 0 && remainingMinutes.value!! > 1) {
            false
        } else {
            offRequestPending = false
            true
        }

    // Minutes left of the 20-minute climate session
    private fun minutesSinceAcStart(acStart: Date?): Int =
        if (acStart != null) {
            // Integer division truncates, so a start 5.5 minutes ago counts as 5 elapsed and
            // leaves 15.
            val elapsed = ((Date().time - acStart.time) / 60_000).toInt()
            20 - elapsed
        } else {
            20
        }

    private fun isAnyHeaterOn(): Boolean =
        rearSeatHeaterOn.value != false ||
        frontSeatHeaterOn.value != false ||
        steeringHeaterOn.value != false

    /**
     * Pre-CY17 is tested first, so a vehicle matching both checks resolves to PRE17CY.
     */
    fun resolveGeneration(): Generation {
        val vehicle = applicationData.getSelectedVehicle()
        return when {
            vehicle.isPreCY17() -> Generation.PRE17CY
            applicationData.getSelectedVehicle().isCY17Plus() -> Generation.CY17PLUS
            else -> Generation.CY17
        }
    }

    /**
     * When the repository is not loading, it is marked loading and a communication-failed dialog
     * is shown whose OK closes the activity. Otherwise any non-empty stored error message is
     * shown. Both paths end by clearing the repository's error flag and message, so the same
     * message is not shown twice.
     */
    fun handleConnectionCheck(context: FragmentActivity) {
        if (!evClimateRepository.isLoading) {
            evClimateRepository.isLoading = true
            DialogHelper.showConfirmDialog(
                context, null,
                context.getString(R.string.error_communication_failed),
                context.getString(R.string.ok_label), null,
                CloseOnConfirmListener(context), false
            )
        } else if (errorMessage.value != null && !errorMessage.value.equals("")) {
            DialogHelper.showSimpleAlertDialog(
                context, "",
                errorMessage.value,
                context.getString(R.string.Common_ok)
            )
        }
        evClimateRepository.errorFlag.value = false
        evClimateRepository.errorMessage.value = ""
    }

    /**
     * Clears the auto-off flag and sets autoOffScheduled, which acOnState reads as
     * isOffRequestPending, so the next status response goes to handleOffResult.
     */
    fun requestAcOff() {
        offRequestPending = false
        val request = RemoteControlRequest(acOffCommand, null, null)
        autoOffScheduled = true
        evClimateRepository.sendRemoteControl(request)
    }

    fun requestAcOn() {
        // Pre-CY17 vehicles get a bare ac-on command with no HVAC settings.
        if (generation == Generation.PRE17CY) {
            val request = RemoteControlRequest(acOnCommand, null, null)
            onRequestPending = true
            evClimateRepository.sendRemoteControl(request)
        } else {
            // Later checks override earlier ones, so the temperature alone decides: 65 or 18 gives
            // MAX_COLD, 85 or 29 MAX_HOT, 75 or 23.5 NO_CHANGE, anything else CUSTOM.
            // temperatureEnabled must hold a value or the !! throws.
            var mode: String = customMode
            mode = if (temperatureEnabled.value!!) customMode else mode
            mode = if (settingTemperature.value == 65f || settingTemperature.value == 18f)
                maxColdMode else mode
            mode = if (settingTemperature.value == 85f || settingTemperature.value == 29f)
                maxHotMode else mode
            mode = if (settingTemperature.value == 75f || settingTemperature.value == 23.5f)
                noChangeMode else mode

            // A null defogger state is sent as "Off", and the third option is always the literal
            // "off".
            val option = Option(
                onOffText(frontDefoggerOn.value),
                onOffText(rearDefoggerOn.value),
                "off",
                onOffText(driverSeatHeater.value),
                onOffText(passengerSeatHeater.value),
                onOffText(rearLeftSeatHeater.value),
                onOffText(rearRightSeatHeater.value),
                onOffText(mirrorHeater.value)
            )
            val unit = if (regionManager.isVehicleInCanada) "c" else "f"
            // kotlin.math.round sends ties to the even number, so a setting of 22.5 goes out as
            // 22.
            val request = RemoteControlRequest(
                acOnCommand,
                RemoteHvac(
                    mode,
                    unit,
                    settingTemperature.value?.let { kotlin.math.round(it) },
                    option
                ),
                null
            )
            // Set before sending so that the next status response is routed to handleOnResult.
            onRequestPending = true
            evClimateRepository.sendRemoteControl(request)
        }
    }

    /**
     * Handler() binds to the calling thread's Looper, so this must be called from a thread that
     * has one. After 60 seconds, if acOnState and hvacStatus are both false, it sets the auto-off
     * flag and re-polls. acOnState then evaluates shouldAllowSetting, unless an on or off request
     * is pending.
     */
    fun scheduleAutoOffCheck() {
        Handler().postDelayed({
            if (acOnState.value == false && hvacStatus.value == false) {
                isAutoOffScheduled = true
                evClimateRepository.refreshVehicleStatus()
            }
        }, 60_000)
    }

    fun refreshStatus() {
        evClimateRepository.refreshVehicleStatus()
    }

    /**
     * Confirming the dialog backs out of the activity; cancelling does nothing.
     */
    private class CloseOnConfirmListener(private val activity: FragmentActivity) : DialogCallback {
        override fun onConfirmClick() { activity.onBackPressed() }
        override fun onCancelClick() {}
    }

    /**
     * 18 and 29 map exactly to the Fahrenheit range ends 65 and 85, where the formula would give
     * 64.4 and 84.2.
     */
    fun celsiusToFahrenheit(f: Float): Float =
        when (f) {
            18f -> 65f
            29f -> 85f
            else -> (f * 1.8f) + 32f
        }

    /**
     * 65 and 85 map exactly to 18 and 29 instead of 18.33 and 29.44, so range ends survive a round
     * trip with celsiusToFahrenheit.
     */
    fun fahrenheitToCelsius(f: Float): Float =
        when (f) {
            65f -> 18f
            85f -> 29f
            else -> (f - 32f) * (5f / 9f)
        }

    // ── Mappers for the vehicle status LiveData ─────────────────────────────────

    object RearSeatHeaterOnMapper : Function<EConnectVehicleStatusResponse, Boolean> {
        /**
         * A null or 0 status gives false; any other status counts as on.
         */
        override fun apply(input: EConnectVehicleStatusResponse): Boolean {
            return input.payload.vehicleInfo?.remoteHvacInfo?.rearSeatHeaterStatus != null
                    && input.payload.vehicleInfo?.remoteHvacInfo?.rearSeatHeaterStatus != 0
        }
    }

    object FrontSeatHeaterOnMapper : Function<EConnectVehicleStatusResponse, Boolean> {
        /**
         * Null or 0 gives false, anything else true.
         */
        override fun apply(input: EConnectVehicleStatusResponse): Boolean {
            return input.payload.vehicleInfo?.remoteHvacInfo?.frontSeatHeaterStatus != null
                    && input.payload.vehicleInfo?.remoteHvacInfo?.frontSeatHeaterStatus != 0
        }
    }

    object SteeringHeaterOnMapper : Function<EConnectVehicleStatusResponse, Boolean> {
        /**
         * Null or 0 gives false, anything else true.
         */
        override fun apply(input: EConnectVehicleStatusResponse): Boolean {
            return input.payload.vehicleInfo?.remoteHvacInfo?.steeringHeaterStatus != null
                    && input.payload.vehicleInfo?.remoteHvacInfo?.steeringHeaterStatus != 0
        }
    }

    // A setting temperature of -1 means the temperature cannot be set
    object SettingTemperatureAvailableMapper : Function<EConnectVehicleStatusResponse, Boolean> {
        /**
         * toInt truncates, so -1.5 also counts as unavailable while -0.5 does not.
         */
        override fun apply(input: EConnectVehicleStatusResponse): Boolean {
            val temperature = input.payload.vehicleInfo?.remoteHvacInfo?.settingTemperature
            return !(temperature != null && temperature.toInt() == -1)
        }
    }

    object SettingTemperatureMapper : Function<EConnectVehicleStatusResponse, Float?> {
        override fun apply(input: EConnectVehicleStatusResponse): Float? {
            return input.payload.vehicleInfo?.remoteHvacInfo?.settingTemperature
        }
    }

    object FrontDefoggerOnMapper : Function<EConnectVehicleStatusResponse, Boolean?> {
        /**
         * Null when the response has no front defogger status; true only for status 1.
         */
        override fun apply(input: EConnectVehicleStatusResponse): Boolean? {
            return if (input.payload.vehicleInfo?.remoteHvacInfo?.frontDefoggerStatus != null) input.payload.vehicleInfo?.remoteHvacInfo?.frontDefoggerStatus == 1
            else null
        }
    }

    object RearDefoggerOnMapper : Function<EConnectVehicleStatusResponse, Boolean?> {
        /**
         * Null when the response has no rear defogger status; true only for status 1.
         */
        override fun apply(input: EConnectVehicleStatusResponse): Boolean? {
            return if (input.payload.vehicleInfo?.remoteHvacInfo?.rearDefoggerStatus != null) input.payload.vehicleInfo?.remoteHvacInfo?.rearDefoggerStatus == 1
            else null
        }
    }
}
