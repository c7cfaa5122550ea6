package com.melneren.oneapp.features.entrollment.domain.model

import com.melneren.oneapp.features.pay.wallet.domain.model.WalletDetailResponse

/** The vehicle's enrollment with the charging partners: ChargePoint's account and EVgo's complimentary charging. */
data class EnrollmentCheckResult(
    val isEnrolled: Boolean,
    val isComplimentary: Boolean,
    val complimentaryUntil: String?
)

/** A partner's terms and conditions, as HTML. */
data class PartnerTermsResult(val content: String)

/** A partner registration's outcome: the partner's driver id, or the zip code the partner does not serve. */
data class RegistrationResult(
    val status: String?,
    val partnerDriverId: String?,
    val zipCode: String?
) {
    fun isCancelled(): Boolean = status == "CANCELLED"

    fun isError(): Boolean = status == "ERROR"
}

/** The wallet's default payment method, null while no card is saved. */
data class WalletResult(val paymentMethod: WalletDetailResponse?)
