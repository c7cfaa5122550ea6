package com.melneren.oneapp.features.core.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.composable.OATitleText

/** The pay tab. This screen is not in the sources: its title stands in for it. */
@Composable
fun OAPaymentScreen() = OATitleText("Pay", modifier = Modifier.padding(16.dp))
