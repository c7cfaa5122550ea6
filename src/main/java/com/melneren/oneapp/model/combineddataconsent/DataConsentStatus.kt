package com.melneren.oneapp.model.combineddataconsent

/**
 * A consent's status as the server spells it.
 */
enum class DataConsentStatus(val value: String) {
    ACCEPTED("Accepted"),
    DECLINED("Declined"),
    REGISTER("Register"),
    UNSELECTED("");

    companion object {
        /** The status of that spelling, in any letter case; anything else is UNSELECTED. */
        fun fromValue(value: String?): DataConsentStatus =
            values().firstOrNull { it != UNSELECTED && it.value.equals(value, ignoreCase = true) } ?: UNSELECTED
    }
}
