/*
 * Draws the icon of one bundle component in a subscription item. The icon is looked up from the
 * component's product code, and it is tinted with the warning color when the bundle item is
 * flagged as a warning, or with the neutral color otherwise. Callers create an instance and invoke
 * it as a composable function.
 */
package com.melneren.oneapp.features.subscription.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.subscription.domain.model.SubscriptionItem
import com.melneren.oneapp.model.subscriptionV2.BundleComponent

import resources.AppStrings

import com.melneren.oneapp.ui.garage.subscriptionV2.mapping.SubscriptionMapper

/**
 * The component chooses which icon is drawn, while the bundle item chooses only the tint.
 */
class SubscriptionItemBundleIcon(
    private val component: BundleComponent,
    private val uiBundleItem: SubscriptionItem.Bundle,
) {
    @Composable
    operator fun invoke() {
        // SubscriptionMapper maps the product code to a drawable resource ID, which
        // painterResource then loads.
        val painter: Painter = painterResource(SubscriptionMapper.getProductIconResByCode(component.productCode))
        val contentDescription = stringResource(id = AppStrings.service_icon_content_desc)

        // The tint is read from AppTheme on each composition, so it follows the active theme
        // colors.
        val tintColor = if (uiBundleItem.isWarning) {
            AppTheme.colors.warning
        } else {
            AppTheme.colors.neutral
        }

        // The size is set before the padding, so the 8dp padding on each side leaves 20 − 16 = 4dp
        // for the image. FillBounds stretches the icon to fill that 4×4dp area.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier
                .width(20.dp)
                .height(20.dp)
                .padding(8.dp),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(tintColor),
        )
    }
}
