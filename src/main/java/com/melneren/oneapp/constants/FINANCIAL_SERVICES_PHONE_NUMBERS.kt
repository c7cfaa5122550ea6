package com.melneren.oneapp.constants

/**
 * The financial-services phone numbers. Each brand supplies one object implementing this.
 */
interface FINANCIAL_SERVICES_PHONE_NUMBERS {
    val US_CUSTOMER_SERVICE: String
}

/** The first brand's financial-services customer line (placeholder number from the fictional range). */
object Toy_FINANCIAL_SERVICES_PHONE_NUMBERS : FINANCIAL_SERVICES_PHONE_NUMBERS {
    override val US_CUSTOMER_SERVICE: String get() = "1-800-555-0100"
}

/** The second brand's financial-services customer line (placeholder number from the fictional range). */
object Lexus_FINANCIAL_SERVICES_PHONE_NUMBERS : FINANCIAL_SERVICES_PHONE_NUMBERS {
    override val US_CUSTOMER_SERVICE: String get() = "1-800-555-0101"
}
