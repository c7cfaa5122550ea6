/*
 * Contract for the charging partner enrollment calls. Each method returns a cold Flow, so nothing
 * is requested until it is collected.
 */
package com.melneren.oneapp.features.entrollment.application

import com.melneren.oneapp.features.entrollment.domain.model.EnrollmentCheckResult
import com.melneren.oneapp.features.entrollment.domain.model.PartnerTermsResult
import com.melneren.oneapp.features.entrollment.domain.model.RegistrationResult
import com.melneren.oneapp.features.entrollment.domain.model.WalletResult
import com.melneren.oneapp.model.vehicle.VehicleInfo
import kotlinx.coroutines.flow.Flow

/** The charging partners' enrollment calls; a call that fails answers null. */
interface EnrollmentUseCase {
    /**
     * This flow's element type is non-null. A wallet that fails to load can only emit nothing,
     * never null.
     */
    fun getWallet(): Flow<WalletResult>

    fun register(vehicle: VehicleInfo, passcode: String?, auth: String): Flow<RegistrationResult?>

    fun checkEnrollment(vin: String?, email: String?): Flow<EnrollmentCheckResult?>

    fun getPartnerTerms(partnerName: String): Flow<PartnerTermsResult?>
}
