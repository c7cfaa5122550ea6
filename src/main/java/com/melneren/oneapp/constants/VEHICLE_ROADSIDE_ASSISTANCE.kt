package com.melneren.oneapp.constants

/**
 * Per-region roadside-assistance links. Each brand supplies one object implementing this.
 */
interface VEHICLE_ROADSIDE_ASSISTANCE {
    val US_ROADSIDE_ASSISTANCE: String
    val PR_EN_ROADSIDE_ASSISTANCE: String
    val PR_ES_ROADSIDE_ASSISTANCE: String
    val CANADA_EN_ROADSIDE_ASSISTANCE: String
    val CANADA_FR_ROADSIDE_ASSISTANCE: String
}

/** The first brand's roadside-assistance pages (placeholder host: the real pages are not known here). */
object Toy_ROADSIDE_ASSISTANCE_URLS : VEHICLE_ROADSIDE_ASSISTANCE {
    override val US_ROADSIDE_ASSISTANCE: String get() = "https://roadside.brand-t.example/us"
    override val PR_EN_ROADSIDE_ASSISTANCE: String get() = "https://roadside.brand-t.example/pr/en"
    override val PR_ES_ROADSIDE_ASSISTANCE: String get() = "https://roadside.brand-t.example/pr/es"
    override val CANADA_EN_ROADSIDE_ASSISTANCE: String get() = "https://roadside.brand-t.example/ca/en"
    override val CANADA_FR_ROADSIDE_ASSISTANCE: String get() = "https://roadside.brand-t.example/ca/fr"
}

/** The second brand's roadside-assistance pages (placeholder host). */
object Lexus_ROADSIDE_ASSISTANCE_URLS : VEHICLE_ROADSIDE_ASSISTANCE {
    override val US_ROADSIDE_ASSISTANCE: String get() = "https://roadside.brand-l.example/us"
    override val PR_EN_ROADSIDE_ASSISTANCE: String get() = "https://roadside.brand-l.example/pr/en"
    override val PR_ES_ROADSIDE_ASSISTANCE: String get() = "https://roadside.brand-l.example/pr/es"
    override val CANADA_EN_ROADSIDE_ASSISTANCE: String get() = "https://roadside.brand-l.example/ca/en"
    override val CANADA_FR_ROADSIDE_ASSISTANCE: String get() = "https://roadside.brand-l.example/ca/fr"
}
