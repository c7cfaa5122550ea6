/*
 * Holds one composable lambda that shows the localized transactions heading as a lazy-list item.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.evtransactions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.theme.AppTheme
import resources.AppStrings

object ComposableSingletonsCardTransactionsScreen {
    /**
     * The LazyItemScope receiver means this runs only as an item or header of a lazy list, with
     * 16dp padding on every side.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit =
        {
            OATextView( stringResource(AppStrings.transactions), color = AppTheme.colors.onSurface, modifier = Modifier.padding(16.dp))
        }
}
