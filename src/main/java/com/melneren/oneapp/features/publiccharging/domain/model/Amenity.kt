/*
 * Holds one amenity, described only by a free-form type string.
 */
package com.melneren.oneapp.features.publiccharging.domain.model

data class Amenity(val type: String)
