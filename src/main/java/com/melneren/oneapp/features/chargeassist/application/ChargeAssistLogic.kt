/*
 * Turns ChargeAssist screen requests into repository calls and exposes each result as a cold Flow:
 * consent, feature flag, enrollment eligibility, toggle state, zip eligibility, enrollment and
 * process status, address update, enrollment and unenrollment. The vehicle VIN and brand come from
 * ApplicationData, and the zip, email and GUID come from the preference model's account
 * subscriber. Two nullable fields cache the profile-info and zip-eligibility responses for the
 * life of the instance. Whichever eligibility method runs first decides which zip fills the shared
 * cache, and later eligibility calls reuse that response whatever zip they are given.
 */
package com.melneren.oneapp.features.chargeassist.application

import apptentive.com.android.util.b

import cleanassist.CleanAssistRepository
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.chargeassist.ChargeAssistRoute
import com.melneren.oneapp.features.chargeassist.dataaccess.model.programavailability.ProgramEligibilityModelPayload
import com.melneren.oneapp.features.chargeassist.view.screens.entrypoint2.resolveEnrollmentStatus
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.repository.CommonApiDefaultRepository
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ProfileInfoResponse
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.model.ApiResponse
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import consent.ConsentAcknowledgeRequest
import consent.ConsentItem
import repository.ChargeAssistRepository
import togglestatus.ToggleStatusRequest
import unenrollment.UnEnrollmentRequest
import updateaddress.AddressItem
import updateaddress.ProfileUpdateRequest
import updateaddress.UpdateAddressRequest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

/**
 * Implements ChargeAssistService; it keeps state between calls, so callers share the caches only
 * when they share the instance.
 */
