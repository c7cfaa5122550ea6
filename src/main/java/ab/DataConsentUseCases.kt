package ab

import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStatus
import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStrategy
import com.melneren.oneapp.features.dataconsent.presentation.details.DataConsentDetailsState
import com.melneren.oneapp.model.vehicle.VehicleInfo
import consentstrategy.ChargingStrategy
import kotlinx.coroutines.flow.Flow

/** The enabled charging networks, each with its fetched consent status (those whose status failed left out). */
interface GetEnabledStrategiesWithDataConsent {
    suspend fun getEnabledStrategiesWithDataConsent(): List<ChargingStrategy>
    suspend operator fun invoke() = getEnabledStrategiesWithDataConsent()
}

/** The enabled charging networks, each still loading its consent status. */
fun interface GetLoadingEnabledStrategies {
    operator fun invoke(): List<ChargingStrategy>
}

/** One network with its fetched consent status, or null when the status could not be had. */
interface GetLoadedEnabledStrategy {
    suspend operator fun invoke(dataConsentStrategy: DataConsentStrategy): ChargingStrategy?
    suspend fun load(dataConsentStrategy: DataConsentStrategy) = invoke(dataConsentStrategy)
}

/** The selected vehicle's consent status for one network. */
interface GetDataConsentStatus {
    suspend fun getDataConsentStatus(strategy: DataConsentStrategy): Result<DataConsentStatus>
}

/** A network's consent text for the vehicle, and the owner's answer to it. */
interface AcknowledgeDataConsent {
    fun acknowledgeDataConsent(vin: String, accepted: Boolean, strategy: DataConsentStrategy): Flow<Boolean>
    fun fetchDataConsentDetails(vehicleInfo: VehicleInfo, strategy: DataConsentStrategy): Flow<DataConsentDetailsState>
}
