/*
 * Builds screen headers as one row: a back button, a one-line title that takes the remaining
 * width, then the caller's actions. The two other entry points forward to that row. The navigation
 * variant sends the back button to the NavHostController's back stack and builds the test tag from
 * a screen name; for example, "alerts" gives "alerts_back".
 */
package com.melneren.oneapp.features.core.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.theme.AppTheme

/** The top bar of a Compose screen: a back arrow (tagged for tests), the title and the actions. */
@Composable
fun BackTopBar(
    title: String,
    testTag: String,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    backFunction: () -> Unit,
) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = backFunction, modifier = Modifier.applyTestTag(testTag)) {
            // contentDescription is null, so the arrow gets no spoken label of its own.
            Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = AppTheme.colors.iconTint)
        }
        // No overflow is passed, so a title longer than one line is clipped by Text's default
        // rather than ellipsized.
        Text(title, Modifier.weight(1f).padding(start = 8.dp), AppTheme.colors.titleText, 18.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
        // Actions come after the weighted title, which keeps them at the right edge.
        actions()
    }
}

/**
 * Forwards every argument unchanged, so it renders exactly as BackTopBar.
 */
@Composable
fun CommonTopBar(
    title: String,
    testTag: String,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    onBack: () -> Unit,
) = BackTopBar(title, testTag, modifier, actions, onBack)

/** The header of a Compose screen that the navigation host shows: back to the previous screen. */
@Composable
fun BaseCompose(navController: NavHostController, titleString: String, notificationsScreenName: String) =
    BackTopBar(titleString, "${notificationsScreenName}_back", Modifier.padding(horizontal = 16.dp, vertical = 9.dp)) {
        // popBackStack returns false when nothing could be popped; the result is not checked here.
        navController.popBackStack()
    }
