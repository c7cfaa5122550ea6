/*
 * Wraps a single error message string for the UI events.
 */
package com.melneren.oneapp.features.publiccharging.application

data class ViewError(val message: String)
