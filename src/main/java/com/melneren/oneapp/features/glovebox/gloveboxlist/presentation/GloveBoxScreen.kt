package com.melneren.oneapp.features.glovebox.gloveboxlist.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.composable.OATitleText

/** The vehicle's glove box (its manuals and documents). This screen is not in the sources: its title stands in for it. */
@Composable
fun GloveBoxScreen(navController: NavHostController) = OATitleText("Glove Box", modifier = Modifier.padding(16.dp))
