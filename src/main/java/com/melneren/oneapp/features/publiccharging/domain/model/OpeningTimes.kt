/*
 * Wraps the opening hours a Location carries as one timing string.
 */
package com.melneren.oneapp.features.publiccharging.domain.model

data class OpeningTimes(
    val timing: String
) : java.io.Serializable
