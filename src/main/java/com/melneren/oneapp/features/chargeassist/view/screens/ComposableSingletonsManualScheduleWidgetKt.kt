/*
 * Provides one shared composable that draws the right-arrow drawable tinted with the theme's icon
 * tint, for use as a navigation cue on a schedule entry.
 */
package com.melneren.oneapp.features.chargeassist.view.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.melneren.oneapp.features.core.theme.AppTheme
import resources.DrawableIds

object ComposableSingletonsManualScheduleWidgetKt {
    val arrowIconLambda: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(DrawableIds.ic_arrow_right),
            contentDescription = "manage schedule entry arrow ",
            modifier = Modifier.semantics(mergeDescendants = false) {
                // This description is set through the semantics modifier, separate from the Icon's
                // own contentDescription; with mergeDescendants = false the node does not merge
                // its children's semantics into itself.
                contentDescription = "Navigate to Manage Scheduling"
            },
            tint = AppTheme.colors.iconTint
        )
    }
}
