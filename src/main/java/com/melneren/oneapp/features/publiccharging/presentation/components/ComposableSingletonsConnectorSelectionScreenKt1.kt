/*
 * Holds a composable item body that shows the no_connectors_available text in the theme body-text
 * colour, with 16 dp padding on every side.
 */
package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.theme.AppTheme
import resources.AppStrings

internal object ComposableSingletonsConnectorSelectionScreenKt1 {
    /**
     * The LazyItemScope receiver means this content can only be invoked where that scope is
     * available, such as inside an item of a lazy list.
     */
    val `lambda-1`: @Composable (LazyItemScope.() -> Unit) = @Composable {
        val stringResource = stringResource(AppStrings.no_connectors_available)
        val bodyText = AppTheme.colors.bodyText
        OATextView(
            text = stringResource,
            color = bodyText,
            modifier = Modifier.padding(16.dp),
        )
    }
}
