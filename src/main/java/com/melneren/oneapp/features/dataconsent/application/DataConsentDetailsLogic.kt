package com.melneren.oneapp.features.dataconsent.application

import ab.AcknowledgeDataConsent
import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStrategy
import com.melneren.oneapp.features.dataconsent.presentation.details.DataConsentDetailsMapper
import com.melneren.oneapp.features.dataconsent.presentation.details.DataConsentDetailsState
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.Resource
import kotlinx.coroutines.flow.flow
import za.DataConsentRepository

/**
 * Realiza operaciones relacionadas con el consentimiento de datos, incluyendo la recuperación
 * de detalles y la confirmación del consentimiento.
 */
class DataConsentDetailsLogic(
    private val repository: DataConsentRepository,
    private val factory: DataConsentProviderFactory
) : AcknowledgeDataConsent {
    /**
     * Envía la confirmación (o el rechazo) del consentimiento para la estrategia especificada.
     *
     * @param vin El identificador del vehículo.
     * @param accepted Indica si se acepta o no.
     * @param strategy Estrategia de consentimiento que se utilizará para manejar el consentimiento.
     * @return Un Flow que indica si la solicitud tuvo éxito y la respuesta trae el código "CC-0000".
     */
    override fun acknowledgeDataConsent(
        vin: String,
        accepted: Boolean,
        strategy: DataConsentStrategy
    ) = flow {
        // A new provider is created on every call, so the request always follows the strategy
        // passed in.
        val consentProvider = factory.create(strategy)
        val request = consentProvider.buildAcknowledgeRequest(accepted, vin)
        val response = repository.acknowledgeDataConsent(request)

        // The Kotlin nullable String.equals gives false rather than throwing when data, status,
        // messages or the first message is missing. Only the first message's code is checked.
        val status = response.data?.status?.messages?.firstOrNull()?.responseCode.equals("CC-0000")
        // Both conditions are needed. A non-Success resource that still carries the code yields
        // false, and so does a Success whose first code differs.
        val result = response is Resource.Success && status

        // The flow emits exactly one Boolean per collection. Each new collector sends the
        // acknowledge request again.
        emit(result)
    }

    /**
     * Obtiene y procesa los detalles del consentimiento de datos para una estrategia específica.
     *
     * Este método realiza una operación asincrónica que recupera los detalles de consentimiento
     * del repositorio utilizando una estrategia específica. Los detalles se mapean al estado correspondiente.
     *
     * @param vehicleInfo Toda la información necesaria del vehículo para recuperar los detalles de consentimiento.
     * @param strategy Estrategia de consentimiento que se utilizará para recuperar los detalles.
     * @return Un Flow que emite el estado de los detalles de consentimiento, ya sea éxito o error.
     */
    override fun fetchDataConsentDetails(
        vehicleInfo: VehicleInfo,
        strategy: DataConsentStrategy
    ) = flow {
        val consentProvider = factory.create(strategy)

        val (consentKey, response) = repository.fetchDataConsent(consentProvider, vehicleInfo)

        // Any resource that is not Success, whatever its subtype, becomes an Error carrying the
        // resource message.
        val status = when (response) {
            is Resource.Success -> {
                // A Success with null data or a null payload still maps to an Error, here without
                // a message.
                response.data?.payload?.let {
                    DataConsentDetailsState.Success(DataConsentDetailsMapper.mapToDetails(it, consentKey))
                } ?: DataConsentDetailsState.Error()
            }
            else -> DataConsentDetailsState.Error(response.message)
        }

        emit(status)
    }
}
