/*
 * Holds the Charge Assist screen state as StateFlows that the view model exposes: switch
 * selection, charging details, zip validity, card visibility, the navigation route and a readiness
 * flag. Most suspend functions collect flows from ChargeAssistService to the end and keep what the
 * last emission produced, mixing it with counters and selections stored in OneAppPreferenceModel.
 * The switch id lives in memory and in preferences, and isChargeAssistSwitchOn is derived from it
 * only when updateSwitchState runs. loadBaseDetails fixes the order of the start-up loads, and
 * finishLoadingBaseData releases anyone suspended in awaitReady.
 */
package com.melneren.oneapp.features.chargeassist.view.viewmodel

import com.melneren.oneapp.analytics.AnalyticsLogger
import apptentive.com.android.util.b
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.features.chargeassist.ChargeAssistRoute
import com.melneren.oneapp.features.chargeassist.application.ChargeAssistService
import com.melneren.oneapp.features.chargeassist.view.screens.ChargeAssistScreenStatuses
import com.melneren.oneapp.features.chargeassist.view.screens.entrypoint2.resolveEnrollmentStatus
import com.melneren.oneapp.features.chargeinfo.application.ChargeInfo
import com.melneren.oneapp.features.chargeinfo.navigation.ChargeInfoNavigation
import com.melneren.oneapp.features.chargeschedule.application.EcoCardState
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ProfileInfoResponse
import com.melneren.oneapp.features.core.util.DurationFormatter
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import app.sdk.logging.AppLogger

