/*
 * Renders one row of the find tab's menu. The row's label comes from its FindMenuId's string
 * resource, and a tap goes to the caller's onClick.
 */
package com.melneren.oneapp.features.find.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.composable.OATitleTextView
import com.melneren.oneapp.features.core.composable.accessibilityId
import com.melneren.oneapp.features.find.application.FindMenuItem

/** One row of the find tab's menu. */
@Composable
fun VehicleFindItem(item: FindMenuItem, onClick: () -> Unit) {
    // The accessibility id joins "find_" to the enum name, e.g. "find_Dealers". Because clickable
    // comes before padding, the padded area is part of the tap target.
    OATitleTextView(
        text = stringResource(item.id.title),
        modifier = Modifier
            .fillMaxWidth()
            .accessibilityId("find_" + item.id.name)
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
    )
}
