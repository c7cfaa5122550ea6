/*
 * Remembers the latest map position and echoes it as a one-value flow. The position starts at
 * LatLng(0.0, 0.0) and changes only when a returned flow is collected.
 */
package com.melneren.oneapp.features.publiccharging.application.usecases

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.sdk.logging.AppLogger

class SetLastPositionUseCase {


    private  var lastPosition: LatLng = LatLng(0.0, 0.0)

    operator fun invoke(position: LatLng): Flow<LatLng> = flow {
        AppLogger.log("SetLastPositionUseCase","Setting last position to: $position")
        lastPosition = position
        emit(lastPosition)
    }
}
