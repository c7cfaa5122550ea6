package com.melneren.oneapp.features.entrollment.domain.model

import com.melneren.oneapp.features.pay.wallet.domain.model.WalletDetailResponse

/** The vehicle's enrollment with the charging partners: ChargePoint's account and EVgo's complimentary charging. */
data class EnrollmentCheckResult(
    val isEnrolled: Boolean,
    val isComplimentary: Boolean,
    val complimentaryUntil: String?,
    /** The charge-info screen's EVgo alert; the status call of this version sends none. */
    val chargingAlertData: ChargingAlertData? = null
)

/** An alert sheet about charging with a partner: its image, texts (string resources) and the actions of its two buttons. */
class ChargingAlertData(
    val topImage: Int,
    val isPositiveAlert: Boolean,
    val headerText: Int,
    val bodyText: Int,
    val buttonText: Int,
    val footerText: Int?,
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit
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
