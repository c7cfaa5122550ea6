/*
 * Builds the public charging filter bar. It shows a scrolling row of chips for partners, plug
 * types, favorites and clear all, and opens a modal bottom sheet for whichever category the view
 * model holds as selected. Categories are matched everywhere by their localized title strings, so
 * the sheet contents, the chip highlights and the selection lists all rely on the same
 * stringResource values. Applying a selection rewrites the matching view model list in place,
 * hides the sheet, clears the selected category, pushes both lists back to the view model and
 * reports copies to onFilterChanged.
 */
package com.melneren.oneapp.features.publiccharging.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStrategy

import dataconsent.DataConsentStrategyNames

import resources.AppStrings
import resources.DrawableIds

import kotlinx.coroutines.launch

/**
 * Row of filter chips; the selected filter category is edited in a bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterMenu(
  viewModel: PublicChargingViewModel,
  onFilterChanged: (List<Int>, List<Int>) -> Unit = { _, _ -> }
) {
  val partnersTitle = stringResource(AppStrings.partners)
  val plugTypesTitle = stringResource(AppStrings.plug_types)
  val clearAllLabel = stringResource(AppStrings.ev_filter_clear_all)
  val selectedFilter by remember { derivedStateOf { viewModel.selectedFilter } }
  // The partner and plug lists are edited in place below with clear and addAll, so both must be
  // mutable lists held by the view model.
  val partnerFilters by remember { derivedStateOf { viewModel.partnerTypeFilters } }
  val plugFilters by remember { derivedStateOf { viewModel.plugTypeFilters } }
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  val scope = rememberCoroutineScope()

  // The sheet exists only while selectedFilter is non-null. Every exit path calls setFilter(null),
  // which removes it on the next composition.
  selectedFilter?.let { filter ->
    ModalBottomSheet(
      onDismissRequest = { viewModel.setFilter(null) },
      sheetState = sheetState
    ) {
      FilterActionScreens(
        category = filter,
        selectedFilters =
          when (filter.name) {
            // The open category is identified by its display title. Favorites or clear all get a
            // fresh empty list that is never stored anywhere.
            partnersTitle -> partnerFilters
            plugTypesTitle -> plugFilters
            else -> mutableStateListOf()
          },
        onSelectedFiltersChange = { newSelected ->
          when (filter.name) {
            partnersTitle -> {
              // Clear then addAll keeps the same list instance the chips read from. The lists are
              // copied afterwards so onFilterChanged gets a snapshot that later in-place edits
              // cannot change.
              partnerFilters.clear()
              partnerFilters.addAll(newSelected)
            }
            plugTypesTitle -> {
              plugFilters.clear()
              plugFilters.addAll(newSelected)
            }
          }

          val partnerFiltersList = partnerFilters.toList()
          val plugFiltersList = plugFilters.toList()

          scope.launch { sheetState.hide() }
          viewModel.setFilter(null)

          viewModel.updatePartnerTypeFilters(partnerFilters)
          viewModel.updatePlugTypeFilters(plugFilters)
          onFilterChanged(partnerFiltersList, plugFiltersList)
        },
        onClearFiltersSelected = {
          if (filter.name == clearAllLabel) {
            // This only runs when the open category is clear all. It empties both lists, closes
            // the sheet and syncs the empty lists, then calls clearFilters and reports two empty
            // lists.
            partnerFilters.clear()
            plugFilters.clear()
            viewModel.setFilter(null)
            viewModel.updatePartnerTypeFilters(partnerFilters)
            viewModel.updatePlugTypeFilters(plugFilters)

            viewModel.clearFilters()

            onFilterChanged(emptyList(), emptyList())
          }
        },
        onDismiss = { viewModel.setFilter(null) }
      )
    }
  }

  // Only favoritesOnly is read from this state, and it drives the highlight on the favorites chip.
  val favoritesState = viewModel.filterStateFlow.collectAsState()

  val favoritesTitle = stringResource(AppStrings.favorites)
  // The categories are rebuilt on every recomposition. Their insertion order sets the chip order:
  // partners, plug types, favorites, clear all.
  val filterCategories = ArrayList<FilterCategory>()

  // --- Partner Type Filters ---
  val partnerOptions =
    mutableListOf(
      FilterOption(AppStrings.chargePointLowerCase),
      FilterOption(AppStrings.partnerFilterEVConnect),
      FilterOption(AppStrings.partnerFilterEVgo),
      FilterOption(AppStrings.partnerFilterFLONetwork),
      FilterOption(AppStrings.partnerFilterGreenlots),
      FilterOption(AppStrings.partnerFilterShellRecharge),
    )

  // Only IONNA and TESLA add a partner option, named through DataConsentStrategyNames. If both are
  // enabled, the six fixed partners become eight.
  for (strategy in viewModel.getEnabledStrategies()) {
    when (strategy) {
      DataConsentStrategy.IONNA,
      DataConsentStrategy.TESLA -> {
        partnerOptions.add(FilterOption(DataConsentStrategyNames.nameFor(strategy)))
      }
      else -> {
        /* do nothing */
      }
    }
  }

  val sortedPartnerOptions = ArrayList<FilterOption>()
  // The options are sorted by their name field, so chip order in the sheet follows that value
  // rather than insertion order.
  sortedPartnerOptions.addAll(partnerOptions.sortedBy { it.name })

  // --- Plug Type Filters ---
  val plugOptions =
    arrayListOf(
      FilterOption(AppStrings.j1772, DrawableIds.ic_charger_level_2),
      FilterOption(AppStrings.ccs1, DrawableIds.ic_charger_dc_fast),
      FilterOption(AppStrings.nacs, DrawableIds.ic_charger_nacs),
      FilterOption(AppStrings.chademo, DrawableIds.ic_charger_dc_fast)
    )

  filterCategories.add(FilterCategory(name = partnersTitle, options = sortedPartnerOptions))
  filterCategories.add(FilterCategory(name = plugTypesTitle, options = plugOptions))
  // Favorites and clear all carry no options, so their chips act as plain buttons.
  filterCategories.add(FilterCategory(name = favoritesTitle, options = ArrayList<FilterOption>()))
  filterCategories.add(FilterCategory(name = clearAllLabel, options = ArrayList<FilterOption>()))

  LazyRow(modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 8.dp)) {
    items(filterCategories.size) { index ->
      val category = filterCategories.get(index)
      FilterChip(
        category = category,
        selectedFilterItems =
          allSelectedFilterItems(category.name, partnerFilters, plugFilters),
        hasFilterItemSelected =
          hasActiveFilters(
            category.name,
            partnerFilters.isNotEmpty(),
            plugFilters.isNotEmpty(),
            favoritesState.value.favoritesOnly
          ),
        onSelected = {
          if (category.name == favoritesTitle) {
            // Favorites toggles directly and never opens the sheet. Every other chip, clear all
            // included, becomes the selected category and opens the sheet.
            viewModel.toggleFavoriteFilter()
          } else {
            viewModel.setFilter(category)
          }
        }
      )
    }
  }
}

/**
 * This is composable because it resolves the titles with stringResource. It maps a category title
 * to its live selection list, so favorites or clear all yield an empty list.
 */
@Composable
private fun allSelectedFilterItems(
  categoryName: String,
  partnerFilters: List<Int>,
  plugFilters: List<Int>
): List<Int> {
  return when (categoryName) {
    stringResource(AppStrings.partners) -> partnerFilters
    stringResource(AppStrings.plug_types) -> plugFilters
    else -> emptyList()
  }
}

/**
 * Each chip's highlight comes from the flag matching its title. Clear all never matches, so it is
 * never highlighted.
 */
@Composable
private fun hasActiveFilters(
  categoryName: String,
  hasPartnersSelected: Boolean,
  hasPlugTypesSelected: Boolean,
  hasFavoritesSelected: Boolean
): Boolean {
  return when (categoryName) {
    stringResource(AppStrings.partners) -> hasPartnersSelected
    stringResource(AppStrings.plug_types) -> hasPlugTypesSelected
    stringResource(AppStrings.favorites) -> hasFavoritesSelected
    else -> false
  }
}
