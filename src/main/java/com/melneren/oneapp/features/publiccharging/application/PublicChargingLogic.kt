/*
 * Implements the public charging use case by passing vehicle details and user choices to the
 * charging repository, the location repository and the user profile API, and reshaping their
 * answers into flows for the presentation layer. Repository calls run inside cold flow builders,
 * so nothing is fetched until a caller collects. Profile calls are callback based and are bridged
 * with callbackFlow, which first sends Loading and then stays open until the collector cancels.
 * Apart from its three injected collaborators, the class keeps no state, so calls can be made in
 * any order.
 */
package com.melneren.oneapp.features.publiccharging.application

import com.melneren.oneapp.features.publiccharging.application.usecases.PublicChargingUseCase
import com.melneren.oneapp.features.publiccharging.domain.model.ChargeStationInfo
import com.melneren.oneapp.features.publiccharging.domain.model.StartChargingData
import com.melneren.oneapp.features.publiccharging.domain.model.StartChargingRequest
import com.melneren.oneapp.features.publiccharging.domain.model.StationListInfo
import com.melneren.oneapp.features.publiccharging.domain.model.StopChargingRequest
import com.melneren.oneapp.features.publiccharging.domain.repository.PublicChargingRepository
import com.melneren.oneapp.features.publiccharging.presentation.model.StopChargingUiMapper
import com.melneren.oneapp.model.poi.LocationDetails
import com.melneren.oneapp.model.poi.SendPOIToCarRequest
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.api.manager.UserProfileAPIManager
import com.melneren.oneapp.network.api.repository.LocationRepository
import resources.AppStrings
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import uc.StopChargingUiState

/**
 * The three collaborators are injected through the constructor. Every method reads them and none
 * replaces them.
 */
