package com.melneren.oneapp.features.publiccharging.application.usecases

import com.google.android.libraries.places.api.net.PlacesClient

/** The places that a typed search predicts, through the Places client. */
class GetPlacePredictionsUseCase {
    fun getPlacePredictions(query: String, placesClient: PlacesClient) = getPlacePredictionsFlow(query, placesClient)
}
