/*
 * Renders settings rows for two charging partners and a wallet, each driven by a StateFlow on
 * EnrollmentViewModel. Each public widget collects its flow, shows a shimmer while loading, and on
 * a loaded state passes the result to a private card together with a click lambda that navigates.
 * The two partner cards share one ChargingAlertState result, and the wallet card reads
 * WalletLoadedState. Any other state renders nothing, so the row disappears rather than showing an
 * error.
 */
package com.melneren.oneapp.features.entrollment.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.melneren.oneapp.features.core.composable.CommonButton
import com.melneren.oneapp.features.core.composable.ComposableListShimmer
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.composable.OATextViewAligned
import com.melneren.oneapp.features.core.composable.OATextViewBody
import com.melneren.oneapp.features.core.composable.OATextViewPlain
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.entrollment.application.EnrollmentState
import com.melneren.oneapp.features.entrollment.application.WalletState
import com.melneren.oneapp.features.entrollment.domain.model.EnrollmentCheckResult
import com.melneren.oneapp.features.entrollment.domain.model.WalletResult
import com.melneren.oneapp.util.NavigationHelper
import resources.AppStrings
import resources.DrawableIds

/**
 * ChargePoint row. Tapping register marks the partner as "chargepoint" and opens the shared setup
 * route.
 */
@Composable
fun ChargeStationSettingsWidget(viewModel: EnrollmentViewModel, navController: NavController) {
    // collectAsState re-runs this composable whenever the view model emits, so the when below
    // always reflects the latest enrollment state.
    val enrollmentState by viewModel.enrollmentState.collectAsState()

    when (enrollmentState) {
        is EnrollmentState.Loading -> {
            ComposableListShimmer(Modifier, 0.dp, 0.dp)
        }

        is EnrollmentState.ChargingAlertState -> {
           // enrollmentState is a delegated property, so Kotlin cannot smart-cast it inside the
           // when branch and an explicit cast is needed.
           val checkResult = (enrollmentState as EnrollmentState.ChargingAlertState).result
            // The trailing lambda becomes the card's onClick. The card only calls it from the
            // register button, which is hidden once enrolled.
            ChargePointInfoCard(checkResult) {
                // Handle button click
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    "partner_name",
                    "chargepoint"
                )
                // The partner name is written on the current back-stack entry before navigating.
                // If there is no current entry, the safe calls skip the write but navigation still
                // happens.
                navController.navigate(NavRoutes.ChargePointRoutes.ChargePointSetupRoute.route())
            }
        }

        else -> {}
    }
}

@Composable
private fun ChargePointInfoCard(checkResult: EnrollmentCheckResult, onClick: () -> Unit) {

    // Enrolled rows get more vertical room, for example 24dp top plus 24dp bottom for an enrolled
    // row versus 16dp plus 16dp otherwise.
    val verticalPadding = if (checkResult.isEnrolled) 24 else 16
    Row(
        modifier = Modifier
            .padding(
                start = 16.dp, top = verticalPadding.dp, end = 16.dp,
                bottom = verticalPadding.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f, fill = false) lets icon and title take at most the leftover width without
        // stretching, so the trailing button or label keeps its natural size.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painterResource(id = DrawableIds.ic_ev_charge_point),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(com.melneren.oneapp.features.core.theme.AppTheme.colors.iconTint)
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                OATextView(
                    text = stringResource(id = AppStrings.charge_point),
                    color = com.melneren.oneapp.features.core.theme.AppTheme.colors.textPrimary
                )
            }
        }
        Spacer(modifier = Modifier.width(16.dp))
        // Enrolled users see a static label with no click target, so onClick can no longer be
        // reached from this card.
        if (checkResult.isEnrolled) {
            RegisteredView()
        } else {
            // Empty text with a content description makes this an icon-style button that is
            // announced to accessibility services as "register".
            CommonButton(
                text = "",
                contentDesc = stringResource(id = AppStrings.register),
                onClick = { onClick() },
                modifier = Modifier.wrapContentSize(),
            )
        }
    }
}

/**
 * Shares the setup route with ChargeStationSettingsWidget. The two are told apart only by the "partner_name"
 * value ("evgo" vs "chargepoint") stored before navigating.
 */
@Composable
fun EvGoSettingsWidget(viewModel: EnrollmentViewModel, navController: NavController) {
    val enrollmentState by viewModel.enrollmentState.collectAsState()

    when (enrollmentState) {
        is EnrollmentState.Loading -> {
            ComposableListShimmer(Modifier, 0.dp, 0.dp)
        }

        is EnrollmentState.ChargingAlertState -> {
            val checkResult = (enrollmentState as EnrollmentState.ChargingAlertState).result
            EvGoInfoCard(checkResult) {
                // Handle button click
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    "partner_name",
                    "evgo"
                )
                navController.navigate(NavRoutes.ChargePointRoutes.ChargePointSetupRoute.route())
            }
        }

        else -> {

        }
    }
}

