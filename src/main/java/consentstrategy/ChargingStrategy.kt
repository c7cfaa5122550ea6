package consentstrategy

import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStatus
import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStrategy

/** A charging network (its consent strategy) with its consent status; [source] names the network as the stations do. */
data class ChargingStrategy(val strategy: DataConsentStrategy, val status: StrategyStatus) {
    val source: DataConsentStrategy get() = strategy
}

/** A network's consent status: still being fetched, or fetched. */
sealed class StrategyStatus {
    object Loading : StrategyStatus()
    data class Loaded(val status: DataConsentStatus) : StrategyStatus()
}

/** Which consent answers the network rows tell apart: accepted shows as registered. */
object DataConsentStatusChecks {
    fun isRegistered(status: DataConsentStatus) = status == DataConsentStatus.ACCEPTED
    fun isDeclined(status: DataConsentStatus) = status == DataConsentStatus.DECLINED
}
