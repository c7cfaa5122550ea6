/*
 * Declares the account terms and privacy link strings, split by region and language, that each
 * implementing object must supply.
 */
package com.melneren.oneapp.constants

interface ACCOUNT_TERMS_AND_PRIVACY_URLS {
    val US_PRIVACY : String
    val US_TERMS : String
    val PR_EN_TERMS : String
    val PR_ES_TERMS : String
    val PR_EN_PRIVACY : String
    val PR_ES_PRIVACY : String
    val CANADA_EN_TERMS : String
    val CANADA_FR_TERMS : String
    val CANADA_EN_PRIVACY : String
    val CANADA_FR_PRIVACY : String
}
