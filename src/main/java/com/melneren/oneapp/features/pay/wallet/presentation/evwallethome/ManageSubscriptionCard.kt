/*
 * Draws a fixed-height card with the manage-subscriptions label. It takes no input and handles no
 * clicks, so it is display only.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.evwallethome

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.R
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.theme.AppTheme

/** The card under the charging stations one that names the wallet's subscriptions. */
@Composable
fun ManageSubscriptionCard() {
    // The height is fixed at 75.dp, so the card does not grow with a longer label.
    Card(
        modifier = Modifier.fillMaxWidth().height(75.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = AppTheme.colors.cardBackground,
        elevation = 4.dp,
    ) {
        OATextView(stringResource(R.string.Subscription_manage_subscriptions), AppTheme.colors.titleText, Modifier.padding(16.dp))
    }
}
