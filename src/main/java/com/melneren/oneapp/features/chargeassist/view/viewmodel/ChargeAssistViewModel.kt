/*
 * Holds the Charge Assist screen state as pairs of internal mutable flows and public read-only
 * views. Each public fetch method launches its own coroutine in viewModelScope and collects a
 * ChargeAssistService flow. Most of them pass the flow through a transform and a collector object
 * that is built with this view model, so those objects can write into the internal backing fields.
 * The back-end flag is requested at construction, and loadBaseData starts the other requests
 * together.
 */
package com.melneren.oneapp.features.chargeassist.view.viewmodel

import androidx.lifecycle.viewModelScope
import statuspayloadv1.ChargeAssistStatusPayloadV1
import statuspayload.ChargeAssistStatusPayload
import com.melneren.oneapp.features.chargeassist.application.ChargeAssistService
import com.melneren.oneapp.features.chargeassist.dataaccess.model.programavailability.ProgramEligibilityModelPayload
import com.melneren.oneapp.features.chargeassist.view.screens.ChargeAssistScreenStatuses
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ProfileInfoResponse
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.model.ApiResponse
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.analytics.AnalyticsLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * The constructor receives the service, the preferences model and a helper. The helper supplies
 * the visit count, the zip validity, the profile observation and the entry-card logic.
 */
