/*
 * Supplies the second brand's vehicle-service terms and privacy links behind
 * VEHICLE_TERMS_AND_PRIVACY_URLS, keyed like Lexus_Vehicle_URLS so callers pick a brand by
 * choosing the object. Each value is a fixed literal from a getter. Unlike the first brand, the PR
 * entries use separate English and Spanish links on different hosts.
 */
package com.melneren.oneapp.constants

object Toy_Vehicle_URLS : VEHICLE_TERMS_AND_PRIVACY_URLS {//connected services vts links
    /**
     * US privacy, US terms, and both HI terms entries all return this one page.
     */
    override val US_PRIVACY: String get() = "https://www.melneren.com/privacyvts/"
    override val US_TERMS: String get() = "https://www.melneren.com/privacyvts/"
    override val PR_PRIVACY_EN: String get() = "https://www.toyotausvi.com/connectedservices/privacy"
    override val PR_PRIVACY_ES: String get() = "https://www.toyotapr.com/serviciosconectados/privacidad"
    /**
     * The %20 in this path is already percent-encoded, so it must be passed on unchanged; encoding
     * it again would turn it into %2520.
     */
    override val PR_TERMS_EN: String get() = "https://www.toyotausvi.com/assets/pdf/connected_services_terms%20_of_use.pdf"
    override val PR_TERMS_ES: String get() = "https://www.toyotapr.com/assets/pdf/terminos_de_uso_servicios_conectados.pdf"
    override val HI_TERMS_EN: String get() = "https://www.melneren.com/privacyvts/"
    override val HI_TERMS_17_EN: String get() = "https://www.melneren.com/privacyvts/"
    override val PR_TERMS_17_EN: String get() = "https://www.toyotausvi.com/assets/pdf/connected_services_terms%20_of_use.pdf"
    override val PR_TERMS_17_ES: String get() = "https://www.toyotapr.com/assets/pdf/terminos_de_uso_servicios_conectados.pdf"
    override val TCI_VEHICLE_DETAIL_EN_PRIVACY: String get() = "https://www.toyota.ca/connectedservices-privacy"
    override val TCI_VEHICLE_DETAIL_FR_PRIVACY: String get() = "https://www.toyota.ca/servicesconnectés-confidentialite"
    /**
     * In each language, the 17 and 17PLUS Canada terms entries return identical links.
     */
    override val TCI_VEHICLE_DETAIL_17_EN_TERMS: String get() = "https://www.toyota.ca/connectedservices-termsofuse"
    override val TCI_VEHICLE_DETAIL_17_FR_TERMS: String get() = "https://www.toyota.ca/servicesconnectés-conditionsdutilisation"
    override val TCI_VEHICLE_DETAIL_17PLUS_EN_TERMS: String get() = "https://www.toyota.ca/connectedservices-termsofuse"
    override val TCI_VEHICLE_DETAIL_17PLUS_FR_TERMS: String get() = "https://www.toyota.ca/servicesconnectés-conditionsdutilisation"
}
