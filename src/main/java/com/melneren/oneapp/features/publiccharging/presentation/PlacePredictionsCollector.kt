/*
 * Replaces the view model's destinations with each new batch of place predictions. An empty batch
 * leaves destinations empty.
 */
package com.melneren.oneapp.features.publiccharging.presentation

import com.melneren.oneapp.ui.destinations.PlacePrediction
import kotlinx.coroutines.flow.FlowCollector

class PlacePredictionsCollector(private val model: PublicChargingViewModel) : FlowCollector<List<PlacePrediction>> {
    override suspend fun emit(predictions: List<PlacePrediction>) {
        handlePlacePredictions(predictions)
    }

    private fun handlePlacePredictions(predictions: List<PlacePrediction>) {
        model.destinations.value = predictions
    }
}
