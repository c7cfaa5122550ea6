/*
 * Places BatteryInfoWidget in a lazy list item, passing the view model straight through and adding
 * 8dp of padding above and below.
 */
package com.melneren.oneapp.features.chargeinfo.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ChargeInfoCardListBatteryItem(
    viewModel: ChargeInfoViewModel
) {
    BatteryInfoWidget(
        viewModel,
        Modifier.padding(vertical = 8.dp)
    )
}
