package com.melneren.oneapp.features.dataconsent.application

import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.models.ApiResponse
import va.DataConsentDetailsResponse
import za.DataConsentRepository

/**
 * Consulta el consentimiento combinado del vehículo y devuelve la clave de consentimiento
 * del proveedor junto con la respuesta del repositorio.
 */
suspend fun DataConsentRepository.fetchDataConsent(
    consentProvider: DataConsentProvider,
    vehicleInfo: VehicleInfo
): Pair<String, Resource<ApiResponse<DataConsentDetailsResponse>>> = with(vehicleInfo) {
    // The request key goes to the repository, while the consent key is returned so the caller can
    // map the payload with it.
    val requestKey = consentProvider.getRequestKey()
    val consentKey = consentProvider.getConsentKey()
    val request = consentProvider.buildRequest()
    // vin, brand and region are read from vehicleInfo through the enclosing with block.
    Pair(
        consentKey,
        getCombinedDataConsent(
            vin,
            brand,
            region,
            requestKey,
            request
        )
    )
}
