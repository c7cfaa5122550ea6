/*
 * Supplies one brand's vehicle-service terms and privacy links for VEHICLE_TERMS_AND_PRIVACY_URLS,
 * split by region, language, and a 17 or 17PLUS variant. Every value is a fixed literal returned
 * by a getter. Several keys repeat the same link, so editing one string leaves its duplicates
 * unchanged.
 */
package com.melneren.oneapp.constants

object Lexus_Vehicle_URLS : VEHICLE_TERMS_AND_PRIVACY_URLS {//enform vts links
    /**
     * US privacy, US terms, and both HI terms entries all return this same page.
     */
    override val US_PRIVACY: String get() = "https://www.lexus.com/privacyvts/"
    override val US_TERMS: String get() = "https://www.lexus.com/privacyvts/"
    override val PR_PRIVACY_EN: String get() = "https://www.lexuspr.com/enform/privacidad"
    override val PR_PRIVACY_ES: String get() = "https://www.lexuspr.com/enform/privacidad"
    /**
     * All four PR terms entries, covering both languages and the 17 variants, point at one PDF.
     */
    override val PR_TERMS_EN: String get() = "https://www.lexuspr.com/assets/pdf/Lexus_Enform_Terms_and_Conditions.pdf"
    override val PR_TERMS_ES: String get() = "https://www.lexuspr.com/assets/pdf/Lexus_Enform_Terms_and_Conditions.pdf"
    override val HI_TERMS_EN: String get() = "https://www.lexus.com/privacyvts/"
    override val HI_TERMS_17_EN: String get() = "https://www.lexus.com/privacyvts/"
    override val PR_TERMS_17_EN: String get() = "https://www.lexuspr.com/assets/pdf/Lexus_Enform_Terms_and_Conditions.pdf"
    override val PR_TERMS_17_ES: String get() = "https://www.lexuspr.com/assets/pdf/Lexus_Enform_Terms_and_Conditions.pdf"
    override val TCI_VEHICLE_DETAIL_EN_PRIVACY: String get() = "https://www.lexus.ca/enform-privacy"
    override val TCI_VEHICLE_DETAIL_FR_PRIVACY: String get() = "https://www.lexus.ca/enform-confidentialite"
    override val TCI_VEHICLE_DETAIL_17_EN_TERMS: String get() = "https://www.lexus.ca/enform-termsofuse"
    override val TCI_VEHICLE_DETAIL_17_FR_TERMS: String get() = "https://www.lexus.ca/enform-conditionsdutilisation"
    /**
     * The 17PLUS Canada terms repeat the 17 links.
     */
    override val TCI_VEHICLE_DETAIL_17PLUS_EN_TERMS: String get() = "https://www.lexus.ca/enform-termsofuse"
    override val TCI_VEHICLE_DETAIL_17PLUS_FR_TERMS: String get() = "https://www.lexus.ca/enform-conditionsdutilisation"
}
