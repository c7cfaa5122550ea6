package tariff

import com.melneren.oneapp.features.publiccharging.dataaccess.api.PublicChargingApi
import com.melneren.oneapp.features.publiccharging.domain.model.ChargeStationInfo
import com.melneren.oneapp.features.publiccharging.domain.model.TariffDetails
import com.melneren.oneapp.network.BaseRepository
import com.melneren.oneapp.network.ErrorMessageParser
import com.melneren.oneapp.network.Resource
import retrofit2.Retrofit
import kotlin.coroutines.CoroutineContext

/**
 * The tariffs of a station's connectors: their ids read from the station, their prices from the
 * server.
 */
class TariffDetailsRepository(
    private val api: PublicChargingApi,
    retrofit: Retrofit,
    errorParser: ErrorMessageParser,
    ioContext: CoroutineContext
) : BaseRepository(retrofit, errorParser, ioContext) {

    /** The tariff ids of the station's connectors that carry the selected connector id. */
    fun getTariffIds(selectedConnectorId: String, station: ChargeStationInfo): Resource<List<String>> =
        Resource.Success(
            station.evEvses.flatMap { it.connectors }
                .filter { it.id == selectedConnectorId }
                .map { it.tariffId }
                .distinct()
        )

    suspend fun getTariffDetails(tariffIds: List<String>, station: ChargeStationInfo): Resource<List<TariffDetails>> =
        makeApiCall { api.getTariffDetails(station.evId, tariffIds.joinToString(",")) }
}
