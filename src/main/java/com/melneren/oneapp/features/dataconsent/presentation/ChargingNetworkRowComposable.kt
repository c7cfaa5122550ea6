/*
 * Renders one charging-network consent row from a ChargingStrategy. The public composable switches
 * on the strategy's status: it shows a shimmer while loading, a padded info row once loaded, and
 * nothing for any other status. The info row puts a tinted charge-point icon and the strategy's
 * name on the left. On the right it shows either an action button or RegisteredView, depending on
 * the registration check. The button's text comes from statusLabelRes, and its click goes straight
 * to the caller's callback.
 */
package com.melneren.oneapp.features.dataconsent.presentation

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melneren.oneapp.features.core.composable.CommonButton
import com.melneren.oneapp.features.core.composable.ComposableListShimmer
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStatus
import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStrategy
import com.melneren.oneapp.features.entrollment.presentation.RegisteredView

import dataconsent.DataConsentStrategyNames

import resources.AppStrings
import resources.DrawableIds

import consentstrategy.ChargingStrategy
import consentstrategy.DataConsentStatusChecks
import consentstrategy.StrategyStatus

@Composable
private fun ChargingNetworkInfoRow(
    strategy: DataConsentStrategy,
    status: DataConsentStatus,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {
        // A weight with fill set to false lets the name block take at most the space left after
        // the spacer and the button are measured. A long name then shrinks instead of pushing the
        // button out of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, false),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically

        ) {
            // One resolved label serves as both the icon's content description and the visible
            // text, so screen readers announce the network name.
            val label = stringResource(DataConsentStrategyNames.nameFor(strategy))
            Image(
                painter = painterResource(DrawableIds.ic_ev_charge_point),
                contentDescription = label,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(color = AppTheme.colors.iconTint)
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                OATextView(
                    text = label, color = AppTheme.colors.textColor
                )
            }
        }
        Spacer(modifier = Modifier.width(16.dp))
        // A registered status swaps the button for RegisteredView, so a registered network offers
        // no click action.
        if (!DataConsentStatusChecks.isRegistered(status)) {
            CommonButton(
                text = stringResource(statusLabelRes(status)),
                modifier = Modifier.wrapContentSize(),
                onClick = onButtonClick
            )
        } else {
            RegisteredView()
        }
    }
}


@Composable
fun ChargingNetworkRowComposable(
    model: ChargingStrategy,
    onButtonClick: () -> Unit
) {
    // Binding the status to a local val lets the Loaded branch smart-cast it and read its inner
    // DataConsentStatus. Statuses other than Loaded and Loading emit no UI.
    when (val strategyStatus = model.status) {
        is StrategyStatus.Loaded -> {
            ChargingNetworkInfoRow(
                strategy = model.strategy,
                status = strategyStatus.status,
                onButtonClick = onButtonClick,
                modifier = Modifier.padding(16.dp)
            )
        }

        is StrategyStatus.Loading -> ComposableListShimmer(horizontalPadding = 0.dp, verticalPadding = 0.dp)
        else -> Unit
    }
}

/**
 * This is only reached for statuses that fail the registration check. A declined status gets the
 * declined label, and every other such status falls through to the register label.
 */
@StringRes
private fun statusLabelRes(status: DataConsentStatus): Int = when {
    DataConsentStatusChecks.isDeclined(status) -> AppStrings.declined
    else -> AppStrings.register
}
