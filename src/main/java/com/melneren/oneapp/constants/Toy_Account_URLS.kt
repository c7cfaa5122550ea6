/*
 * Supplies the second brand's account terms and privacy links as fixed getter strings behind
 * ACCOUNT_TERMS_AND_PRIVACY_URLS, using the same keys as Lexus_Account_URLS.
 */
package com.melneren.oneapp.constants

object Toy_Account_URLS : ACCOUNT_TERMS_AND_PRIVACY_URLS {
    override val US_PRIVACY: String get() = "https://www.melneren.com/support/privacy-rights"
    override val US_TERMS: String get() = "https://www.melneren.com/support/legal-terms"
    /**
     * The two PR terms keys return one shared link.
     */
    override val PR_EN_TERMS: String get() = "https://www.toyotapr.com/terminosycondiciones"
    override val PR_ES_TERMS: String get() = "https://www.toyotapr.com/terminosycondiciones"
    /**
     * The English PR privacy link uses a different host from the other PR entries, so the two PR
     * privacy links differ from each other.
     */
    override val PR_EN_PRIVACY: String get() = "https://www.toyotausvi.com/privacy"
    override val PR_ES_PRIVACY: String get() = "https://www.toyotapr.com/privacidad"
    override val CANADA_EN_TERMS: String get() = "https://www.toyota.ca/toyota/en/legal"
    override val CANADA_FR_TERMS: String get() = "https://www.toyota.ca/toyota/fr/legal"
    override val CANADA_EN_PRIVACY: String get() = "https://www.toyota.ca/toyota/en/privacy"
    override val CANADA_FR_PRIVACY: String get() = "https://www.toyota.ca/toyota/fr/privacy"
}
