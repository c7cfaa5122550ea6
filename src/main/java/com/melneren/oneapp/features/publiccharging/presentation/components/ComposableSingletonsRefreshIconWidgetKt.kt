/*
 * Holds a composable that draws the ic_refresh drawable as a Material Icon, tinted with the theme
 * icon colour and padded by 8 dp.
 */
package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.theme.AppTheme
import androidx.compose.foundation.layout.padding
import resources.DrawableIds

internal object ComposableSingletonsRefreshIconWidgetKt {
    val `lambda-1`: @Composable (() -> Unit) = @Composable {
        val painterResource = painterResource(DrawableIds.ic_refresh)
        val iconTint = AppTheme.colors.iconTint
        val modifier = Modifier.padding(8.dp)
        // Because contentDescription is null, accessibility services treat the icon as decorative
        // and announce nothing for it.
        Icon(
            painter = painterResource,
            contentDescription = null,
            modifier = modifier,
            tint = iconTint,
        )
    }
}
