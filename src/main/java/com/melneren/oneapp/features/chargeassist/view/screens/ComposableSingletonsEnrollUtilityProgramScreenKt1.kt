/*
 * Holds one composable lazy-list item lambda that draws EnrollUtilityAccountItem; it is created
 * once and handed out through lambda1.
 */
package com.melneren.oneapp.features.chargeassist.view.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsEnrollUtilityProgramScreenKt1 {
    private var itemLambda: @Composable LazyItemScope.() -> Unit = {
        EnrollUtilityAccountItem()
    }

    val lambda1: @Composable LazyItemScope.() -> Unit
        get() = itemLambda
}
