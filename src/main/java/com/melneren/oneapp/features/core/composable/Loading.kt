/*
 * Loading indicators of the Compose screens. Loading draws a dimmed full-screen box with a centred
 * spinner, and eight other one-argument names forward to it. ShimmerBox draws a rounded block.
 * ComposableListShimmer emits three of these blocks as list placeholders. ListShimmer picks
 * between that placeholder and the screen's content.
 */
package com.melneren.oneapp.features.core.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.theme.AppTheme

/** A spinner over the whole screen that takes the touches while shown. */
@Composable
fun Loading(show: Boolean) {
    // Returning before any layout leaves nothing on screen, so the hidden overlay takes no
    // touches.
    if (!show) return
    // The background is black at 0x66 alpha, about 40 %. The clickable with no indication swallows
    // taps, so nothing under the overlay can be pressed. The test tag lets UI tests find the
    // overlay.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(0x66000000))
            .clickable(remember { MutableInteractionSource() }, null) {}
            .testTag("loading"),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = AppTheme.colors.accent)
    }
}

@Composable
fun LoadingOverlay(showLoading: Boolean) = Loading(showLoading)

@Composable
fun LoadingIndicator(isLoading: Boolean) = Loading(isLoading)

@Composable
fun CommonLoader(show: Boolean) = Loading(show)

@Composable
fun CommonLoading(isLoading: Boolean) = Loading(isLoading)

@Composable
fun ProgressIndicator(show: Boolean) = Loading(show)

@Composable
fun ProgressIndicatorOverlay(show: Boolean) = Loading(show)

@Composable
fun ProgressLoader(visibilityState: Boolean) = Loading(visibilityState)

@Composable
fun fullScreenLoader(show: Boolean) = Loading(show)

/** A grey placeholder block where content is still loading. */
@Composable
fun ShimmerBox(modifier: Modifier = Modifier) {
    // The shape is given to background, so only the rounded area is filled.
    Box(modifier.background(AppTheme.colors.iconBackground, RoundedCornerShape(8.dp)))
}

/** Placeholder rows of a list that is loading; nothing when [show] is false. */
@Composable
fun ComposableListShimmer(
    modifier: Modifier = Modifier.fillMaxWidth().height(72.dp),
    horizontalPadding: Dp = 16.dp,
    verticalPadding: Dp = 8.dp,
    show: Boolean = true,
) {
    // With show false nothing is emitted, not even empty space.
    if (!show) return
    // Always three rows, each with the same modifier plus padding. With the defaults a row is 72
    // dp tall. The padding insets the grey block 16 dp on each side and 8 dp above and below,
    // leaving it 56 dp tall.
    repeat(3) {
        ShimmerBox(modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding))
    }
}

/**
 * A positional Boolean can only match this overload. It draws the same 72 dp full-width rows as
 * the default.
 */
@Composable
fun ComposableListShimmer(show: Boolean) = ComposableListShimmer(show = show, modifier = Modifier.fillMaxWidth().height(72.dp))

/** The shimmer while [isScreenLoading], else the screen's content. */
@Composable
fun ListShimmer(isScreenLoading: Boolean, screenContent: @Composable () -> Unit) {
    // The content is not composed at all while loading; only the three default rows show.
    if (isScreenLoading) ComposableListShimmer() else screenContent()
}
