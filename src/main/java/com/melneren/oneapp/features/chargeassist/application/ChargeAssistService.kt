/*
 * Declares, as flows, the charge-assist calls the screens need: consent, the back-end flag,
 * eligibility by user and by zip, enrollment and process status, the over-five-minutes check,
 * address update, enrollment, unenrollment and the entry card's button. The flows' element types
 * are the types that the collectors in ChargeAssistCollectors accept.
 */
package com.melneren.oneapp.features.chargeassist.application

import com.melneren.oneapp.features.chargeassist.dataaccess.model.programavailability.ProgramEligibilityModelPayload
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ProfileInfoResponse
import com.melneren.oneapp.model.ApiResponse
import com.melneren.oneapp.network.Resource
import kotlinx.coroutines.flow.Flow
import processstatus.ProcessStatusPayload
import statuspayloadv1.ChargeAssistStatusPayloadV1

/** Charge assist's application layer, as its view model and helper call it (ChargeAssistLogic). */
interface ChargeAssistService {
    fun acceptChargeAssistConsent(): Flow<Boolean>

    fun declineChargeAssistConsent(): Flow<Boolean>

    fun isCABackEndFlagOn(): Flow<Boolean>

    fun fetchUserEligibilityForCAEnrollment(): Flow<Boolean>

    fun setToggleStatus(currentSwitchState: String): Flow<String>

    fun fetchZipEligibilityStatus(): Flow<Resource<ApiResponse<List<ProgramEligibilityModelPayload?>?>?>>

    fun fetchEnrollmentStatus(): Flow<Resource<ApiResponse<ChargeAssistStatusPayloadV1>>>

    fun fetchProfileInfo(): Flow<Resource<ProfileInfoResponse?>>

    /**
     * Typed as Resource.Success only, so a caller such as
     * ZipEligibilityOnUnavailableScreenCollector has no loading or error variant to handle.
     */
    fun fetchZNAZipEligibility(zip: String): Flow<Resource.Success<ApiResponse<List<ProgramEligibilityModelPayload?>?>?>>

    fun fetchProcessStatus(): Flow<Resource<ApiResponse<ProcessStatusPayload>>>

    fun fetchIsProgressStatusOver5Minutes(): Flow<Boolean>

    fun updateAddressOfficial(address: String, city: String, state: String, zip: String, userName: String): Flow<Resource<ApiResponse<ChargeAssistStatusPayloadV1>>>

    fun enrollAUserIntoCA(address: String, city: String, state: String, zip: String, utilityAccountNumber: String): Flow<Resource<ApiResponse<ChargeAssistStatusPayloadV1>>>

    fun unEnrollAUserFromCA(): Flow<Resource<*>?>

    /**
     * A null pair means no button; EntryButtonDataCollector turns that nullness into the
     * button-status flag.
     */
    fun fetchChargeAssistEntryButtonData(): Flow<Pair<String, String>?>
}
