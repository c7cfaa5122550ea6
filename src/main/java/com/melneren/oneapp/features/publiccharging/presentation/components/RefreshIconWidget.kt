/*
 * Draws a round, tappable refresh button that calls the caller's onRefresh callback on each tap;
 * it holds no state, so the refresh logic stays with the caller.
 */
package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melneren.oneapp.features.core.composable.withTag
import com.melneren.oneapp.features.core.theme.AppTheme

import resources.DrawableIds

@Composable
fun RefreshIconWidget(
    onRefresh: () -> Unit
) {
    val shape= CircleShape
    val color = AppTheme.colors.iconBackground
    // Modifier order matters: size fixes the outer box at 64dp and the later 8dp padding insets
    // it, so the drawn circle and the clickable area are the inner 48dp (64 − 2×8).
    Surface(
        modifier = Modifier
            .size(64.dp)
            .padding(8.dp)
            .clickable {
                onRefresh()
            }
            .withTag("vehicle_status_refresh_icon"),
        shape = shape,
        color = color
    ) {
        // A null contentDescription makes the icon decorative for accessibility services.
        Icon(
            painter = painterResource(DrawableIds.ic_nav_dashboard_refresh),
            contentDescription = null
        )
    }
}
