/*
 * Builds a tab click handler that animates the pager to its second page.
 */
package com.melneren.oneapp.features.chargemanagement.presentation

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun ChargeManagementTabLayoutSecondPageLambda(
    coroutineScope: CoroutineScope,
    pagerState: PagerState
): () -> Unit = {
    coroutineScope.launch {
        // Page indexes start at 0, so 1 is the second tab.
        pagerState.animateScrollToPage(1)
    }
}
