package com.melneren.oneapp.constants

/**
 * The financial-services web links. Each brand supplies one object implementing this.
 */
interface FINANCIAL_SERVICES_URLS {
    val TFS_WEBSITE_BASE_URL: String
    val US_PASSWORD_RESET: String
    val US_SOFT_LOCK: String
    val US_ONLINE_PILICIES_AND_AGREEMENTS: String
    val US_PRIVACY_POLICY: String
    val LOAN_PAY_OFF: String
    val PRIVACY_CHOICES: String
}
