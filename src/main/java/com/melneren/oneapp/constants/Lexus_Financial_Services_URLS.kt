/*
 * Provides one brand's financial-services web links. Each link is built by appending a fixed path
 * to TFS_WEBSITE_BASE_URL, so changing the base changes every link.
 */
package com.melneren.oneapp.constants

object Lexus_Financial_Services_URLS : FINANCIAL_SERVICES_URLS {
    override val TFS_WEBSITE_BASE_URL: String get() = "https://www.lexusfinancial.com"
    /**
     * Each getter reads the base again and concatenates on every access, so nothing is cached.
     */
    override val US_PASSWORD_RESET: String get() = TFS_WEBSITE_BASE_URL + "/us/en/consumer-web/self-service/forgot-credential"
    override val US_SOFT_LOCK: String get() = TFS_WEBSITE_BASE_URL + "/us/en/consumer-web/self-service/unlock-account"
    override val US_ONLINE_PILICIES_AND_AGREEMENTS: String get() = TFS_WEBSITE_BASE_URL + "/us/en/online_policies_and_agreements.html"
    /**
     * This is the same page as the policies link, with the #opp fragment appended.
     */
    override val US_PRIVACY_POLICY: String get() = TFS_WEBSITE_BASE_URL + "/us/en/online_policies_and_agreements.html#opp"
    override val LOAN_PAY_OFF: String get() = TFS_WEBSITE_BASE_URL + "/us/en/consumer-web/secure/leaseend-payoff/summary"
    override val PRIVACY_CHOICES: String get() = TFS_WEBSITE_BASE_URL + "/us/en/consumer-web/secure/my-profile/privacy-choices"

}
