/*
 * Names who runs a charging site, with its logo and website.
 */
package com.melneren.oneapp.features.publiccharging.domain.model

data class Operator(
    val logo: Logo,
    val name: String,
    val website: String
) : java.io.Serializable
