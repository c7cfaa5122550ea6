/*
 * Holds one direction text tagged with its language, serializable through java.io.Serializable.
 */
package com.melneren.oneapp.features.publiccharging.domain.model

data class Direction(
    val language: String,
    val text: String
) : java.io.Serializable