class PublicChargingLogic(
    private val publicChargingRepo: PublicChargingRepository,
    private val locationRepository: LocationRepository,
    private val userProfileAPIManager: UserProfileAPIManager
) : PublicChargingUseCase {

    /**
     * Emits at most one StationListInfo per collection. Collection can also end without any
     * emission, as described at the feature check.
     */
    override fun fetchNearByStations(
        lat: Double?,
        long: Double?,
        vehicleInfo: VehicleInfo,
        partnerFilters: List<Int>,
        plugFilters: List<Int>
    ): Flow<StationListInfo> = flow {

        // When either coordinate is missing, an empty StationListInfo is emitted and no request is
        // made.
        if (lat == null || long == null) {
            emit(StationListInfo())
            return@flow
        }

        // When the vehicle lacks the public charging control feature, the flow completes without
        // emitting anything, so collectors receive no value at all.
        if (!vehicleInfo.isFeatureEnabled(Feature.EV_PUBLIC_CHARGING_CONTROL)) {
            return@flow
        }

        // Each label is null when its list is empty or has no recognised ids, and the repository
        // then receives null for that filter.
        val partnerFilter = buildPartnerFilterLabel(partnerFilters)
        val plugFilter = buildPlugFilterLabel(plugFilters)

        val response = publicChargingRepo.fetchNearbyStations(
            brand = vehicleInfo.brand,
            fuelType = vehicleInfo.fuelType,
            // Wider search radius for fuel type "R"
            radius = if (vehicleInfo.fuelType == "R") 60 else 10,
            region = vehicleInfo.region,
            latitude = lat,
            longitude = long,
            vin = vehicleInfo.vin,
            connector = plugFilter,
            operatorname = partnerFilter
        )

        // A missing payload or total counts as zero stations.
        val totalStations = response.data?.payload?.total ?: 0
        val stations = response.data?.payload?.stations

        // When the station list is null, the result is the default StationListInfo and the total
        // read above is discarded.
        if (stations != null) {
            emit(StationListInfo(EditScheduleEvent.toStationList(stations), totalStations))
        } else {
            emit(StationListInfo())
        }
    }

    private fun buildPartnerFilterLabel(partnerFilters: List<Int>): String? =
        partnerFilters.toPartnerFilterString()

    private fun buildPlugFilterLabel(plugFilters: List<Int>): String? =
        plugFilters.toPlugFilterString()

    /**
     * Maps plug ids from AppStrings to connector names, drops unknown ids, and joins the rest with
     * commas. For example, the ids j1772 and nacs give "J1772,NACS". Both ccs1 and chademo produce
     * the same combined text. If every id is unknown, the joined string is empty and takes the
     * null result.
     */
    private fun List<Int>.toPlugFilterString(): String? =
        if (isEmpty()) null
        else map { id ->
            when (id) {
                AppStrings.j1772 -> "J1772"
                AppStrings.ccs1, AppStrings.chademo -> "CCS1,CHADEMO"
                AppStrings.nacs -> "NACS"
                else -> ""
            }
        }.filter { it.isNotEmpty() }
            .joinToString(",").takeIf { it.isNotEmpty() }

    /**
     * Works like the plug filter, but for charging network operators. The FLO entry alone adds two
     * comma-separated operator names, so for example partnerFilterEVgo together with
     * partnerFilterFLONetwork gives "EVgo,FLO Network,FLO US Network".
     */
    private fun List<Int>.toPartnerFilterString(): String? =
        if (isEmpty()) null
        else map { id ->
            when (id) {
                AppStrings.partnerFilterEVgo -> "EVgo"
                AppStrings.partnerFilterFLONetwork -> "FLO Network,FLO US Network"
                AppStrings.partnerFilterGreenlots -> "Greenlots"
                AppStrings.partnerFilterShellRecharge -> "Shell Recharge"
                AppStrings.partnerFilterEVConnect -> "EV Connect"
                AppStrings.ionna_uppercase -> "IONNA"
                AppStrings.chargePointLowerCase -> "ChargePoint"
                else -> ""
            }
        }.filter { it.isNotEmpty() }
            .joinToString(",").takeIf { it.isNotEmpty() }


    /**
     * Emits the repository data only on Resource.Success. Every other outcome emits null, so
     * callers cannot tell a failure from a success that carries no data.
     */
    override fun startCharging(
        vehicleInfo: VehicleInfo,
        startChargingRequest: StartChargingRequest
    ): Flow<StartChargingData?> = flow {
        val response = publicChargingRepo.startCharging(
            make = vehicleInfo.brand,
            vin = vehicleInfo.vin,
            startChargingRequest = startChargingRequest
        )

        val startChargingData = if (response is Resource.Success) {
            response.data
        } else {
            null
        }

        emit(startChargingData)
    }

    override fun stopCharging(
        vehicleInfo: VehicleInfo,
        stopChargingRequest: StopChargingRequest
    ): Flow<StopChargingUiState?> = flow {
        val response = publicChargingRepo.stopCharging(
            make = vehicleInfo.brand,
            vin = vehicleInfo.vin,
            stopChargingRequest = stopChargingRequest
        )
        // A failed or empty response emits null, and only non-null data passes through
        // StopChargingUiMapper.
        val stopChargingData = if (response is Resource.Success) {
            response.data
        } else {
            null
        }
        emit(stopChargingData?.let { StopChargingUiMapper.map(it) })
    }

    override fun updateFavoriteLocation(favList: List<LocationDetails>): Flow<StationsEvent> =
        callbackFlow {
            trySend(StationsEvent.Loading)

            // The list is copied into an ArrayList for the API call. The success event carries the
            // caller's original list, not the server's reply.
            userProfileAPIManager.updateFavouriteLocation(
                ArrayList(favList),
                object : ApiCallback<Void> {
                    override fun onSuccess(data: Void?) {
                        trySend(StationsEvent.FavoriteUpdated(favList))
                    }

                    override fun onFailure(throwable: Throwable) {
                        trySend(
                            StationsEvent.Error(
                                ViewError(
                                    message = throwable.message ?: "Unknown Error"
                                )
                            )
                        )
                    }
                }
            )

            // Keeps the channel open after the one callback fires, so this flow never completes by
            // itself and must be cancelled by the collector.
            awaitClose { }
        }

    override fun getFavoriteStation(): Flow<StationsEvent> = callbackFlow {
        trySend(StationsEvent.Loading)

        userProfileAPIManager.getUserProfile(object : ApiCallback<UserProfile> {
            override fun onSuccess(data: UserProfile?) {
                val favList = data?.payload?.favouriteLocations

                // Favourites are read from the user profile payload. A null list at any level
                // becomes FavoriteError.
                if (favList != null) {
                    trySend(StationsEvent.FavoriteUpdated(favList))
                } else {
                    trySend(
                        StationsEvent.FavoriteError(
                            ViewError(message = "Favorites Not Available"),
                            data?.payload?.favouriteLocations
                        )
                    )
                }
            }

            // A failure without a message falls back to the same text as a missing list.
            override fun onFailure(errorDelegate: Throwable?) {
                trySend(
                    StationsEvent.FavoriteError(
                        ViewError(
                            message = errorDelegate?.message ?: "Favorites Not Available"
                        ),
                        pastFavorites = null
                    )
                )
            }
        })

        // As in updateFavoriteLocation, the flow stays open until cancelled, even after a result
        // has been sent.
        awaitClose { }
    }

    /**
     * Always emits Sending first, then one result for Success or Failure. Any other Resource type
     * leaves Sending as the only emission.
     */
    override fun sendToCar(
        sendPOIToCarRequest: SendPOIToCarRequest
    ): Flow<PoiSendState> = flow {
        emit(PoiSendState.Sending)
        val response = locationRepository.sendPOIToCar(sendPOIToCarRequest)

        if (response is Resource.Success) {
            emit(
                PoiSendState.SendToCarSuccess(
                    response.data?.payload
                )
            )
        } else if (response is Resource.Failure) {

            // The error message falls back to "Unknown Error" when the failure carries no message.
            emit(PoiSendState.SendToCarFailure(response.error?.message ?: "Unknown Error"))
        }
    }

    override fun refreshStationDetails(
        vehicleInfo: VehicleInfo,
        stationId: String
    ): Flow<ChargeStationInfo?> = flow {
        // Uses the same fuel-type radius rule as the nearby search, but looks up a single location
        // by its id.
        val response = publicChargingRepo.refreshStationDetails(
            brand = vehicleInfo.brand,
            fuelType = vehicleInfo.fuelType,
            radius = if (vehicleInfo.fuelType == "R") 60 else 10,
            region = vehicleInfo.region,
            vin = vehicleInfo.vin,
            locationId = stationId
        )

        val stations = response.data?.payload?.stations
        // Only the first converted station is kept. A null or empty station list emits null.
        val updatedStation =
            stations?.let { EditScheduleEvent.toStationList(it).firstOrNull() }

        emit(updatedStation)
    }

}
