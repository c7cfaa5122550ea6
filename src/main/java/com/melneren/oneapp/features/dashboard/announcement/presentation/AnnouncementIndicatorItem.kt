/*
 * Draws one 6dp round dot of a pager page indicator. The dot uses the selected colour when its
 * index equals selectedIndex. Tapping it launches an animated scroll of the shared PagerState to
 * that index on the caller's coroutine scope. totalAnnouncements only decides whether a gap
 * follows the dot.
 */
package com.melneren.oneapp.features.dashboard.announcement.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.melneren.oneapp.features.core.theme.AppTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AnnouncementIndicatorItem(
    index: Int,
    selectedIndex: Int,
    totalAnnouncements: Int,
    scope: CoroutineScope,
    pagerState: PagerState,
) {
    Box(
        modifier =
            Modifier
                .size(6.dp)
                .clip(CircleShape)
                .background(
                    if (index == selectedIndex) {
                        AppTheme.colors.indicatorSelected
                    } else {
                        AppTheme.colors.indicatorUnselected
                    }
                ).clickable(
                    // Tapping a dot scrolls the pager to its page
                    onClick = {
                        scope.launch {
                            // animateScrollToPage suspends until the animation ends, so it has to
                            // run inside the launched coroutine rather than directly in the click
                            // lambda.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                ),
    )
    // With totalAnnouncements of 3, indices 0 and 1 get a trailing spacer and index 2 does not, so
    // no gap follows the last dot.
    if (index != totalAnnouncements - 1) {
        // The spacer has no content of its own, so the 2dp padding on each side makes a 4dp gap.
        Spacer(Modifier.padding(horizontal = 2.dp))
    }
}
