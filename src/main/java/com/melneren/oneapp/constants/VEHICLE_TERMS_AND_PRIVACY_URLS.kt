package com.melneren.oneapp.constants

/**
 * Per-region connected-services terms and privacy links of a vehicle. Each brand supplies one
 * object implementing this.
 */
interface VEHICLE_TERMS_AND_PRIVACY_URLS {
    val US_PRIVACY: String
    val US_TERMS: String
    val PR_PRIVACY_EN: String
    val PR_PRIVACY_ES: String
    val PR_TERMS_EN: String
    val PR_TERMS_ES: String
    val HI_TERMS_EN: String
    val HI_TERMS_17_EN: String
    val PR_TERMS_17_EN: String
    val PR_TERMS_17_ES: String
    val TCI_VEHICLE_DETAIL_EN_PRIVACY: String
    val TCI_VEHICLE_DETAIL_FR_PRIVACY: String
    val TCI_VEHICLE_DETAIL_17_EN_TERMS: String
    val TCI_VEHICLE_DETAIL_17_FR_TERMS: String
    val TCI_VEHICLE_DETAIL_17PLUS_EN_TERMS: String
    val TCI_VEHICLE_DETAIL_17PLUS_FR_TERMS: String
}
