package com.melneren.oneapp.features.find.domain.model

import androidx.annotation.StringRes
import com.melneren.oneapp.R

/** The find tab's menu, in the order it lists the items. */
enum class FindMenuId(@StringRes val title: Int) {
    Dealers(R.string.widgets_find_dealers),
    Stations(R.string.find_stations),
    Destinations(R.string.widgets_find_destinations),
    Rentals(R.string.widgets_find_rentals),
    DrivePulseTrips(R.string.widgets_find_drive_pulse),
}
