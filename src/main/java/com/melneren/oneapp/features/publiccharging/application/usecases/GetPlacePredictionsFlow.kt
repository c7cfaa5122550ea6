/*
 * Turns a search query into one list of autocomplete suggestions and emits it once. Short queries
 * never reach the network. Otherwise a request with a new session token and a country restriction
 * is sent, the callback task is awaited, and each prediction's primary text, secondary text and ID
 * are copied into a PlacePrediction. Every failure path emits an empty list, so the collector
 * always receives exactly one list.
 */
package com.melneren.oneapp.features.publiccharging.application.usecases

import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.melneren.oneapp.ui.destinations.PlacePrediction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Handles fetching of place predictions from the Google Places API
 */
fun getPlacePredictionsFlow(
    query: String,
    placesClient: PlacesClient
): Flow<List<PlacePrediction>> = flow {
    // A query such as "ab" emits an empty list without an API call, while "abc" goes through.
    if (query.length < 3) {
        emit(emptyList())
        return@flow
    }

    try {
        // A new token is made for every call, so each query counts as its own session.
        val token = AutocompleteSessionToken.newInstance()
        val request = FindAutocompletePredictionsRequest.builder()
            .setSessionToken(token)
            .setCountries("US", "CA", "MX")
            .setQuery(query)
            .build()

        // Suspends until either the success or the failure listener resumes the continuation.
        val predictions = suspendCancellableCoroutine<List<PlacePrediction>> { continuation ->
            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { response ->
                    val predictions = response.autocompletePredictions.map { prediction ->
                        PlacePrediction(
                            text = prediction.getPrimaryText(null).toString(),
                            address = prediction.getSecondaryText(null).toString(),
                            placeId = prediction.placeId
                        )
                    }
                    // The lambda passed with the result is the cancellation handler, and it does
                    // nothing.
                    continuation.resume(predictions) {}
                }
                .addOnFailureListener {
                    // A failed request looks the same to the collector as a too-short query.
                    continuation.resume(emptyList()) {}
                }
        }
        
        emit(predictions)
    } catch (e: Exception) {
        // Errors thrown while building the request or suspending also end as an empty list.
        emit(emptyList())
    }
}
