package com.melneren.oneapp.features.guestdriver.presentation.util

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.guestdriver.presentation.GuestDriverViewModel

/** The guest driver's view model of the current destination. */
@Composable
fun getGuestDriverViewModel(backStackEntry: NavBackStackEntry, navController: NavHostController): GuestDriverViewModel =
    hiltViewModel(backStackEntry)
