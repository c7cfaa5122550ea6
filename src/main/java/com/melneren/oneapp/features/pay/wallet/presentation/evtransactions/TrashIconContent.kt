/*
 * Supplies a ready-made slot lambda for a 40 dp trash button. Because wrapContentSize follows
 * size, the Box and its click target shrink to the 12 dp image, centered in the 40 dp space; the
 * TopStart alignment then has no spare room to act on.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.evtransactions

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.pay.wallet.presentation.WalletViewModel
import resources.AppStrings
import resources.DrawableIds

// Clickable trash icon that asks the view model to confirm deleting the card.
internal fun TrashIconContent(viewModel: WalletViewModel): @Composable () -> Unit = {
    val size = 40.dp
    val contentSize = 12.dp

    Box(
        modifier = Modifier
            .size(size = size)
            .wrapContentSize(align = Alignment.Center)
            .clickable { viewModel.confirmDeletion() },
        contentAlignment = Alignment.TopStart,
    ) {
        // Tinting the drawable with AppTheme.colors.tint makes the icon follow the theme, and the
        // delete_card string gives screen readers a label.
        Image(
            painter = painterResource(id = DrawableIds.ic_trash),
            contentDescription = stringResource(id = AppStrings.delete_card),
            modifier = Modifier.size(size = contentSize),
            colorFilter = ColorFilter.tint(
                color = AppTheme.colors.tint,
            ),
        )
    }
}
