package com.melneren.oneapp.xcapp.details.iheartradio

/** A place as the radio service takes it: latitude and longitude in degrees. */
data class GeoLocation(val lat: Double, val lon: Double)
