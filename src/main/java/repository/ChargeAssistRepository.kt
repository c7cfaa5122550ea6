/*
 * Declares the suspend calls for charge-assist: eligibility by zip, enrolment status by email,
 * address update by subscriber key, and toggle, process status, enrol and unenrol by vin. Each
 * result is a Resource around an ApiResponse, so callers check both layers, and every call must
 * run inside a coroutine.
 */
package repository

import com.melneren.oneapp.features.chargeassist.dataaccess.model.programavailability.ProgramEligibilityModelPayload
import com.melneren.oneapp.model.ApiResponse
import com.melneren.oneapp.network.Resource
import enrollment.EnrollmentRequest
import processstatus.ProcessStatusPayload
import statuspayloadv1.ChargeAssistStatusPayloadV1
import togglestatus.ToggleStatusRequest
import unenrollment.UnEnrollmentRequest
import updateaddress.UpdateAddressRequest

/** The charge-assist (utility managed-charging programme) calls, as ChargeAssistLogic makes them. */
interface ChargeAssistRepository {
    suspend fun getZipEligibility(zip: String): Resource<ApiResponse<List<ProgramEligibilityModelPayload?>?>?>

    suspend fun getEnrollmentStatus(email: String): Resource<ApiResponse<ChargeAssistStatusPayloadV1>>

    suspend fun updateToggleStatus(vin: String, request: ToggleStatusRequest): Resource<ApiResponse<Any>>

    suspend fun getProcessStatus(vin: String, params: Map<String, String>): Resource<ApiResponse<ProcessStatusPayload>>

    suspend fun updateAddress(subscriberKey: String, request: UpdateAddressRequest): Resource<ApiResponse<ChargeAssistStatusPayloadV1>>

    suspend fun enrollUser(vin: String, request: EnrollmentRequest?): Resource<ApiResponse<ChargeAssistStatusPayloadV1>>

    /**
     * Only this call may return no Resource at all, so callers must test the result for null
     * before reading its state.
     */
    suspend fun unEnrollUser(vin: String, request: UnEnrollmentRequest): Resource<ApiResponse<Any>>?
}
