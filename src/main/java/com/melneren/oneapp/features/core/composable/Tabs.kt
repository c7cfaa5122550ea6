/*
 * Draws the clickable headers of tab rows and expandable sections from the shared text
 * composables, coloured from AppTheme.colors. Tab and TabItem hold no state: they show the
 * selected flag the caller passes and only forward clicks, so the caller must change that flag to
 * move the selection. CollapsibleItem keeps its own open flag, flips it when its header row is
 * clicked and then reports it through onExpandedChange.
 */
package com.melneren.oneapp.features.core.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.theme.AppTheme

/** A tab of a tab row: its label, a dot when [isNotification], filled while [selected]. */
@Composable
fun Tab(
    accessibilityId: String,
    content: String,
    selected: Boolean,
    isNotification: Boolean,
    onTabSelected: () -> Unit,
) {
    // Modifier order sets the areas: the outer 4dp padding lies outside both the pill background
    // and the click area, while the inner padding comes after clickable and so can be tapped.
    Row(
        Modifier
            .padding(4.dp)
            .background(
                if (selected) AppTheme.colors.buttonBackground else Color.Transparent,
                RoundedCornerShape(20.dp)
            )
            .clickable(onClick = onTabSelected)
            .accessibilityId(accessibilityId)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // maxLines 1 with StyledText's ellipsis keeps a long label on one cut line; a selected tab
        // draws buttonContent text over buttonBackground.
        OATextView(content, if (selected) AppTheme.colors.buttonContent else AppTheme.colors.textColor, maxLines = 1)
        if (isNotification) {
            // A 6dp dot in the error colour, 4dp after the label and inside the pill.
            Box(Modifier.padding(start = 4.dp).size(6.dp).background(AppTheme.colors.error, CircleShape))
        }
    }
}

/** A tab with a label and a smaller second line, underlined while selected. */
@Composable
fun TabItem(label: String, subLabel: String?, isSelected: Boolean, onClick: () -> Unit) {
    Column(
        Modifier.clickable(onClick = onClick).padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OATextView(label, if (isSelected) AppTheme.colors.textColor else AppTheme.colors.secondaryText)
        subLabel?.let { OACaptionTextView(it) }
        // Only a selected item gets this 24 by 2dp bar and its 4dp gap, which makes it 6dp taller
        // than an unselected one.
        if (isSelected) Box(Modifier.padding(top = 4.dp).size(24.dp, 2.dp).background(AppTheme.colors.accent))
    }
}

/** A title that opens and closes the content under it, telling [onExpandedChange] each time. */
@Composable
fun CollapsibleItem(
    title: String?,
    modifier: Modifier = Modifier,
    initiallyExpanded: Boolean = false,
    showDivider: Boolean = false,
    onExpandedChange: (Boolean) -> Unit = {},
    content: @Composable () -> Unit,
) {
    // remember has no keys, so initiallyExpanded is read only on the first composition and later
    // values of that parameter are ignored.
    var expanded by remember { mutableStateOf(initiallyExpanded) }
    Column(modifier.fillMaxWidth()) {
        Row(
            Modifier.fillMaxWidth().clickable {
                // The flag flips before the callback runs, so onExpandedChange gets the new value:
                // a closed item that is clicked reports true.
                expanded = !expanded
                onExpandedChange(expanded)
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null title shows as empty text; weight(1f) takes the free width, which puts the
            // arrow at the right end.
            OASubHeadTextView(title ?: "", modifier = Modifier.weight(1f))
            Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null, tint = AppTheme.colors.arrowTint)
        }
        AnimatedVisibility(expanded) { content() }
        // size(1.dp) cannot narrow the width that fillMaxWidth fixed, so it only sets the line's
        // height to 1dp; the line sits below the content and moves down as the content opens.
        if (showDivider) Box(Modifier.fillMaxWidth().size(1.dp).background(AppTheme.colors.divider))
    }
}
