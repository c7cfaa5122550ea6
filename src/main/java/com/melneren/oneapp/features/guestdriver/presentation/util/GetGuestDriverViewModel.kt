package com.melneren.oneapp.features.guestdriver.presentation.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.guestdriver.presentation.GuestDriverViewModel

/** The guest driver's view model of the current destination, made by the dashboard's factory. */
@Composable
fun getGuestDriverViewModel(backStackEntry: NavBackStackEntry, navController: NavHostController): GuestDriverViewModel =
    viewModel(backStackEntry, factory = (LocalContext.current as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory)
