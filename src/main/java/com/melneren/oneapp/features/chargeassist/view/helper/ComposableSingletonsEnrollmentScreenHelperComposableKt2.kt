/*
 * Draws a right-arrow icon in the theme's primary color for a learn-more control.
 */
package com.melneren.oneapp.features.chargeassist.view.helper

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import com.melneren.oneapp.features.core.theme.AppTheme

/**
 * A var, so callers may reassign it; the auto-mirrored icon flips under right-to-left layouts.
 */
@Suppress("TopLevelPropertyNaming")
var learnMoreArrowIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = "learn more arrow button",
        tint = AppTheme.colors.primary,
    )
}
