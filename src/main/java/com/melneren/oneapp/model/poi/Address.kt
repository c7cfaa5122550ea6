/*
 * A postal address; each part defaults to empty text.
 */
package com.melneren.oneapp.model.poi

data class Address(
    val addressLine1: String = "",
    val city: String = "",
    val postalCode: String = "",
    val stateCode: String = "",
    val country: String = ""
)
