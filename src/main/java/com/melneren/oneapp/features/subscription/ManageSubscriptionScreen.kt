package com.melneren.oneapp.features.subscription

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.subscription.presentation.SubscriptionListScreen

/** Managing the vehicle's subscriptions starts from their list (the managing screen is not in the sources). */
@Composable
fun ManageSubscriptionScreen(navController: NavHostController) = SubscriptionListScreen(navController)
