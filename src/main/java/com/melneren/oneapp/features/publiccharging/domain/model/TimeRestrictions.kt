package com.melneren.oneapp.features.publiccharging.domain.model

/** When a tariff applies: its availability and the shortest and longest session, in minutes. */
data class TimeRestrictions(val availability: String, val minDuration: Int? = null, val maxDuration: Int? = null)
