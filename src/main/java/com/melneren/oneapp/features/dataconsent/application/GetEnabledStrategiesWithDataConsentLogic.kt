package com.melneren.oneapp.features.dataconsent.application

import consent.GetEnabledStrategies
import ab.GetEnabledStrategiesWithDataConsent
import ab.GetLoadedEnabledStrategy
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Implementación de la interfaz GetEnabledStrategiesWithDataConsent que obtiene todas las estrategias
 * habilitadas con su consentimiento de datos.
 *
 * Este caso de uso utiliza GetEnabledStrategies para obtener todas las estrategias habilitadas
 * y luego usa GetLoadedEnabledStrategy para cargar en paralelo los datos de consentimiento de cada estrategia,
 * descartando los resultados nulos.
 *
 * @property getLoadedEnabledStrategy Caso de uso para cargar los datos de una estrategia específica con su consentimiento.
 * @property getEnabledStrategies Caso de uso para obtener todas las estrategias habilitadas.
 */
class GetEnabledStrategiesWithDataConsentLogic(
    private val getLoadedEnabledStrategy: GetLoadedEnabledStrategy,
    private val getEnabledStrategies: GetEnabledStrategies
) : GetEnabledStrategiesWithDataConsent {
    override suspend fun getEnabledStrategiesWithDataConsent() = coroutineScope {
        val strategies = getEnabledStrategies.invoke()
        // Each strategy is loaded in its own async, so all loads run concurrently. Under
        // coroutineScope, one load throwing cancels the others and rethrows.
        val allStrategiesWithDataConsent = strategies.map { strategy ->
            async {
                getLoadedEnabledStrategy.load(strategy)
            }
        }
        // awaitAll keeps the order of the enabled strategies. Null loads are dropped, so the list
        // may be shorter, and it is empty when no strategy is enabled.
        allStrategiesWithDataConsent.awaitAll().filterNotNull()
    }
}
