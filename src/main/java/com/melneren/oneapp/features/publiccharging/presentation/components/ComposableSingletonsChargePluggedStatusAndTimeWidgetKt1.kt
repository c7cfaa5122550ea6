/*
 * Holds a composable that shows a CommonDialog with a red charge-flash icon tinted in the theme
 * accent colour. The dialog is titled with the see_vehicle_display string and described by the
 * multiinformation string.
 */
package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melneren.oneapp.features.core.commonapicalls.domain.model.DialogData
import com.melneren.oneapp.features.core.composable.CommonDialog
import com.melneren.oneapp.features.core.theme.AppTheme
import resources.AppStrings
import resources.DrawableIds

internal object ComposableSingletonsChargePluggedStatusAndTimeWidgetKt1 {
    val `lambda-1`: @Composable (() -> Unit) = @Composable {
        // Both strings are resolved inside the composable, so they follow the current locale and
        // configuration when it recomposes.
        val stringResource = stringResource(AppStrings.see_vehicle_display)
        val stringResource2 = stringResource(AppStrings.multiinformation)
        CommonDialog(
            dialogData = DialogData(
                dialogIconDrawableId = DrawableIds.ic_charge_flash_red,
                dialogIconColor = AppTheme.colors.accent,
                dialogTitle = stringResource,
                dialogDescription = stringResource2,
                dialogPositiveButtonAction = {},
            ),
        )
    }
}
