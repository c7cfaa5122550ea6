/*
 * Turns a place ID into a stream of UI states. It first emits a loading state, then looks up the
 * place's address and coordinates through the Places SDK. Those coordinates go, with the vehicle
 * and the filter lists, to the shared charging logic, and each station list that logic emits is
 * mapped to a state. The private fetch wraps the SDK's callback task in a suspend call, so the
 * flow runs its steps in order. A missing place, a missing vehicle, an empty station list or a
 * thrown exception each ends in NoResults.
 */
package com.melneren.oneapp.features.publiccharging.application.usecases

import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.melneren.oneapp.features.publiccharging.application.PublicChargingLogic
import com.melneren.oneapp.features.publiccharging.application.PublicChargingState
import com.melneren.oneapp.model.vehicle.VehicleInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Handles the details fetching process for a place
 */
class GetPlaceDetailsUseCase(
    private val publicChargingLogToolic: PublicChargingLogic
) {
    /**
     * Fetches place details and then retrieves nearby charging stations
     */
    fun observePlaceDetails(
        placeId: String, 
        placesClient: PlacesClient,
        partnerFilters: List<Int>, 
        plugFilters: List<Int>,
        vehicleInfo: VehicleInfo?
    ): Flow<PublicChargingState> = flow {
        // Show loading state
        emit(PublicChargingState.InitialLoadingState)
        
        // Exceptions from the SDK lookup or from the station flow are caught below and emitted as
        // NoResults instead of reaching the collector.
        try {
            // Step 1: Fetch place details
            val placeResponse = fetchPlaceDetails(placeId, placesClient)
            
            // Null means the SDK reported a failure, so the flow emits one NoResults and stops
            // before any station lookup.
            if (placeResponse == null) {
                emit(PublicChargingState.NoResults)
                return@flow
            }
            
            // Step 2: Fetch nearby charging stations
            if (vehicleInfo != null) {
                // The coordinates stay nullable because the place's latLng may be absent. Each
                // emission of the station flow becomes one state, so the collector can see several
                // states after loading.
                publicChargingLogToolic.fetchNearByStations(
                    placeResponse.latLng?.latitude,
                    placeResponse.latLng?.longitude,
                    vehicleInfo,
                    partnerFilters,
                    plugFilters
                ).collect { stationListInfo ->
                    if (stationListInfo.chargeStationsInfoList.isEmpty()) {
                        // An empty station list is shown as NoResults rather than as a loaded
                        // state with nothing in it.
                        emit(PublicChargingState.NoResults)
                    } else {
                        emit(
                            PublicChargingState.PlaceDetailsLoaded(
                                stationListInfo = stationListInfo,
                                latLng = placeResponse.latLng,
                            )
                        )
                    }
                }
            } else {
                // Without vehicle info no station lookup is made.
                emit(PublicChargingState.NoResults)
            }
        } catch (e: Exception) {
            emit(PublicChargingState.NoResults)
        }
    }
    
    /**
     * Fetches place details using the Places SDK; yields null when the request fails
     */
    private suspend fun fetchPlaceDetails(placeId: String, placesClient: PlacesClient): Place? {
        // Suspends until one of the listeners resumes the continuation. Only ADDRESS and LAT_LNG
        // are requested, so the returned Place carries just those fields.
        return suspendCancellableCoroutine { continuation ->
            val placeFields = listOf(
                Place.Field.ADDRESS,
                Place.Field.LAT_LNG
            )
            
            val request = FetchPlaceRequest.newInstance(placeId, placeFields)
            
            placesClient.fetchPlace(request)
                .addOnSuccessListener { response ->
                    continuation.resume(response.place)
                }
                .addOnFailureListener {
                    // A failure resumes with null instead of throwing, so the caller handles it as
                    // a normal no-results case.
                    continuation.resume(null)
                }
            continuation.invokeOnCancellation { }
        }
    }
}
