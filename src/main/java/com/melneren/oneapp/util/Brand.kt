package com.melneren.oneapp.util

import com.melneren.oneapp.model.vehicle.VehicleInfo

/** The app's brands, by the code the server knows them by. */
enum class Brand(val appBrand: String) {
    TOYOTA(VehicleInfo.BRAND_TOYOTA),
    LEXUS(VehicleInfo.BRAND_LEXUS),
    SUBARU("S");

    companion object {
        /** The brand this app is built for: one flavour is built, the primary brand's. */
        fun current(): Brand = TOYOTA
    }
}
