/*
 * Supplies one brand's account terms and privacy links as fixed strings from property getters, so
 * callers can read them through ACCOUNT_TERMS_AND_PRIVACY_URLS and switch brands by switching the
 * object.
 */
package com.melneren.oneapp.constants

object Lexus_Account_URLS : ACCOUNT_TERMS_AND_PRIVACY_URLS {
    override val US_PRIVACY: String get() = "https://www.lexus.com/privacy"
    override val US_TERMS: String get() = "https://www.lexus.com/privacy/legal-terms"
    /**
     * Both PR terms keys return one shared link, and so do both PR privacy keys. Only the Canada
     * entries differ by language, through their en or fr path segment.
     */
    override val PR_EN_TERMS: String get() = "https://www.lexuspr.com/terminosycondiciones"
    override val PR_ES_TERMS: String get() = "https://www.lexuspr.com/terminosycondiciones"
    override val CANADA_EN_TERMS: String get() = "https://www.lexus.ca/lexus/en/legal"
    override val CANADA_FR_TERMS: String get() = "https://www.lexus.ca/lexus/fr/legal"
    override val PR_EN_PRIVACY: String get() = "https://www.lexuspr.com/privacidad"
    override val PR_ES_PRIVACY: String get() = "https://www.lexuspr.com/privacidad"
    override val CANADA_EN_PRIVACY: String get() = "https://www.lexus.ca/lexus/en/privacy"
    override val CANADA_FR_PRIVACY: String get() = "https://www.lexus.ca/lexus/fr/privacy"
}
