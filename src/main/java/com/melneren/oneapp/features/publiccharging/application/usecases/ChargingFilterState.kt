package com.melneren.oneapp.features.publiccharging.application.usecases

/**
 * The partner networks and plug types that the station search keeps to (string ids of the
 * filter chips).
 */
data class ChargingFilterState(
    val partnerTypeFilters: List<Int>,
    val plugTypeFilters: List<Int>
)