class ChargeAssistLogic(
    private val chargeAssistRepository: ChargeAssistRepository,
    private val commonRepo: CommonApiDefaultRepository,
    private val applicationData: ApplicationData,
    private val preferenceModel: OneAppPreferenceModel,
    private val cleanAssistRepo: CleanAssistRepository
) : ChargeAssistService {

    /**
     * Filled by the first fetchProfileInfo call and never cleared, so later collections emit the
     * same response without a new request.
     */
    private var profileInfoResource: Resource<ProfileInfoResponse?>? = null
    /**
     * Shared by fetchUserEligibilityForCAEnrollment, fetchZipEligibilityStatus and
     * fetchZNAZipEligibility; it is set only while null and never reset.
     */
    private var eligibilityResource: Resource<ApiResponse<List<ProgramEligibilityModelPayload?>?>?>? = null

    /**
     * Each collection sends a new acknowledgement and emits true only for Resource.Success; any
     * other result emits false.
     */
    override fun acceptChargeAssistConsent(): Flow<Boolean> = flow {
        val vin = applicationData.selectedVehicle?.vin
        val request = ConsentAcknowledgeRequest(
            actionDetail = "update consent",
            vin = vin,
            acknowledgements = listOf(
                ConsentItem(
                    "A18",
                    "Accepted",
                    "v1"
                )
            ),
        )
        val response = cleanAssistRepo.acknowledgeConsent(request)
        val result = response is Resource.Success<*>
        emit(result)
    }

    /**
     * Same request as acceptChargeAssistConsent except for the decision value; it likewise emits
     * true only on Resource.Success.
     */
    override fun declineChargeAssistConsent(): Flow<Boolean> = flow{
        val vin = applicationData.selectedVehicle?.vin
        val request = ConsentAcknowledgeRequest(
            actionDetail = "update consent",
            vin = vin,
            acknowledgements = listOf(
                ConsentItem(
                    "A18",
                    "Declined",
                    "v1"
                )
            ),
        )
        val response = cleanAssistRepo.acknowledgeConsent(request)
        val result = response is Resource.Success<*>
        emit(result)
    }

    /**
     * With no selected vehicle this emits false instead of null.
     */
    override fun isCABackEndFlagOn() = flow {
        val result = applicationData.selectedVehicle?.isFeatureEnabled(Feature.CHARGE_ASSIST) ?: false
        emit(result)
    }

    /**
     * Emits whether the ChargeAssist enrollment entry should be offered; nothing is emitted when the backend flag is off.
     *
     * Emits false when the zip from the preference model is present (non-empty and not "null") and any of these holds:
     * - there is no zip eligibility payload or it is empty,
     * - the enrolled program is not "chargeassist",
     * - the enrollment status is neither "Not Found" nor contains "UnEnrollmentSuccessful".
     * Emits true otherwise.
     *
     * @return Flow<Boolean> emitting the eligibility for enrollment.
     */
    override fun fetchUserEligibilityForCAEnrollment() = flow {
        var eligibility = false
        val vehicle = applicationData.selectedVehicle
        // take(5) keeps the first five characters, so "12345-6789" becomes "12345".
        val userZipFromPreferenceModel = preferenceModel.getAccountInfoSubscriber()?.customerAddresses?.firstOrNull()?.zipCode?.take(5)

        val email = preferenceModel.getAccountInfoSubscriber()?.customerEmails?.firstOrNull()?.emailAddress

        if (eligibilityResource == null){
            // When the zip is null, toString() sends the text "null" as the zip, and that response
            // stays cached for every later eligibility call.
            eligibilityResource = chargeAssistRepository.getZipEligibility(userZipFromPreferenceModel.toString())
        }

        val isChargeAssitBackEndFlagOn = vehicle?.isFeatureEnabled(Feature.CHARGE_ASSIST) == true

        // The enrollment status is requested on every collection, even when the flag below is off.
        val enrollmentStatus = chargeAssistRepository.getEnrollmentStatus(email.toString())
        val enrollmentProgramName = enrollmentStatus.data?.payload?.enrollmentStatusData?.items?.firstOrNull()?.programName
        val statusForEnrollmentScreen = resolveEnrollmentStatus(enrollmentStatus)

        // When the flag is off the flow completes without emitting, so collectors receive no value
        // at all.
        if (isChargeAssitBackEndFlagOn) {
            val isNotFoundStatus = statusForEnrollmentScreen == "Not Found"
                || statusForEnrollmentScreen.contains("UnEnrollmentSuccessful", ignoreCase = true)
            val isProgramChargeAssist = enrollmentProgramName == "chargeassist"
            // Example: zip "12345", non-empty payload, program "chargeassist" and status "Not
            // Found" make every left-hand test false, so true is emitted; program "other" yields
            // false. A null or empty zip always yields true.
            eligibility = if ((eligibilityResource?.data?.payload.isNullOrEmpty() ||
                        !isProgramChargeAssist ||
                        !isNotFoundStatus) &&
                (userZipFromPreferenceModel != null && userZipFromPreferenceModel.isNotEmpty() && userZipFromPreferenceModel != "null")
            ) {
                // The emptiness check here does not change the result
                if (userZipFromPreferenceModel.b()) {
                    eligibilityResource?.data?.payload?.isEmpty()
                }
                false
            } else true
            emit(eligibility)
        }
    }

    /**
     * Emits the state the caller should now show: the requested state when the update succeeds
     * with data, nothing when it succeeds without data, and the opposite state otherwise.
     */
    override fun setToggleStatus(currentSwitchState: String) = flow {
         val vin = applicationData.selectedVehicle?.vin
         val request = ToggleStatusRequest(currentSwitchState)
         val response = chargeAssistRepository.updateToggleStatus(vin.toString(),request)
         when (response) {
             is Resource.Success<*> -> {
                 if(response.data!=null) {
                     emit(currentSwitchState)
                 }
             }
             else -> {
                 // Any requested value other than "toggle_on" reverts to "toggle_on" on failure.
                 emit(if(currentSwitchState=="toggle_on")"toggle_off" else "toggle_on")
             }
         }
     }

    override fun fetchZipEligibilityStatus() = flow {
        val injectUserZipFromPreferenceModel = preferenceModel.getAccountInfoSubscriber()?.customerAddresses?.firstOrNull()
        // Example: a missing or empty zip is sent as "00000", and "123456789" is sent as "12345".
        val sanitizedZip = injectUserZipFromPreferenceModel?.zipCode?.take(5)?.takeIf { it.isNotEmpty() } ?: "00000"

        // A response cached by an earlier call for another zip is reused and the sanitized zip is
        // ignored.
        eligibilityResource = eligibilityResource ?: chargeAssistRepository.getZipEligibility(sanitizedZip)

        // Only Success or Failure is emitted; any other resource, or an empty cache, completes the
        // flow without a value.
        when (eligibilityResource) {
            is Resource.Success<*>, is Resource.Failure -> emit(eligibilityResource ?: return@flow)
            else -> Unit
        }
    }

    /**
     * Not cached, so each collection makes a fresh request; a missing email is sent as an empty
     * string.
     */
    override fun fetchEnrollmentStatus() = flow {
        val injectedEmail = preferenceModel.getAccountInfoSubscriber()?.customerEmails?.firstOrNull()?.emailAddress ?: ""
        val enrollmentStatusResource =
            chargeAssistRepository.getEnrollmentStatus(injectedEmail)
        when (enrollmentStatusResource) {
            is Resource.Success<*>, is Resource.Failure -> emit(enrollmentStatusResource)
            else -> Unit
        }
    }

    override fun fetchProfileInfo(): Flow<Resource<ProfileInfoResponse?>> = flow {
        val vehicle = applicationData.selectedVehicle
        if (profileInfoResource == null){
            // With no selected vehicle the brand is sent as an empty string.
            profileInfoResource = commonRepo.getProfileInfo(vehicle?.brand ?: "", preferenceModel.getGuid())
        }
        profileInfoResource?.let { emit(it) }
    }

    /**
     * The zip argument is used only when nothing is cached yet, and it is cut to five characters
     * before the request.
     */
    override fun fetchZNAZipEligibility(zip: String)= flow {
        if (eligibilityResource == null){
            eligibilityResource = chargeAssistRepository.getZipEligibility(zip.take(5))
        }
       // Only a Success is emitted; a cached Failure produces no value on this or any later
       // collection.
       if (eligibilityResource is Resource.Success)emit(eligibilityResource as Resource.Success<ApiResponse<List<ProgramEligibilityModelPayload?>?>?>)
    }

    override fun fetchProcessStatus() = flow {
        val vin = applicationData.selectedVehicle?.vin
        // Both process-status methods build their request for the "chargeassist" program.
        val requestByParam = createProcessStatusRequest("chargeassist")
        val enrollmentProcessStatusResource =
            chargeAssistRepository.getProcessStatus(vin.toString(), requestByParam)
        when (enrollmentProcessStatusResource) {
            is Resource.Success<*>, is Resource.Failure -> emit(enrollmentProcessStatusResource)
            else -> Unit
        }
    }

    override fun fetchIsProgressStatusOver5Minutes() = flow {
        val vin = applicationData.selectedVehicle?.vin
        val requestByParam = createProcessStatusRequest("chargeassist")

        // Each collection asks the server again; nothing here measures elapsed time.
        when (val processStatusResource = chargeAssistRepository.getProcessStatus(vin.toString(), requestByParam)) {
            is Resource.Success -> {
                val status = processStatusResource.data?.payload?.status
                // Emits true only for the exact status "in_progress"; a Failure or any other
                // resource emits nothing.
                emit(status == "in_progress")
            }
            else -> Unit
        }
    }

    override fun updateAddressOfficial(
        address: String,
        city: String,
        state: String,
        zip: String,
        userName: String
    ) = flow {
        // Example: "Ana Maria Lopez" gives first name "Ana" and last name "Maria Lopez"; a single
        // word leaves the last name empty.
        val name = userName.split(" ")
        val firstName = name.first()
        val lastName = name.drop(1).joinToString(" ")
        val preferredLanguage = preferenceModel.getGuid()
        val updateAddressRequest =
            UpdateAddressRequest(ProfileUpdateRequest(
                firstName = firstName,
                lastName = lastName,
                preferredLanguage = "en-US",
                country = preferredLanguage,
                addresses = listOf(
                    AddressItem(
                        addressType = "HOME",
                        streetName = address,
                        city = city,
                        stateCode = state,
                        zipCode = zip,
                        country = "US"
                    )
                )
            ))
        // The update is keyed by the current brand, not by the VIN or the account.
        val subscriberKey = com.melneren.oneapp.util.Brand.current().appBrand
        val response = chargeAssistRepository.updateAddress(subscriberKey, updateAddressRequest)
        when (response) {
            is Resource.Success<*>, is Resource.Failure -> emit(response)
            else -> Unit
        }
    }

    override fun enrollAUserIntoCA(address: String,
        city: String,
        state: String,
        zip: String,
        utilityAccountNumber: String) = flow {

        // The truncated zip is used both for the program lookup and in the address sent with the
        // request.
        val userInputtedZipTruncated = zip.take(5)
        val vin = applicationData.selectedVehicle?.vin
        val userLanguagePreference = preferenceModel.getGuid()
        // May return null, and toString() then passes the text "null" as the program name.
        val zipCodeFromProgramNameMapping = getProgramName(userInputtedZipTruncated)

        val enrollmentAddress =  EnrollmentAddress(
            address = address,
            city = city,
            state = state,
            zip = userInputtedZipTruncated
        )

        // Without an account subscriber the request is null, and it is still passed to enrollUser.
        val enrollmentRequest = preferenceModel.getAccountInfoSubscriber()?.let { subscriber ->
            createEnrollmentRequest(
                subscriber = subscriber,
                preference = userLanguagePreference,
                programName = zipCodeFromProgramNameMapping.toString(),
                address = enrollmentAddress,
                utilityInputText = utilityAccountNumber,
                enrollmentType = "chargeassist")
        }
        val enrollmentResponse = chargeAssistRepository.enrollUser(vin.toString(),enrollmentRequest)
        when (enrollmentResponse) {
            is Resource.Success<*>, is Resource.Failure -> emit(enrollmentResponse)
            else -> Unit
        }
    }

    override fun unEnrollAUserFromCA() = flow {
        // toString() runs after the safe call, so a missing vehicle yields the text "null" as the
        // VIN.
        val vin = applicationData.selectedVehicle?.vin.toString()
        val zip = preferenceModel.getAccountInfoSubscriber()?.customerAddresses?.firstOrNull()?.zipCode
        val email = preferenceModel.getAccountInfoSubscriber()?.customerEmails?.firstOrNull()?.emailAddress

        // Unlike enrollment, the profile zip is passed untruncated, although getProgramName
        // usually answers from the cached eligibility response first.
        val programName = getProgramName(zip.toString())
        val request = UnEnrollmentRequest(
            email = email,
            programName = programName
        )
        val unEnrollResponse = chargeAssistRepository.unEnrollUser(vin,request)
        when (unEnrollResponse) {
        is Resource.Success<*> -> emit(unEnrollResponse)
        is Resource.Failure -> emit(unEnrollResponse)
        // A null repository result is forwarded as a null emission, so collectors must handle null
        // as well as Success and Failure.
        null -> emit(null)
        else -> Unit
        }
    }

    /**
     * Maps every eligibility value emitted by [fetchUserEligibilityForCAEnrollment] to the ChargeAssist entry button data.
     * If the user is eligible and has no zip in the profile, it emits a Pair with the key "Enter" and the enter-address route.
     * If the user is eligible and `b` accepts the profile zip, it emits a Pair with the key "Enroll" and the enrollment
     * route followed by the zip.
     * Otherwise it emits null.
     *
     * @return Flow<Pair<String, String>?> A Flow that emits the button key and its route, or null.
     */
    override fun fetchChargeAssistEntryButtonData() = flow {
        // Re-emits once per eligibility value, so nothing is emitted when the backend flag is off,
        // and the profile zip is read again for each value.
        fetchUserEligibilityForCAEnrollment().collect { isEligible ->
            val zip = preferenceModel.getAccountInfoSubscriber()?.customerAddresses?.firstOrNull()?.zipCode?.take(5)

            when {
                // isNullOrEmpty covers both a missing address and an empty zip, so the "Enter"
                // route is chosen before b() is ever called.
                isEligible && (zip.isNullOrEmpty()) -> {
                    emit(
                        "Enter" to ChargeAssistRoute.EnterAddress.route
                    )
                }
                else -> {
                    if (isEligible && zip.b()) {
                        emit(
                            "Enroll" to "${ChargeAssistRoute.Enrollment.route}/$zip"
                        )
                    } else {
                        emit(null)
                    }
                }
            }
        }

    }

    /**
     * Depends on call order: the profile-zip lookup runs first and fills the shared cache, so the
     * second lookup normally returns that same response and the entered zip changes the result
     * only when the first lookup leaves the cache empty.
     */
    suspend fun getProgramName(userEnteredZipFromEnrollmentScreen: String): String? {
        val programNameAlreadyStoredInSystem = fetchZipEligibilityStatus().firstOrNull { it.data != null }?.data?.payload?.firstOrNull()?.programName
        val programNameFromEnrollmentUserEnteredForm = fetchZNAZipEligibility(userEnteredZipFromEnrollmentScreen).firstOrNull { it.data != null }?.data?.payload?.firstOrNull()?.programName
        // The name from the stored-zip response wins, and the entered-zip name is used only when
        // the first is null.
        return programNameAlreadyStoredInSystem ?: programNameFromEnrollmentUserEnteredForm
    }

    /**
     * Holds the address fields for createEnrollmentRequest; enrollAUserIntoCA fills zip with the
     * five-character truncated value.
     */
    data class EnrollmentAddress(
        val address: String,
        val city: String,
        val state: String,
        val zip: String,
    )
}
