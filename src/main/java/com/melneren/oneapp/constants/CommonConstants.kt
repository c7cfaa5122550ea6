package com.melneren.oneapp.constants

object CommonConstants {

    /**
     * Base Keys
     */
    const val DEFAULT_KEY_NAME = "default_key"

    /**
     * Multiply miles by this to get kilometres, e.g. 10 mi gives 16.09 km.
     */
    const val MI_TO_KM  = 1.609 //mi to km conversion factor


}
