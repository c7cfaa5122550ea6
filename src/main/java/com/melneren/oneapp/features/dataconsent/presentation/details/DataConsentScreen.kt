package com.melneren.oneapp.features.dataconsent.presentation.details

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.composable.OATitleText
import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStrategy
import dataconsent.DataConsentStrategyNames

/** A charging network's data consent. This screen is not in the sources: the network's name stands in for it. */
@Composable
fun DataConsentScreen(strategy: String?) = OATitleText(
    DataConsentStrategy.entries.firstOrNull { it.name == strategy }?.let { stringResource(DataConsentStrategyNames.nameFor(it)) }.orEmpty(),
    modifier = Modifier.padding(16.dp)
)

/** A network's consent details, the network that the view model reads: its consent screen. */
@Composable
fun DataConsentDetailsScreen(navController: NavHostController, viewModel: DataConsentDetailsViewModel) = DataConsentScreen(viewModel.strategy.name)
