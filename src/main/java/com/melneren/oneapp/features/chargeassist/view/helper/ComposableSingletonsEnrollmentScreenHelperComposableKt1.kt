/*
 * Holds an empty composable, usable as a no-op content slot.
 */
package com.melneren.oneapp.features.chargeassist.view.helper

import androidx.compose.runtime.Composable

@Suppress("TopLevelPropertyNaming")
var emptyContent: @Composable () -> Unit = {}
