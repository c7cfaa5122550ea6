package com.melneren.oneapp.ui.destinations

/**
 * A place that a typed search predicts: its name, the rest of its address and its Places id.
 */
data class PlacePrediction(
    val text: String,
    val address: String,
    val placeId: String
)
