package com.melneren.oneapp.features.dataconsent.application

import ab.GetDataConsentStatus
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStatus
import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStrategy
import com.melneren.oneapp.features.dataconsent.presentation.details.DataConsentDetailsMapper
import com.melneren.oneapp.network.Resource
import za.DataConsentRepository

/**
 * Implementación de la interfaz GetDataConsentStatus que obtiene el estado del consentimiento de datos
 * para una estrategia específica.
 *
 * Este caso de uso interactúa con el DataConsentRepository y DataConsentProviderFactory
 * para obtener el estado del consentimiento del vehículo seleccionado utilizando la estrategia proporcionada.
 *
 * @property repository El repositorio para acceder a los datos relacionados con el consentimiento.
 * @property factory Un objeto DataConsentProviderFactory para crear proveedores de consentimiento.
 * @property applicationData Un objeto ApplicationData que proporciona acceso a los datos del vehículo actual.
 */
class GetDataConsentStatusResultLogic(
    private val repository: DataConsentRepository,
    private val factory: DataConsentProviderFactory,
    private val applicationData: ApplicationData
) : GetDataConsentStatus {

    /**
     * This failure carries a bare Exception with no message. It covers both a missing vehicle and
     * a missing payload, so callers cannot tell these apart by message.
     */
    private fun createFailure() = Result.failure<DataConsentStatus>(Exception())

    override suspend fun getDataConsentStatus(strategy: DataConsentStrategy): Result<DataConsentStatus> {
        // Without a selected vehicle the call fails before any provider is built or repository
        // request is made.
        val vehicleInfo = applicationData.getSelectedVehicle() ?: return createFailure()

        val consentProvider = factory.create(strategy)

        val (consentKey, response) = repository.fetchDataConsent(consentProvider, vehicleInfo)

        return when (response) {
            is Resource.Success -> {
                // A Success whose data or payload is null is reported as a failure, never as a
                // default status.
                response.data?.payload?.let { payload ->
                    val status = DataConsentDetailsMapper.mapToStatus(payload, consentKey)
                    Result.success(status)
                } ?: createFailure()
            }

            else -> Result.failure(Exception(response.message))
        }
    }
}
