/*
 * Exposes showing the unenroll bottom sheet as a suspending callback.
 */
package com.melneren.oneapp.features.chargeassist.view.helper

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class ShowSheetAction(private val unEnrollFromCABottomSheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores scope; suspends the calling coroutine while the sheet opens.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        unEnrollFromCABottomSheetState.show()
    }
}
