/*
 * Renders the charge statistics widget as a lazy-list item. It builds the widget's two click
 * handlers from the shared view model. One also uses the coroutine scope and bottom-sheet
 * controller, and the other uses the navigation controller.
 */
package com.melneren.oneapp.features.chargeinfo.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.composable.withTestTag

class ChargeInfoCardListStatisticsItem(
    private val viewModel: ChargeInfoViewModel,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val bottomSheet: com.melneren.oneapp.features.core.util.BottomSheetController,
    private val navController: androidx.navigation.NavHostController
) {
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope) {
        // Each call to invoke, including every recomposition, builds new FindOutMoreCardAction and
        // ChargeStatisticsCardAction objects from the same captured view model, scope, sheet
        // controller and navigation controller.
        com.melneren.oneapp.features.chargestatistics.presentation.StatisticsInfoWidget(
            viewModel = viewModel,
            modifier = androidx.compose.ui.Modifier
                .padding(vertical = 8.dp)
                .withTestTag("charge_statistics_card"),
            statsAction = FindOutMoreCardAction(viewModel, coroutineScope, bottomSheet),
            navigateToStatisticsDetails = ChargeStatisticsCardAction(viewModel, navController)
        )
    }
}
