/*
 * Renders the clean-assist card as one entry of the charge-info lazy list. It holds the navigation
 * controller and clean-assist view model so the list can call the object later and have it emit
 * the widget.
 */
package com.melneren.oneapp.features.chargeinfo.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.composable.withTestTag

class ChargeInfoCardListCleanAssistItem(
    private val navController: androidx.navigation.NavHostController,
    private val cleanAssistViewModel: com.melneren.oneapp.features.cleanassist.presentation.CleanAssistViewModel
) {
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope) {
        // Vertical 8 dp padding spaces the card from its neighbours, and the "clean_assist_card"
        // test tag lets UI tests find it.
        com.melneren.oneapp.features.cleanassist.presentation.CleanAssistWidget(
            navController = navController,
            cleanAssistViewModel = cleanAssistViewModel,
            modifier = androidx.compose.ui.Modifier
                .padding(vertical = 8.dp)
                .withTestTag("clean_assist_card")
        )
    }
}