@Composable
private fun EvGoInfoCard(result: EnrollmentCheckResult, onClick: () -> Unit) {
    // The subtitle depends on isComplimentary. complimentaryUntil is inserted via toString(), so
    // its format is whatever that type's toString produces.
    val text = if (result.isComplimentary) {
        stringResource(id = AppStrings.complimentary_until, result.complimentaryUntil.toString())
    } else {
        stringResource(id = AppStrings.one_year_complimentary)
    }
    // Unlike the ChargePoint card, padding here is a fixed 16dp on all sides, whatever the
    // enrollment state.
    Row(
        modifier = Modifier
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painterResource(id = DrawableIds.ic_ev_charge_point),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(com.melneren.oneapp.features.core.theme.AppTheme.colors.iconTint)
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                OATextView(
                    text = stringResource(id = AppStrings.evgo),
                    color = com.melneren.oneapp.features.core.theme.AppTheme.colors.textPrimary
                )
                Spacer(modifier = Modifier.height(8.dp))
                OATextViewAligned(
                    text = text,
                    color = com.melneren.oneapp.features.core.theme.AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Start
                )
            }
        }
        Spacer(modifier = Modifier.width(16.dp))
        // The register button, the only caller of onClick, appears only for non-complimentary
        // results, so complimentary users cannot start setup from this row.
        if (!result.isComplimentary) {
            CommonButton(
                text = "",
                contentDesc = stringResource(id = AppStrings.register),
                onClick = { onClick() },
                modifier = Modifier.wrapContentSize()
            )
        }

    }
}

/**
 * Shows a success-colored "registered" label followed by a badge icon. It is used as the trailing
 * part of an enrolled ChargePoint row.
 */
@Composable
fun RegisteredView() {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        OATextViewPlain(
            text = stringResource(id = AppStrings.registered),
            color =   com.melneren.oneapp.features.core.theme.AppTheme.colors.success
        )
        // Start padding is 8dp times 0.5, that is 4dp. The 8dp top padding pushes the icon down
        // relative to the top-aligned text.
        Image(
            painter = painterResource(id = DrawableIds.ic_enrolled),
            contentDescription = "",
            modifier = Modifier.padding(start = 8.dp.times(0.5f), top = 8.dp)
        )
    }
}

/**
 * Wallet row whose tap target depends on whether a card is already saved.
 */
@Composable
fun WalletSettingsWidget(
    navController: NavController,
    viewModel: EnrollmentViewModel,
) {
    // The context is read here during composition because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    val walletState by viewModel.walletState.collectAsState()
    when (walletState) {
        is WalletState.WalletLoadingState -> {
            ComposableListShimmer(Modifier, 0.dp, 0.dp)
        }

        is WalletState.WalletLoadedState -> {
            val result = (walletState as WalletState.WalletLoadedState).result
            // A null result, payment method or card, or an empty last4, all count as no saved
            // card. For example, last4 "1234" gives true and null gives false.
            val hasSavedCard = !result?.paymentMethod?.card?.last4.isNullOrEmpty()
            WalletInfoCard(result) {

                // With a saved card the helper opens the wallet; otherwise the user goes to wallet
                // setup. This decision is fixed at composition time from the current result.
                if (hasSavedCard) {
                    NavigationHelper.openWallet(context, navController)
                } else {
                    navController.navigate(NavRoutes.WalletRoutes.WalletSetupRoute.route())
                }
            } // Handle button click
        }

        else -> {}
    }
}

@Composable
private fun WalletInfoCard(
    cardDetails: WalletResult?,
    onClick: () -> Unit
) {
    // clickable is applied before padding, so the padded area also responds to taps. The setup
    // button inside calls the same onClick, so both paths lead to the same navigation.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick()
            }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painterResource(id = DrawableIds.ic_ev_wallet),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(com.melneren.oneapp.features.core.theme.AppTheme.colors.iconTint)
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                OATextView(
                    text = stringResource(id = AppStrings.wallet),
                    color = com.melneren.oneapp.features.core.theme.AppTheme.colors.textPrimary
                )

            }
            // This weighted spacer takes the inner row's free width, pushing the masked card
            // number or setup button to the end of the inner row.
            Spacer(modifier = Modifier.weight(1f).fillMaxHeight())

            // The same null-safe chain as hasSavedCard in the caller, so the displayed branch
            // always agrees with where a tap navigates.
            val last4Digits = cardDetails?.paymentMethod?.card?.last4.orEmpty()

            if (last4Digits.isNotEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Four copies of the dot string, a 3dp gap, then the real last four digits
                    // form the masked card number.
                    repeat(4) {
                        OATextViewBody(
                            text = stringResource(id = AppStrings.removeVehicleDot),
                            color = com.melneren.oneapp.features.core.theme.AppTheme.colors.textPrimary
                        )
                    }
                    Spacer(modifier = Modifier.width(3.dp))
                    OATextViewBody(
                        text = last4Digits,
                        color = com.melneren.oneapp.features.core.theme.AppTheme.colors.textPrimary
                    )
                }
            } else {

                // Shown only when no last4 is available. It is an icon-style button announced with
                // the setup_address description.
                CommonButton(
                    text = "",
                    contentDesc = stringResource(id = AppStrings.setup_address),
                    onClick = { onClick() },
                    modifier = Modifier.wrapContentSize()
                )
            }
        }
        // Keeps a 16dp gap after the inner row, which is not filled because of fill = false.
        Spacer(modifier = Modifier.width(16.dp))

    }
}
