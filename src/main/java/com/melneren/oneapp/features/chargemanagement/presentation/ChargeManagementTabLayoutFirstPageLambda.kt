/*
 * Builds a tab click handler that animates the pager back to its first page.
 */
package com.melneren.oneapp.features.chargemanagement.presentation

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun ChargeManagementTabLayoutFirstPageLambda(
    coroutineScope: CoroutineScope,
    pagerState: PagerState
): () -> Unit = {
    coroutineScope.launch {
        // animateScrollToPage is a suspend function, so it must run inside the launched coroutine.
        pagerState.animateScrollToPage(0)
    }
}
