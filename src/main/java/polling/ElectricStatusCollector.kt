package polling

import chargeutils.collectWithTimeout
import com.melneren.oneapp.features.chargeinfo.application.RemoteControlUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Collects the status poll after a remote command: Pending is asked again until the timeout. */
object ElectricStatusCollector {
    suspend fun collect(
        flow: Flow<RemoteControlUiState>,
        startTime: Long,
        onRetry: () -> Unit,
        onTimeout: () -> Unit,
        onFinal: (RemoteControlUiState) -> Unit
    ) = collectWithTimeout(flow.map { it.takeIf { state -> state !is RemoteControlUiState.Pending } }, startTime, onRetry, onTimeout, onFinal)
}
