/*
 * Returns a cold flow that emits InitialLoadingState once and completes.
 */
package com.melneren.oneapp.features.publiccharging.application.usecases

import com.melneren.oneapp.features.publiccharging.application.PublicChargingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetInitialLoadingStateUseCase {
    operator fun invoke(): Flow<PublicChargingState> = flow {
        emit(PublicChargingState.InitialLoadingState)
    }
}
