/*
 * Turns the V2 subscription models into the flat PreviewSubscriptionItem that the preview flow
 * reads, and resolves values for display: currency symbols, term string resources, product icon
 * resources and a learn-more link chosen by vehicle flags. The object holds no state, so its
 * functions can be called in any order. toPreviewItem merges a catalogue entry with the package
 * the user chose, while toPreviewItemFromSubscription copies an existing subscription. Both fill
 * in defaults for nullable flags so the preview never sees null for them.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.mapping

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.melneren.oneapp.R
import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem
import com.melneren.oneapp.model.combineddataconsent.DataConsentStatus
import com.melneren.oneapp.model.subscription.PreviewSubscriptionItem
import com.melneren.oneapp.model.subscriptionV2.AvailableSubscription
import com.melneren.oneapp.model.subscriptionV2.SubscriptionPackage
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2
import com.melneren.oneapp.model.vehicle.VehicleInfo
import java.util.Currency

/**
 * Mapping and display helpers for the V2 subscription models.
 */
object SubscriptionMapper {
    /**
     * Takes the first consent item in the TELEMATICS_CONSENT category. A null list or no match
     * gives a null status to fromValue, and the result is true only when that maps to ACCEPTED.
     */
    fun hasTelematicsConsent(items: List<ConsentRequestItem>?): Boolean {
        val status = items?.firstOrNull { it.category == "TELEMATICS_CONSENT" }?.status
        return DataConsentStatus.fromValue(status) == DataConsentStatus.ACCEPTED
    }

    /**
     * Product name, line and description come from the subscription and every other field from the
     * chosen package. Null renewable or available become false, a null discount becomes 0.0 and a
     * null term becomes 0. displayTerm and isAutoRenew are not set here, so they keep the defaults
     * of PreviewSubscriptionItem.
     */
    fun toPreviewItem(
        subscription: AvailableSubscription,
        selectedPackage: SubscriptionPackage
    ): PreviewSubscriptionItem {
        return PreviewSubscriptionItem().apply {
            currency = selectedPackage.currency
            packageID = selectedPackage.packageID
            productID = selectedPackage.productID
            productName = subscription.productName
            subscriptionTerm = selectedPackage.subscriptionTerm
            productCode = selectedPackage.productCode
            productLine = subscription.productLine
            ratePlanID = selectedPackage.ratePlanID
            termUnit = selectedPackage.termUnit
            description = subscription.description
            subscriptionStartDate = selectedPackage.subscriptionStartDate
            subscriptionEndDate = selectedPackage.subscriptionEndDate
            type = selectedPackage.type
            isRenewable = selectedPackage.renewable ?: false
            available = selectedPackage.available ?: false
            price = selectedPackage.price
            discount = selectedPackage.discount ?: 0.0
            term = selectedPackage.term ?: 0
        }
    }

    /**
     * Unlike toPreviewItem, this sets no description or available flag, always forces discount to
     * 0.0, and copies renewable and term without defaults. Only autoRenew is defaulted, to false
     * when null.
     */
    fun toPreviewItemFromSubscription(subscription: SubscriptionV2): PreviewSubscriptionItem {
        return PreviewSubscriptionItem().apply {
            currency = subscription.currency
            packageID = subscription.packageID
            productID = subscription.productID
            productName = subscription.productName
            subscriptionTerm = subscription.subscriptionTerm
            productCode = subscription.productCode
            productLine = subscription.productLine
            ratePlanID = subscription.ratePlanID
            termUnit = subscription.termUnit
            subscriptionStartDate = subscription.subscriptionStartDate
            subscriptionEndDate = subscription.subscriptionEndDate
            type = subscription.type
            displayTerm = subscription.displayTerm
            isRenewable = subscription.renewable
            isAutoRenew = subscription.autoRenew ?: false
            price = subscription.price
            discount = 0.0
            term = subscription.term
        }
    }

    /**
     * Currency.getInstance throws IllegalArgumentException for a code that is not a valid ISO 4217
     * code. The symbol depends on the default locale, for example "USD" gives "$" in a US locale.
     */
    fun getCurrencySymbol(currencyCode: String): String {
        return Currency.getInstance(currencyCode).symbol
    }

    /**
     * "YRLY" maps to the year string and "MTH" to the month string. Any other value, including "",
     * maps to R.string.empty, so callers can pass "" for a missing term and get blank text.
     */
    @StringRes
    fun getTermStringRes(subscriptionTerm: String): Int {
        return when (subscriptionTerm) {
            "YRLY" -> R.string.year
            "MTH" -> R.string.month
            else -> R.string.empty
        }
    }

    /**
     * Matches only the full PROD_ product names. Null or any unknown name falls back to the remote
     * icon.
     */
    @DrawableRes
    fun getProductIconRes(productName: String?): Int {
        return when (productName) {
            "PROD_SAFETYCONNECT" -> R.drawable.cv_safety_red
            "PROD_DESTASSIST" -> R.drawable.cv_location_red
            "PROD_NAVIGATION" -> R.drawable.cv_dynamic_navi_red
            "PROD_SERVICE" -> R.drawable.cv_service_red
            "PROD_WIFI" -> R.drawable.cv_wifi_red
            else -> R.drawable.cv_remote_red
        }
    }

    /**
     * Accepts both short product codes and PROD_ names for the same icon, so "WIFI-CONNECT" and
     * "PROD_WIFI" both give the wifi icon. Null or any unmatched code gets the remote icon.
     */
    @DrawableRes
    fun getProductIconResByCode(productCode: String?): Int {
        return when (productCode) {
            "LEXSCNCT", "TOYSCNCT", "SAFETYNDIAG", "PROD_SAFETYCONNECT" -> R.drawable.cv_safety_red
            "DESTASSIST", "PROD_DESTASSIST" -> R.drawable.cv_location_red
            "HYBRIDNAVIA", "PROD_NAVIGATION" -> R.drawable.cv_dynamic_navi_red
            "PROD_SERVICE" -> R.drawable.cv_service_red
            "PROD_WIFI", "WIFI-CONNECT" -> R.drawable.cv_wifi_red
            else -> R.drawable.cv_remote_red
        }
    }

    /**
     * isCY17 decides first: when it is true, both brands get the same link. Only when it is false
     * does isToyotaBrand choose between the two brand-specific links.
     */
    fun getLearnMoreUrl(vehicle: VehicleInfo): String {
        return if (vehicle.isToyotaBrand) {
            if (vehicle.isCY17) "https://www.verizon.com/plans/connected-car" else "https://myvehicle.att.com/#/toyota/learn?country=US&language=en"
        } else {
            if (vehicle.isCY17) "https://www.verizon.com/plans/connected-car" else "https://myvehicle.att.com/#/lexus/learn?country=US&language=en"
        }
    }
}