class ChargeAssistVMHelper(
    private val analyticsLogger: AnalyticsLogger,
    private val chargeAssistUseCase: ChargeAssistService,
    private val oneAppPreferenceModel: OneAppPreferenceModel
) {
    private val logTag = "AnalyticsLogger"
    private val _route = MutableStateFlow("")
    val navigationRoute: StateFlow<String> = _route

    private val _showCAEntryCard = MutableStateFlow(false)
    val showCAEntryCard: StateFlow<Boolean> = _showCAEntryCard

    private val _zipValidity = MutableStateFlow<Boolean?>(null)
    val zipValidity: StateFlow<Boolean?> = _zipValidity

    private val _profileInfo = MutableStateFlow<Resource<ProfileInfoResponse?>?>(null)
    private val profileInfo: StateFlow<Resource<ProfileInfoResponse?>?> = _profileInfo

    private val _zipCode = MutableStateFlow("")
    private val zipCode: StateFlow<String> = _zipCode

    private val _zipWarning = MutableStateFlow(false)
    val zipWarning: StateFlow<Boolean> = _zipWarning

    private val _invalidZipCard = MutableStateFlow(false)
    val invalidZipCard: StateFlow<Boolean> = _invalidZipCard

    private val _evCharging = MutableStateFlow(false)
    val evCharging: StateFlow<Boolean> = _evCharging

    private val _pluggedIn = MutableStateFlow(false)
    val pluggedIn: StateFlow<Boolean> = _pluggedIn.asStateFlow()

    private val _chargeLevel = MutableStateFlow(0)
    val chargeLevel: StateFlow<Int> = _chargeLevel

    private val _processStatusEndTime = MutableStateFlow("")
    val processStatusEndTime: StateFlow<String> = _processStatusEndTime

    private val _pluggedInTime = MutableStateFlow("")
    val pluggedInTime: StateFlow<String> = _pluggedInTime

    /**
     * Seeded from the stored selection when the helper is built, so a choice made on an earlier
     * visit is restored before any load runs.
     */
    private val _switchId = MutableStateFlow(oneAppPreferenceModel.getSelectedSwitchId())
    val switchId: StateFlow<String> = _switchId.asStateFlow()

    private val _isChargeAssistSwitchOn = MutableStateFlow(false)
    val isChargeAssistSwitchOn: StateFlow<Boolean> = _isChargeAssistSwitchOn

    /**
     * Set by any manual toggle and never cleared here, so once the user has toggled,
     * checkEnrollmentStatusForAutoToggle stops choosing the switch for this helper's lifetime.
     */
    private var switchToggled: Boolean = false

    fun setDefaultSwitch(ecoState: EcoCardState) {
        // Only fills an empty selection. With an empty id and an opted-in eco card the result is
        // "ecoChargingSwitch"; any other eco state gives "manualScheduleSwitch". Nothing is
        // written to preferences here.
        if (_switchId.value.isEmpty()) {
            _switchId.value = if (ecoState is EcoCardState.EcoCardOptInState && ecoState.data.optIn) {
                "ecoChargingSwitch"
            } else {
                "manualScheduleSwitch"
            }
        }
    }

    suspend fun observeProfileInfo() {
        chargeAssistUseCase.fetchProfileInfo().collect {
            _profileInfo.value = it
        }
    }

    suspend fun updateZipCode() {
        chargeAssistUseCase.fetchProfileInfo().collect { profileResponse ->
            val zipCode = profileResponse.data?.payload?.customer?.addresses?.firstOrNull()?.zipCode
            // A profile without an address gives a null zip, which toString turns into the text
            // "null"; each emission overwrites the previous one, so the last one wins.
            _zipCode.value = zipCode.toString()
        }
    }

    fun updateChargeInfo(chargeInfo: ChargeInfo, processStatusEndTime: String?, pluggedInTime: String?) {
        if (chargeInfo is ChargeInfo.Loaded) {
            val chargingStatus = chargeInfo.data.chargingStatus
            _evCharging.value = chargingStatus?.isCharging ?: false
            _pluggedIn.value = chargingStatus?.isPluggedIn ?: false
            _chargeLevel.value = chargingStatus?.chargeLevel ?: 0
            _processStatusEndTime.value = processStatusEndTime ?: ""
            _pluggedInTime.value = DurationFormatter.format(pluggedInTime)
        }
    }

    suspend fun grabGuid(): String? {
        // collect returns only when the flow completes, so the result is the guid of the last
        // emission; it stays "" only if nothing is emitted.
        var guid: String? = ""
        chargeAssistUseCase.fetchProfileInfo().collect {
            guid = it.data?.payload?.customer?.guid
        }
        return guid
    }

    suspend fun loadZipValidity() {
        val guid = grabGuid()
        // The guid is the key for the stored validity; a null guid becomes the key "null" through
        // toString.
        _zipValidity.value = oneAppPreferenceModel.getZipValidity(guid.toString())
    }

    suspend fun resetZipEligibilityToNull() {
        val guid = grabGuid()
        oneAppPreferenceModel.clearZipValidity(guid.toString())
    }

    fun setZipValidity(userId: String, value: Boolean?) {
        _zipValidity.value = value
        oneAppPreferenceModel.setZipValidity(userId, value)
    }

    fun setSwitchId(switchId: String) {
        _switchId.value = switchId
    }

    fun clearSwitchId() {
        // Unlike setSwitchId, this also clears the stored selection, so resetSwitchToPreference
        // afterwards gives "" as well.
        _switchId.value = ""
        oneAppPreferenceModel.setSelectedSwitchId("")
    }
    fun resetSwitchToPreference() {
        val storedSwitchId = oneAppPreferenceModel.getSelectedSwitchId()
        _switchId.value = storedSwitchId
        updateSwitchState()
    }

    fun toggleSwitch(switchId: String) {
        // Pressing the selected switch deselects it; pressing another one selects it. With
        // "ecoChargingSwitch" selected, toggleSwitch("ecoChargingSwitch") leaves "" and
        // toggleSwitch("chargeAssistSwitch") leaves "chargeAssistSwitch" and turns
        // isChargeAssistSwitchOn on.
        if (_switchId.value == switchId) {
            setSwitchId("")
            oneAppPreferenceModel.setSelectedSwitchId("")
        } else {
            setSwitchId(switchId)
            oneAppPreferenceModel.setSelectedSwitchId(switchId)
        }
        switchToggled = true
        updateSwitchState()
    }

    fun updateSwitchState() {
        // Must be called after any change to the id; setSwitchId and setDefaultSwitch leave this
        // flag stale until then.
        _isChargeAssistSwitchOn.value = _switchId.value == "chargeAssistSwitch"
    }

    fun logEvent(analyticsEvent: AnalyticsEvent) {
        analyticsLogger.logEvent(analyticsEvent)
        AppLogger.log(logTag, "Logging event: ${analyticsEvent.name}")
    }

    suspend fun shouldCAEntryCardDisplay() {
        chargeAssistUseCase.fetchProfileInfo().collect {
            val isEligible = determineEligibilityForEntryDisplay(it)
            if (isEligible) {
                // Only the derived flag is cleared; the switch id is untouched, so a later
                // updateSwitchState can set it back.
                _isChargeAssistSwitchOn.value = false // Reset the switch
            }
            _showCAEntryCard.value = isEligible
        }
    }

    suspend fun checkEnrollmentStatusForAutoToggle() {
        val enrollmentStatus = resolveEnrollmentStatus(chargeAssistUseCase.fetchEnrollmentStatus().firstOrNull())
        val enrolledStatuses = ChargeAssistScreenStatuses.enrolledStatuses()

        // Selects Charge Assist only for an enrolled vehicle, when the user has not toggled and no
        // switch is chosen yet; the choice is also stored.
        if (enrolledStatuses.contains(enrollmentStatus) && !switchToggled) {
            if (_switchId.value.isEmpty()) {
                _switchId.value = "chargeAssistSwitch"
                oneAppPreferenceModel.setSelectedSwitchId("chargeAssistSwitch")
            }
        }
    }

    suspend fun handleChargeAssistEligibilityRouting() {
        val isVehicleEligible = chargeAssistUseCase.isCABackEndFlagOn().first()
        // Completes before the zip is read, so the route below uses the zip from the last profile
        // emission.
        updateZipCode()
        val zipCode = this.zipCode.value

        chargeAssistUseCase.fetchEnrollmentStatus().collect { enrollmentStatusResult ->
            val enrollmentStatus = resolveEnrollmentStatus(enrollmentStatusResult)
            // Re-evaluated on every enrollment emission; a status that matches neither case leaves
            // the previous route in place. With zip "12345" an eligible, not-found vehicle gets
            // the Learn More route followed by "/12345/false".
            when {
                enrollmentStatus in ChargeAssistScreenStatuses.enrolledStatuses() -> {
                    _route.value = ChargeInfoNavigation.ChargeInfoScreen.route
                }
                isVehicleEligible && enrollmentStatus == "Not Found" -> {
                    _route.value = "${ChargeAssistRoute.LearnMoreRouteHolder.route}/${zipCode}/false"
                }
            }
        }
    }

    suspend fun shouldShowInvalidZipCard(enrollmentStatus: String, widgetName: String) {
        var zipCardShown = false
        chargeAssistUseCase.fetchProfileInfo().collect {
            // The widget only counts while the stored zip validity is false
            val widget = if ((zipValidity.value != null || enrollmentStatus != "Not Found") &&
                zipValidity.value == false
            ) {
                widgetName
            } else {
                ""
            }
            // Read before the increment below: with a stored count of 1 the card may show and the
            // count becomes 2; the next call reads 2 and hides it.
            val displayCount = oneAppPreferenceModel.getInvalidZipCardDisplayCount()
            val displayInvalidZipCard = widget == "charge_info_invalid_zip_widget" || widget == "invalid_zip_schedule_widget_on_schedule_screen"

            // zipCardShown limits the increment to one per call, however many profile emissions
            // arrive.
            if (displayInvalidZipCard && !zipCardShown && enrollmentStatus != "Unknown Status") {
                oneAppPreferenceModel.incrementInvalidZipCardDisplayCount()
                zipCardShown = true
                val zipCode = it.data?.payload?.customer?.addresses?.firstOrNull()?.zipCode
                val isFeatureEligible = chargeAssistUseCase.isCABackEndFlagOn().firstOrNull() ?: false
                val hasNotExceededMaxDisplays = displayCount < 2

                // The warning is only written after the increment, so calls with another widget
                // name or an unknown status keep its last value.
                _zipWarning.value = isFeatureEligible &&
                        zipCode.isNullOrEmpty() &&
                        enrollmentStatus == "Not Found" &&
                        hasNotExceededMaxDisplays &&
                        zipValidity.value == false
            }
        }
    }

    fun updateInvalidZipCard(enrollmentStatus: String, widgetName: String) {
        val validStatuses = ChargeAssistScreenStatuses.enrollmentFailureStatuses()
        val route = if (enrollmentStatus in validStatuses) widgetName else ""
        // Read before the increment, so stored counts 0 through 3 still show the card: a count of
        // 3 shows it and stores 4, and the next call hides it.
        val count = oneAppPreferenceModel.getEnrollmentFailureCardDisplayCount()

        // Only the two enrollment failure widgets count; for any other widget the count and the
        // card stay as they are.
        val display = route == "enrollment_failure_widget" || route == "enrollment_failed_on_schedule_screen"
        if (display && enrollmentStatus != "Unknown Status") {
            oneAppPreferenceModel.incrementEnrollmentFailureCardDisplayCount()
            _invalidZipCard.value = enrollmentStatus in validStatuses && count <= 3
        }
    }

    // Eligible when zip validity is unset, nothing is enrolled yet and the invalid zip card was shown less than twice
    private fun isCAEnrollmentEligible(isEligibleForCAEnrollment: Boolean, finalStatus: String): Boolean {
        return isEligibleForCAEnrollment &&
                zipValidity.value == null &&
                finalStatus == "Not Found" &&
                oneAppPreferenceModel.getInvalidZipCardDisplayCount() < 2
    }

    suspend fun determineEligibilityForEntryDisplay(profileDataInfo: Resource<ProfileInfoResponse?>): Boolean {
        // Stays "" if the enrollment flow emits nothing, which matches no listed status, so only
        // the branches that do not need a status can show the card.
        var enrollmentStatus = ""
        var zipIsChargeAssistEligible: Boolean
        val showDefaultCCA = ChargeAssistScreenStatuses.defaultEntryCardStatuses()
        val zipCodeValue = profileDataInfo.data?.payload?.customer?.addresses?.firstOrNull()?.zipCode
        // A missing flag value counts as not eligible.
        val isVehicleEligible = chargeAssistUseCase.isCABackEndFlagOn().firstOrNull() ?: false
        zipIsChargeAssistEligible = zipCodeValue.b() && isVehicleEligible

        // Runs the whole flow; only the status of the last emission decides the card.
        chargeAssistUseCase.fetchEnrollmentStatus().collect { updatedVehicleInfoResult ->
            enrollmentStatus = resolveEnrollmentStatus(updatedVehicleInfoResult)
        }
        val showEntryCard =
            // Don't show entry card for these statuses
            (enrollmentStatus !in ChargeAssistScreenStatuses.enrolledStatuses()) &&
                    (enrollmentStatus !in ChargeAssistScreenStatuses.entryCardHiddenStatuses()) &&
                    (
                        // The zip is valid and the current enrollment status is not found
                        (zipIsChargeAssistEligible && enrollmentStatus == "Not Found") ||
                            // The vehicle is eligible, the zip is eligible and the status is not a default one
                            (isVehicleEligible && zipIsChargeAssistEligible && enrollmentStatus !in showDefaultCCA) ||
                            // The vehicle is eligible, zip validity is unset and the enrollment status is not found
                            (isCAEnrollmentEligible(isVehicleEligible, enrollmentStatus)) ||
                            // The most recent enrollment status is deactivation successful
                            (enrollmentStatus.contains("UnEnrollmentSuccessful", ignoreCase = true))
                        )

        return showEntryCard
    }


    private val _ready = MutableStateFlow(false)

    private val _inProgressOver5min = MutableStateFlow(false)

    private val _zipMessage = MutableStateFlow<Pair<String, Boolean?>?>(null)
    /** The zip-unavailable screen's message: the visit count and whether the checked zip is served. */
    val zipMessage: StateFlow<Pair<String, Boolean?>?> = _zipMessage

    /** The details that the view model's base data leads to: zip validity, the route and the switch. */
    suspend fun loadBaseDetails() {
        // Zip validity goes first because the entry card and invalid zip checks read it; routing
        // comes before the auto-toggle, and updateSwitchState runs last so the flag reflects a
        // switch the auto-toggle may have set.
        loadZipValidity()
        handleChargeAssistEligibilityRouting()
        checkEnrollmentStatusForAutoToggle()
        updateSwitchState()
    }

    fun finishLoadingBaseData() {
        // Only ever set to true here, so once released, awaitReady returns at once for every later
        // caller.
        _ready.value = true
    }

    /** Suspends until the base data has been loaded once, so the route read after it is the loaded one. */
    suspend fun awaitReady() {
        // StateFlow hands over its current value first, so a caller arriving after
        // finishLoadingBaseData does not wait.
        _ready.first { it }
    }

    /** This visit of the zip-unavailable screen, counted from the stored counter. */
    fun fetchVisitCount(): Int = oneAppPreferenceModel.getCounter() + 1

    fun showZipMessage(visitCount: String, eligible: Boolean?) {
        // Each call replaces the whole pair; the count is passed as text, as the screen shows it.
        _zipMessage.value = visitCount to eligible
    }

    fun setInProgressOver5min(value: Boolean) {
        _inProgressOver5min.value = value
    }

    /**
     * The same flow is returned on each call, so every collector sees values set by
     * setInProgressOver5min.
     */
    fun fetchInProgressFlow(): StateFlow<Boolean> = _inProgressOver5min

    private val _unenrollment = MutableStateFlow(false)

    /** Set once the user has confirmed leaving the programme, so the card shows the unenrollment. */
    fun onUnEnrollComplete() {
        _unenrollment.value = true
    }

    /**
     * Only moves from false to true within this helper; nothing here resets it.
     */
    fun unenrollmentFlow(): StateFlow<Boolean> = _unenrollment
}
