/*
 * Holds a single composable lambda that shows the add_utility_account_number string resource as
 * text in the theme's text color.
 */
package com.melneren.oneapp.features.chargeassist.view.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.theme.AppTheme
import resources.AppStrings

internal object ComposableSingletonsEnrollUtilityProgramScreenKt2 {
    private var textLambda: @Composable () -> Unit = {
        OATextView(
            stringResource((AppStrings.add_utility_account_number)),
            AppTheme.colors.textColor,
        )
    }

    /**
     * The getter hands back the stored lambda, so callers share one instance and do not get a
     * fresh one per read.
     */
    val lambda2: @Composable () -> Unit
        get() = textLambda
}