class ChargeAssistViewModel(
    private val analyticsLogger: AnalyticsLogger,
    private val chargeAssistUseCase: ChargeAssistService,
    internal val oneAppPreferenceModel: OneAppPreferenceModel,
    val chargeAssistVMHelper: ChargeAssistVMHelper
) : BaseViewModel() {



    /**
     * The fields with an underscore are internal so that the collector and transform objects can
     * set them. Screens read only the StateFlow and SharedFlow views.
     */
    internal val _enabled = MutableStateFlow(false)
    val enabledFlow: StateFlow<Boolean> = _enabled



    /**
     * A null value in this flow, and in the other Resource flows below, means that no response has
     * been delivered yet.
     */
    internal val _updateAddress = MutableStateFlow<Resource<ApiResponse<ChargeAssistStatusPayloadV1>>?>(null)
    val addressUpdateFlow: StateFlow<Resource<ApiResponse<ChargeAssistStatusPayloadV1>>?> = _updateAddress

    internal val _programEligibility = MutableStateFlow<Resource<ApiResponse<List<ProgramEligibilityModelPayload>>>?>(null)
    val programEligibilityFlow: StateFlow<Resource<ApiResponse<List<ProgramEligibilityModelPayload>>>?> = _programEligibility

    internal val _zipEligibility = MutableStateFlow<Resource<ApiResponse<List<ProgramEligibilityModelPayload>>>?>(null)
    val zipEligibilityFlow: StateFlow<Resource<ApiResponse<List<ProgramEligibilityModelPayload>>>?> = _zipEligibility

    internal val _enrollmentStatusFlow = MutableStateFlow<Resource<ApiResponse<ChargeAssistStatusPayload>>?>(null)
    val enrollmentFlow: StateFlow<Resource<ApiResponse<ChargeAssistStatusPayload>>?> = _enrollmentStatusFlow

    internal val _unenroll = MutableStateFlow<Resource<ApiResponse<Any>>?>(null)
    val unenrollFlow: StateFlow<Resource<ApiResponse<Any>>?> = _unenroll

    /**
     * This flow is built with no replay, so a value emitted before the screen starts collecting is
     * not delivered again later.
     */
    internal val _updateEntryButtonStatus = MutableSharedFlow<Boolean>()
    val entryCardFlow : SharedFlow<Boolean> = _updateEntryButtonStatus.asSharedFlow()

    /**
     * This starts as an empty string, and fetchEligibilityForZipOnUnavailableScreen resets it to
     * an empty string before each lookup.
     */
    internal val _zipEligibilityStatus = MutableStateFlow("")
    val zipFlow: StateFlow<String> = _zipEligibilityStatus

    internal val _backEndFlag = MutableStateFlow(false)
    val backEndFlagFlow: StateFlow<Boolean> = _backEndFlag
    internal val _isEnrolled = MutableStateFlow(false)
    val isEnrolledFlow: StateFlow<Boolean> = _isEnrolled

    /**
     * These in-memory mirrors of the stored visit and attempt counters are set to 0 by
     * resetCounter.
     */
    internal val _counter = MutableStateFlow(0)
    private val counterFlow: StateFlow<Int> =  _counter // Read-only access
    internal val _attemptCounter = MutableStateFlow( 0)
    private val attemptCounterFlow: StateFlow<Int> =  _attemptCounter

    private val _showDescription = MutableStateFlow(false)
    val showDescriptionFlow: StateFlow<Boolean> = _showDescription

    internal val _processingStatus = MutableStateFlow<ApiResponse<Any>?>(null)
    private val processStatusFlow: StateFlow<ApiResponse<Any>?> = _processingStatus

    private val _profile = MutableStateFlow<Resource<ProfileInfoResponse>?>(null)
    private val profileFlow: StateFlow<Resource<ProfileInfoResponse>?> = _profile

    internal val _zipAddressFlow = MutableStateFlow<Pair<String,String>?>(null)
    val zipAddressFlow: StateFlow<Pair<String,String>?> = _zipAddressFlow

    /**
     * The back-end flag is requested once as soon as the view model is created, before any screen
     * calls loadBaseData.
     */
    init {
        getChargeAssistBackEndFlag()
    }

    /**
     * The result is true only when the status is not "UnEnrollmentSuccessful" in any letter case
     * and is not in the pending, in-progress or failed lists. A status in the not-found lists also
     * needs an attempt count above 2. After those checks, either the eligibility must be false, or
     * the system zip must be null or empty while the counter is at least 1 and the helper's
     * zipValidity is false. For example, a status found only in the not-found list gives false at
     * attempt count 2, and true at attempt count 3 when the eligibility is false.
     */
    private fun computeShowDescription(
        enrollmentStatus: String,
        isEligibilityForCAEnrollment: Boolean?,
        systemZip: String?,
    ): Boolean {
        return !enrollmentStatus.equals("UnEnrollmentSuccessful", ignoreCase = true) &&
            enrollmentStatus !in ChargeAssistScreenStatuses.statusLists.pendingStatuses() &&
            enrollmentStatus !in ChargeAssistScreenStatuses.statusLists.inProgressStatuses() &&
            enrollmentStatus !in ChargeAssistScreenStatuses.statusLists.failedStatuses() &&
            (enrollmentStatus !in ChargeAssistScreenStatuses.statusLists.notFoundStatuses() || oneAppPreferenceModel.getAttemptCount()>2) && (
                (isEligibilityForCAEnrollment == false && enrollmentStatus == "Not Found") ||
                    (isEligibilityForCAEnrollment == false) ||
                    ((systemZip.isNullOrEmpty()) &&
                            (oneAppPreferenceModel.getCounter() >= 1 || (oneAppPreferenceModel.getCounter() >= 2)) &&
                            chargeAssistVMHelper.zipValidity.value == false
                            )
                )
    }

    /**
     * The flow is collected with no action, so the update runs only for its side effects and the
     * values it emits are discarded here.
     */
    fun updateOfficialAddress(
        address: String, city: String, state: String, zip: String, userName: String
    ){
        viewModelScope.launch {
            chargeAssistUseCase.updateAddressOfficial(address, city, state, zip, userName).collect()
        }
    }

    /**
     * The status is cleared synchronously, before the coroutine starts, so a stale message is gone
     * while the lookup is running.
     */
    fun fetchEligibilityForZipOnUnavailableScreen(zip: String?) {
        _zipEligibilityStatus.value = ""
        viewModelScope.launch {
            // The helper's visit count is passed to the collector, or to showZipMessage when there
            // is no zip.
            val country = chargeAssistVMHelper.fetchVisitCount()
            when{
                !zip.isNullOrEmpty() ->{
                    chargeAssistUseCase.fetchZNAZipEligibility(zip.toString()).collect(
                        ZipEligibilityOnUnavailableScreenCollector(this@ChargeAssistViewModel, zip, country)
                    )
                }
                else -> {
                    // A null or empty zip skips the network call. The helper's eligibility is
                    // reset, and its message is shown with a null second argument.
                    chargeAssistVMHelper.resetZipEligibilityToNull()
                    chargeAssistVMHelper.showZipMessage(country.toString(), null)
                }
            }
        }
    }

    /**
     * The collector receives each enrollment response and applies it to this view model's state.
     */
    fun fetchEnrollmentOfUserIntoChargeAssistResponse(
        address: String, city: String, state: String, zip: String, utilityAccountNumber: String ){
        viewModelScope.launch {
            chargeAssistUseCase.enrollAUserIntoCA(address, city, state, zip, utilityAccountNumber)
                .collect(EnrollmentResponseCollector(this@ChargeAssistViewModel))
        }

    }

    /**
     * Each response passes through the transform before the collector applies it.
     * fetchIsInProgressStatusOver5min, fetchProcessStatus, fetchZipEligibilityStatus and
     * isUserEligibleForCAEnrollment follow the same pattern.
     */
    fun fetchEnrollmentStatus() {
        viewModelScope.launch {
            chargeAssistUseCase.fetchEnrollmentStatus()
                .transform(EnrollmentStatusTransform(this@ChargeAssistViewModel)) // Transform responses
                .collect(EnrollmentStatusCollector(this@ChargeAssistViewModel)) // Collect transformed values
        }
    }
    fun fetchIsInProgressStatusOver5min(){
        viewModelScope.launch {
            chargeAssistUseCase.fetchIsProgressStatusOver5Minutes()
                .transform(InProgressTransform(this@ChargeAssistViewModel)) // Transform responses
                .collect(InProgressCollector(this@ChargeAssistViewModel)) // Collect transformed values
        }
    }

    fun fetchProcessStatus(){
       viewModelScope.launch {
           chargeAssistUseCase.fetchProcessStatus()
               .transform(ProcessStatusTransform(this@ChargeAssistViewModel))
               .collect(ProcessStatusCollector(this@ChargeAssistViewModel))
        }
    }

    fun fetchUserProfile() {
        viewModelScope.launch {
            chargeAssistVMHelper.observeProfileInfo()
        }
    }
    // Function to check zip eligibility
    fun fetchZipEligibilityStatus() {
        viewModelScope.launch {
            chargeAssistUseCase.fetchZipEligibilityStatus()
                .transform(ZipEligibilityStatusTransform(this@ChargeAssistViewModel))
                .collect(ZipEligibilityStatusCollector(this@ChargeAssistViewModel))
        }
    }

    /**
     * The result is applied by BackEndFlagCollector, which is given this view model so that it can
     * set the flag state.
     */
    fun getChargeAssistBackEndFlag(){
        viewModelScope.launch {
            chargeAssistUseCase.isCABackEndFlagOn().collect(
                BackEndFlagCollector(this@ChargeAssistViewModel)
            )
        }
    }

    fun getChargeAssistEntryButtonData(){
        viewModelScope.launch {
            chargeAssistUseCase.fetchChargeAssistEntryButtonData().collect(
                EntryButtonDataCollector(this@ChargeAssistViewModel)
            )
        }
    }



    fun isUserEligibleForCAEnrollment() {
        viewModelScope.launch {
            chargeAssistUseCase.fetchUserEligibilityForCAEnrollment()
                .transform(UserEligibilityTransform(this@ChargeAssistViewModel))
                .collect(UserEligibilityCollector(this@ChargeAssistViewModel))
        }
    }

    /**
     * Each call inside launches its own coroutine and returns at once. The fetches therefore run
     * concurrently, and nothing waits for them before the helper's loadBaseDetails and
     * finishLoadingBaseData run.
     */
    fun loadBaseData() {
        viewModelScope.launch {
                fetchZipEligibilityStatus()
                loadVisitCount()
                fetchUserProfile()
                isUserEligibleForCAEnrollment()
                getChargeAssistEntryButtonData()
                shouldCAEntryCardDisplay()
                fetchEnrollmentStatus()
                fetchProcessStatus()
                fetchIsInProgressStatusOver5min()
                chargeAssistVMHelper.loadBaseDetails()
                chargeAssistVMHelper.finishLoadingBaseData()
            }
    }

    /**
     * The counter and the attempt count are read in two independent coroutines, each through its
     * own transform and collector pair. A null stored value throws at the non-null assertion
     * inside its coroutine.
     */
    fun loadVisitCount(){
        viewModelScope.launch {
            flow {
                emit(oneAppPreferenceModel.getCounter()!!.toInt())
            }
                .transform(VisitCountTransform(this@ChargeAssistViewModel))
                .collect(VisitCountCollector(this@ChargeAssistViewModel))
        }
        viewModelScope.launch {
            flow {
                emit(oneAppPreferenceModel.getAttemptCount()!!.toInt())
            }
                .transform(VisitCountSecondTransform(this@ChargeAssistViewModel))
                .collect(VisitCountSecondCollector(this@ChargeAssistViewModel))
        }
    }

    /**
     * The steps run in order: the stored counter is cleared, both in-memory counters are set to
     * zero, and then the helper's visit count is written back as the new stored counter in string
     * form.
     */
    fun resetCounter() {
        viewModelScope.launch {
            oneAppPreferenceModel.clearCounter()
            _counter.value = 0
            _attemptCounter.value = 0
            oneAppPreferenceModel.setCounter(chargeAssistVMHelper.fetchVisitCount().toString())
        }
    }

    fun shouldCAEntryCardDisplay(){
        viewModelScope.launch {
            chargeAssistVMHelper.shouldCAEntryCardDisplay()
        }
    }

    /**
     * The result of computeShowDescription is written to _showDescription, which screens observe
     * through showDescriptionFlow.
     */
    fun shouldShowDescription(enrollmentStatus:String, isEligibilityForCAEnrollment:Boolean?, systemZip:String?){
        viewModelScope.launch {
            _showDescription.value = computeShowDescription(enrollmentStatus, isEligibilityForCAEnrollment, systemZip)
        }
    }

    /**
     * UnEnrollCollector receives the unenrollment responses and updates this view model's state.
     */
    fun unEnrollAUser(){
        viewModelScope.launch {
            chargeAssistUseCase.unEnrollAUserFromCA().collect(
                UnEnrollCollector(this@ChargeAssistViewModel)
            )
        }
    }
}
