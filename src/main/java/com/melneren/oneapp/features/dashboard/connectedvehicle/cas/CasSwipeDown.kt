package com.melneren.oneapp.features.dashboard.connectedvehicle.cas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.theme.AppTheme

/** The cabin-alert sheet's drag handle: the sheet closes on a swipe down. */
@Composable
fun CasSwipeDown() = Box(
    Modifier.padding(vertical = 8.dp).size(28.dp, 4.dp).clip(RoundedCornerShape(2.dp)).background(AppTheme.colors.dragIndicatorColor)
)

/** The report sheet's drag handle, the same as the alert sheet's. */
@Composable
fun SwipeDownAction() = CasSwipeDown()
