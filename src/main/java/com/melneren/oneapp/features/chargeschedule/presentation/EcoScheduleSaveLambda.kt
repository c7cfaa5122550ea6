package com.melneren.oneapp.features.chargeschedule.presentation

import kotlin.jvm.internal.Lambda

// Forwards the eco charging toggle state to the save callback.
private class EcoScheduleSaveLambda(
    private val onSaveEcoSchedule: (Boolean) -> Unit
) : Lambda<Unit>(1), (Boolean) -> Unit {
    /**
     * The arity passed to Lambda must stay 1, matching this parameter.
     */
    override fun invoke(enabled: Boolean) {
        onSaveEcoSchedule(enabled)
    }
}
