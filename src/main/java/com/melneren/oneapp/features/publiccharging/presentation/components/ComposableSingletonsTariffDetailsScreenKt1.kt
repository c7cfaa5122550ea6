/*
 * Holds a composable that renders an additional-information block: an accordion header titled by
 * tariff_additional_information, an 8 dp gap, then the pc_additional_details_evgo text in the
 * body-text colour. The Column stacks its children from the top and aligns them to the start edge.
 * The body text is inset 16 dp from the start only, so it sits indented under the header.
 */
package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.composable.OAAccordionHeader
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.theme.AppTheme
import resources.AppStrings

internal object ComposableSingletonsTariffDetailsScreenKt1 {
    val `lambda-1`: @Composable (() -> Unit) = @Composable {
        val stringResource = stringResource(AppStrings.tariff_additional_information)
        val stringResource2 = stringResource(AppStrings.pc_additional_details_evgo)
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            OAAccordionHeader(
                text = stringResource,
            )
            // The fixed 8 dp Spacer keeps the header and the body apart without adding padding to
            // either child.
            Spacer(
                modifier = Modifier.height(8.dp),
            )
            val bodyText = AppTheme.colors.bodyText
            val padding = Modifier.padding(start = 16.dp)
            OATextView(
                text = stringResource2,
                color = bodyText,
                modifier = padding,
            )
        }
    }
}
