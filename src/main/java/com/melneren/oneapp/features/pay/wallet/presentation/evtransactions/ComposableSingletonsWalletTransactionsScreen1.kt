/*
 * Draws the empty state for a transactions list: a tinted calendar icon in a 40dp circular badge,
 * above a centered "No Transactions Found" message. Calling the object like a function, through
 * its operator invoke, emits this layout into the caller's composition. Colors and text style are
 * read from AppTheme, so they follow the active theme.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.evtransactions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.theme.AppTheme
import resources.DrawableIds

object ComposableSingletonsWalletTransactionsScreen1 {
    @Composable
    operator fun invoke() {
              // fillMaxWidth(1f) spans the parent's full width, so CenterHorizontally centers both
              // children across the screen, and Arrangement.Top keeps them at the top of any spare
              // height.
              Column(
                modifier = Modifier.fillMaxWidth(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The modifier order matters: size, then clip, then background gives a filled 40dp
                // circle, and wrapContentSize keeps the 24dp image centered rather than stretched
                // to 40dp.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(AppTheme.colors.surface)
                        .wrapContentSize(Alignment.Center)
                ) {
                    // ColorFilter.tint repaints the drawable in AppTheme.colors.tint, whatever
                    // colors the drawable has.
                    Image(
                        painter = painterResource(id = DrawableIds.ic_calendar),
                        contentDescription = "Charge Stations Button",
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(AppTheme.colors.surface),
                        colorFilter = ColorFilter.tint(AppTheme.colors.tint)
                    )
                }
                // TextAlign.Center only shows once the message wraps, since the Column already
                // centers the Text.
                Text(
                    text = "No Transactions Found",
                    style = AppTheme.typography.body,
                    color = AppTheme.colors.onSurface,
                    textAlign = TextAlign.Center
                )
            }
    }
}
