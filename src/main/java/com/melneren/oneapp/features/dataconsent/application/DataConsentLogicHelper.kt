package com.melneren.oneapp.features.dataconsent.application

import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.model.ApiResponse
import com.melneren.oneapp.model.combineddataconsent.CombinedDataConsentPayload
import za.DataConsentRepository

/**
 * Consulta el consentimiento combinado del vehículo y devuelve la clave de consentimiento
 * del proveedor junto con la respuesta del repositorio.
 */
suspend fun DataConsentRepository.fetchDataConsent(
    consentProvider: DataConsentProvider,
    vehicleInfo: VehicleInfo
): Pair<String, Resource<ApiResponse<CombinedDataConsentPayload>>> = with(vehicleInfo) {
    // The request key goes to the repository, while the consent key is returned so the caller can
    // map the payload with it.
    val requestKey = consentProvider.getRequestKey()
    val consentKey = consentProvider.getConsentKey()
    val request = consentProvider.buildRequest()
    // vin, brand and region are read from vehicleInfo through the enclosing with block.
    Pair(
        consentKey,
        fetchDataConsentDetails(
            vin,
            brand,
            region,
            requestKey,
            request
        )
    )
}
