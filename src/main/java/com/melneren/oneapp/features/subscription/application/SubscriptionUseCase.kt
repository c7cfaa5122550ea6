package com.melneren.oneapp.features.subscription.application

import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.repository.SubscriptionV2Repository
import com.melneren.oneapp.network.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A vehicle's subscriptions (trial, paid and available) from the subscription service. */
class SubscriptionUseCase(private val repository: SubscriptionV2Repository) {
    fun fetchSubscriptions(vehicle: VehicleInfo): Flow<SubscriptionState> = flow {
        val response = repository.getVehicleSubscriptions(vehicle.vin, vehicle.brand, vehicle.region,
            vehicle.generation, vehicle.asiCode, vehicle.hwType)
        val payload = (response as? Resource.Success)?.data?.payload
        emit(payload?.let { SubscriptionState.Success(it) } ?: SubscriptionState.Error)
    }
}
