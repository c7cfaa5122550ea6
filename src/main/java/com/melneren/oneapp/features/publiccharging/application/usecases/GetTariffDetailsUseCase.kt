/*
 * Wraps two repository lookups for a charge station as cold flows: tariff ids for a selected
 * connector, and tariff details for a list of ids. Each flow emits a Loading resource with no
 * data, then the single Resource the repository returns, and completes. The id list from
 * getTariffIds has the same type that getTariffDetails takes.
 */
package com.melneren.oneapp.features.publiccharging.application.usecases

import com.melneren.oneapp.features.publiccharging.domain.model.ChargeStationInfo
import com.melneren.oneapp.features.publiccharging.domain.model.TariffDetails
import com.melneren.oneapp.network.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tariff.TariffDetailsRepository

class GetTariffDetailsUseCase(
    private val tariffDetailsRepo: TariffDetailsRepository

) {
    fun getTariffDetails(
        tariffId: List<String>,
        station: ChargeStationInfo
    ): Flow<Resource<List<TariffDetails>>> = flow {
        emit(Resource.Loading(null))
        // The repository call sits inside the flow builder, so nothing runs until collection, and
        // each new collection repeats the lookup.
        emit(tariffDetailsRepo.getTariffDetails(tariffId, station))
    }

    fun getTariffIds(
        selectedConnectorId: String,
        station: ChargeStationInfo
    ): Flow<Resource<List<String>>> = flow {
        emit(Resource.Loading(null))
        emit(tariffDetailsRepo.getTariffIds(selectedConnectorId, station))
    }
}
