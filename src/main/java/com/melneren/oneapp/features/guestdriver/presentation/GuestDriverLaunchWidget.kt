/*
 * Draws the dashboard's guest-driver card and opens the native guest screen when the card is
 * tapped. GuestDriverLaunchWidget finds the guest-driver view model for the current back stack
 * entry, collects its UI state, and passes the settings list of a Success state to
 * GuestDriverWidget. That function asks the view model to build GuestProfileData from the list and
 * the localized valet and guest labels, then wraps the content in a clickable box.
 * showGuestContent uses the profile flags to decide which GuestAvatar icons to draw. Each avatar
 * tints its icon by selection and adds a check badge when it is selected.
 */
package com.melneren.oneapp.features.guestdriver.presentation

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

import com.melneren.oneapp.features.core.composable.OAText
import com.melneren.oneapp.features.core.composable.OATextWithModifier
import com.melneren.oneapp.features.core.composable.withTestTag
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.core.navigation.OANavController
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.AdvanceRemoteViewModel
import com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity
import com.melneren.oneapp.features.guestdriver.application.GuestDriverUiState
import com.melneren.oneapp.features.guestdriver.domain.model.GuestAvatarItem
import com.melneren.oneapp.features.guestdriver.presentation.util.getGuestDriverViewModel

import resources.AppStrings
import resources.DrawableIds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import guestprofile.GuestProfileData
import guestprofile.GuestSettingsList

/**
 * GuestDriver launch composable for the dashboard.
 *
 * Renders only when [GuestDriverViewModel.uiState] is [GuestDriverUiState.Success];
 * otherwise nothing is shown.
 *
 * ## Display rules
 * - `hasValetKey = true`  → single centered Guest icon.
 * - `hasValet = true`     → Valet + Guest row.
 * - both false            → Guest only.
 */
@Composable
fun GuestDriverLaunchWidget() {
    // GuestDriverWidget reads the same composition-local controller again, so both functions
    // navigate through one controller.
    val dashboardNavigation = OANavController.current
    // While the controller has no current entry, the function returns before drawing anything. The
    // entry is read as state, so a back stack change recomposes the widget and the view model
    // lookup runs again for the new entry.
    val backStackEntry = dashboardNavigation.currentBackStackEntryAsState().value ?: return
    // The view model is resolved from both the entry and the controller, so the instance can
    // differ from one back stack entry to another.
    val guestDriverViewModel = getGuestDriverViewModel(
        backStackEntry = backStackEntry,
        navController = dashboardNavigation,
    )
    // The delegated state makes the composable recompose whenever the view model publishes a new
    // UI state.
    val uiState by guestDriverViewModel.uiState.collectAsState()
    // For any state other than Success, the safe cast gives null and the elvis operator returns,
    // so the card disappears instead of showing placeholder content.
    val successState = uiState as? GuestDriverUiState.Success ?: return
    GuestDriverWidget(settingsList = successState.settingsList, guestDriverViewModel)
}

@Composable
fun GuestDriverWidget(settingsList: GuestSettingsList, viewModel: GuestDriverViewModel) {
    // The labels are resolved in composition so the view model receives localized text. The call
    // is not wrapped in remember, so the profile is rebuilt on every recomposition of this
    // function.
    val guestSettings = viewModel.buildGuestProfile(
        guestSettingList = settingsList,
        valetLabel = stringResource(AppStrings.guestProfile_valet),
        guestLabel = stringResource(AppStrings.guestProfile_guest),
    )
    val dashboardNavigation = OANavController.current
    // Remembering the interaction source keeps one instance across recompositions. Passing it with
    // indication = null makes the tap work without a ripple.
    val guestInteractionSource = remember { MutableInteractionSource() }
    val context = LocalContext.current
    // This scope is bound to the composition and is cancelled when the card leaves it. A
    // navigation launched from a tap is cancelled with it.
    val coroutineScope = rememberCoroutineScope()
    val dashboardActivity = context as OADashboardActivity
    val advanceRemoteViewModel = hiltViewModel<AdvanceRemoteViewModel>(dashboardActivity)
    val commandPinResultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            coroutineScope.launch { advanceRemoteViewModel._commandBlocked.value = true }
        }
    }

    // The layoutId string lets an enclosing layout find this card. Because the box fills the
    // width, the whole row is the tap target, not only the icons.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .layoutId("remote_guest_driver_card")
            .wrapContentHeight()
            .clickable(
                interactionSource = guestInteractionSource,
                indication = null,
                onClick = { launchNativeScreen(coroutineScope, dashboardNavigation) },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Everything inside the box is centered, so a single avatar and a valet-plus-guest pair
        // both sit in the middle of the card.
        showGuestContent(guestSettings)
    }
}

