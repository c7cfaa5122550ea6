package com.melneren.oneapp.features.publiccharging.presentation

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.R
import com.melneren.oneapp.features.core.composable.OAButton
import com.melneren.oneapp.features.core.composable.OAPrimaryText
import com.melneren.oneapp.features.core.composable.OATitleTextView
import com.melneren.oneapp.features.core.theme.AppTheme
import resources.AppStrings

/** A filter group's chip: its name with the count of options chosen, marked while the group filters. */
@Composable
fun FilterChip(category: FilterCategory, selectedFilterItems: List<Int>, hasFilterItemSelected: Boolean, onSelected: () -> Unit) {
    val label = if (selectedFilterItems.isEmpty()) category.name else "${category.name} (${selectedFilterItems.size})"
    val border = if (hasFilterItemSelected) AppTheme.colors.primary else AppTheme.colors.borderColor
    OAPrimaryText(
        text = label,
        modifier = Modifier.padding(end = 8.dp).border(1.dp, border, RoundedCornerShape(16.dp)).clickable(onClick = onSelected)
            .padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

/**
 * The sheet of a filter group: its options to tick and apply, or, for a group without options
 * (clear all), the button that clears every filter.
 */
@Composable
fun FilterActionScreens(
    category: FilterCategory,
    selectedFilters: List<Int>,
    onSelectedFiltersChange: (List<Int>) -> Unit,
    onClearFiltersSelected: () -> Unit,
    onDismiss: () -> Unit,
) {
    val chosen = remember(category) { mutableStateListOf<Int>().apply { addAll(selectedFilters) } }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        OATitleTextView(text = category.name)
        category.options.forEach { option ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = option.name in chosen, onCheckedChange = { if (it) chosen.add(option.name) else chosen.remove(option.name) })
                OAPrimaryText(text = stringResource(option.name))
            }
        }
        if (category.options.isEmpty()) {
            OAButton(text = category.name, modifier = Modifier.fillMaxWidth(), onClick = onClearFiltersSelected)
        } else {
            OAButton(text = stringResource(R.string.apply), modifier = Modifier.fillMaxWidth(), onClick = { onSelectedFiltersChange(chosen.toList()) })
        }
        OAButton(text = stringResource(AppStrings.cancel), modifier = Modifier.fillMaxWidth(), onClick = onDismiss)
    }
}