@Composable
private fun showGuestContent(guestSettings: GuestProfileData) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        OAText(
            text = stringResource(AppStrings.guest_drivers),
            color = AppTheme.colors.titleText,
            textAlign = TextAlign.Center,
        )
        // The subtitle comes from a string resource chosen by the profile. The horizontal padding
        // keeps long localized text 20dp inside each edge.
        OATextWithModifier(
            text = stringResource(guestSettings.titleRes),
            color = AppTheme.colors.secondaryText,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.size(3.dp))
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom,
        ) {
            // hasValetKey is checked first, so it takes priority over hasValet. When both are
            // true, only the valet-key icon is drawn, labelled as Guest and selected according to
            // isGuestSelected.
            when {
                guestSettings.hasValetKey -> {
                    GuestAvatar(
                        avatarItem = GuestAvatarItem(
                            label = stringResource(AppStrings.guestProfile_guest),
                            iconRes = DrawableIds.ic_valet_key_icon,
                            isSelected = guestSettings.isGuestSelected,
                            contentDescription = stringResource(AppStrings.guestProfile_guest),
                        ),
                        testTagId = "guest_driver_valet_icon_cta",
                    )
                }

                else -> {
                    // The valet avatar is placed before the guest avatar with a 14dp gap. When
                    // hasValet is false, only the guest avatar below is drawn.
                    if (guestSettings.hasValet) {
                        GuestAvatar(
                            avatarItem = GuestAvatarItem(
                                label = stringResource(AppStrings.guestProfile_valet),
                                iconRes = DrawableIds.ic_guest_valet,
                                isSelected = guestSettings.isValetSelected,
                                contentDescription = stringResource(AppStrings.guestProfile_valet),
                            ),
                            testTagId = "guest_driver_valet_icon_cta",
                        )
                        Spacer(modifier = Modifier.size(14.dp))
                    }
                    GuestAvatar(
                        avatarItem = GuestAvatarItem(
                            label = stringResource(AppStrings.guestProfile_guest),
                            iconRes = DrawableIds.ic_guest_remote,
                            isSelected = guestSettings.isGuestSelected,
                            contentDescription = stringResource(AppStrings.guestProfile_guest),
                        ),
                        testTagId = "guest_driver_advance_icon_cta",
                    )
                }
            }
        }
    }
}

@Composable
fun GuestAvatar(
    avatarItem: GuestAvatarItem,
    testTagId: String,
) {
    // Both the main icon and the check badge use this tint, so they always share one selection
    // colour.
    val iconColor = when {
        avatarItem.isSelected -> AppTheme.colors.highlight
        else -> AppTheme.colors.indicatorUnselected
    }

    // The 46 by 39dp box holds a 32dp circle at bottom-start and a 24dp badge at top-end. The
    // circle spans 0 to 32dp horizontally and the badge 22 to 46dp, an overlap of 10dp. Vertically
    // the circle spans 7 to 39dp and the badge 0 to 24dp, an overlap of 17dp. This makes the badge
    // sit on the circle's upper right.
    Box(modifier = Modifier.size(width = 46.dp, height = 39.dp), contentAlignment = Alignment.TopStart) {
        Surface(
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.BottomStart),
            shape = CircleShape,
            color = AppTheme.colors.iconBackground,
        ) {
            // A padding of 8.67dp on each side of the 32dp circle leaves about 14.66dp for the
            // drawable. The content description inserts the avatar label into a format string.
            Image(
                painter = painterResource(avatarItem.iconRes),
                contentDescription = stringResource(
                    AppStrings.guest_icon,
                    avatarItem.label,
                ),
                colorFilter = ColorFilter.tint(iconColor),
                modifier = Modifier
                    .padding(all = 8.67.dp)
                    .withTestTag(testTagId),
            )
        }
        // The badge exists only for a selected avatar, so unselected avatars keep empty space at
        // top-end. That keeps every avatar the same 46 by 39dp size.
        if (avatarItem.isSelected) {
            Surface(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.TopEnd),
                shape = CircleShape,
                color = AppTheme.colors.iconBackground,
            ) {
                // A padding of 7.33dp inside the 24dp badge leaves about 9.34dp for the check
                // mark.
                Image(
                    painter = painterResource(DrawableIds.ic_check_icon),
                    contentDescription = stringResource(
                        AppStrings.guest_icon_selected,
                        avatarItem.label,
                    ),
                    modifier = Modifier.padding(
                        all = 7.33.dp,
                    ),
                    colorFilter = ColorFilter.tint(iconColor),
                )
            }
        }
    }
}

/**
 * The route is taken from NavRoutes instead of a literal string. The navigate call runs inside a
 * coroutine of the composition scope passed in, so leaving composition before it runs cancels the
 * navigation.
 */
private fun launchNativeScreen(
    coroutineScope: CoroutineScope,
    dashboardNavigation: NavHostController,
) {
    coroutineScope.launch {
        dashboardNavigation.navigate(route = NavRoutes.NativeScreen.route)
    }
}
