/*
 * Shows a Charge Assist announcement as a modal bottom sheet, only while the core dashboard route
 * is current. The entry composable starts a profile refresh and an eligibility check, then waits
 * for profile data before passing control to handlePopupAndNavLogic. That function uses the shared
 * launch counter to decide whether to announce. A separate composable opens the sheet only when
 * the view model's flag flow is true, the announcement is wanted and the popup is not dismissed.
 * The sheet shows a header and an image with overlay text. Its Learn More button logs an analytics
 * event, navigates with the first address's zip code and hides the sheet.
 */
package com.melneren.oneapp.features.chargeassist.view.screens.entrypoint1

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.features.chargeassist.ChargeAssistRoute
import com.melneren.oneapp.features.chargeassist.view.helper.ChargeAssistHelper
import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ProfileInfoResponse
import com.melneren.oneapp.features.core.composable.OAButton
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.core.theme.OAThemeContainer
import com.melneren.oneapp.features.dashboard.dashboard.presentation.DashboardViewModel
import resources.AppStrings
import resources.DrawableIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Entry point; renders nothing unless the current back stack destination is the core route and
 * profile data has arrived.
 */
@Composable
fun ChargeAssistAnnouncementBottomSheet(
    navHostController: NavHostController,
    dashboardViewModel: DashboardViewModel,
    launchCounter: ChargeAssistHelper,
) {
    val coroutineScope = rememberCoroutineScope()
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Null while the back stack has no entry, which also fails the route check below.
    val currentRoute = navHostController.currentBackStackEntryAsState().value?.destination?.route
    val chargeAssistViewModel: ChargeAssistViewModel = hiltViewModel()

    val profileInfoState = dashboardViewModel.profileInfoFlow().collectAsState()

    // Returning here keeps the effects below out of composition, so leaving the route cancels
    // them. Each return to the route starts them again.
    if (currentRoute != NavRoutes.CoreRouteGroup.CoreRoute.route()) return


    // Keyed on Unit, so it runs once each time this part enters composition. The refresh and the
    // eligibility check are started together.
    LaunchedEffect(Unit) {
        dashboardViewModel.refreshProfile()
        chargeAssistViewModel.isUserEligibleForCAEnrollment()
    }
    val profileInfoResponse = profileInfoState.value

    // A null profile skips both the popup logic and the sheet itself.
    profileInfoResponse?.let { profileResponse ->
        handlePopupAndNavLogic(
            bottomSheetState = bottomSheetState,
            scope = coroutineScope,
            profileData = profileResponse,
            navHostController = navHostController,
            launchCounter = launchCounter,
            chargeAssistViewModel = chargeAssistViewModel
        )
    }
}

@Composable
fun handlePopupAndNavLogic(
    bottomSheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    profileData: ProfileInfoResponse?,
    navHostController: NavHostController,
    launchCounter: ChargeAssistHelper,
    chargeAssistViewModel: ChargeAssistViewModel,
) {
    /**
     * [showAnnouncement] is used to check when to show the popup,
     * [launchCounter] to check that the launch count is below 2
     * and [launchCounter.isPopupDismissed] to check whether the popup was dismissed.
     * */

    val context = LocalContext.current
    // Starts false, so the sheet cannot open until the launch check below has run.
    var showAnnouncement by remember { mutableStateOf(false) }

    // Counts toward a limit of two announcements. With launchCount 0 it shows and the count
    // becomes 1; with 1 it shows and the count becomes 2; with 2 it stays hidden. A dismissed
    // popup blocks it at any count. The count rises whenever the flag is set, even if the user
    // then turns out to be ineligible.
    LaunchedEffect(Unit) {
        if (launchCounter.launchCount < 2 && !launchCounter.isPopupDismissed) {
            showAnnouncement = true
            launchCounter.incrementLaunchCount()
        } else {
            showAnnouncement = false
        }
    }

    // Reruns on every change of the sheet's settled value and calls hide() whenever that value is
    // Hidden.
    LaunchedEffect(bottomSheetState.currentValue) {
        if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
            bottomSheetState.hide()
        }
    }
//    Showing the bottom sheet also depends on whether the user is eligible
    showBottomSheetBasedOnZipVehicleModelAndGeneration(
        bottomSheetState, chargeAssistViewModel, launchCounter, showAnnouncement
    )

    // Clears the flag when this composable leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            showAnnouncement = false
        }
    }

    // Active only while the sheet is visible, so Back otherwise falls through to the normal
    // navigation handler. hide() suspends until the sheet is hidden, and only then is the flag
    // cleared.
    BackHandler(enabled = bottomSheetState.isVisible) {
        scope.launch {
            bottomSheetState.hide()
            showAnnouncement = false
        }
    }

    // The sheet layout is always composed but starts Hidden; only the show() call below makes it
    // appear.
    announcementBottomSheetContent(bottomSheetState, scope, navHostController, profileData, context)
}

/**
 * Builds the sheet: a drag handle, a title, then the image card. The layout's own screen content
 * is empty.
 */
@Composable
fun announcementBottomSheetContent(
    bottomSheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    navHostController: NavHostController,
    profileData: ProfileInfoResponse?,
    context: Context,
) {
    // Theme follows the app-wide dark-mode flow, so switching the theme recomposes the sheet.
    OAThemeContainer(isDarkMode = AppTheme.isDarkTheme.collectAsState().value) {
        ModalBottomSheetLayout(
            sheetContent = {
                val currentTheme = AppTheme.colors
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(490.dp)
                        .background(currentTheme.sheetBackground),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Drag handle bar, 40 by 4 dp with 2 dp rounded corners.
                    Box(
                        modifier = Modifier
                            .semantics { }
                            .padding(16.dp)
                            .size(width = 40.dp, height = 4.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(currentTheme.dragIndicatorColor)
                    )

                    OATextView(
                        text = stringResource(AppStrings.announcements),
                        color = currentTheme.textPrimary,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 20.dp)
                            .semantics {
                                contentDescription = context.getString(AppStrings.announcements)
                            }
                    )
                    // Uses only the first address. Any null along the chain, or an empty list,
                    // yields a null zip code, which is passed on unchanged.
                    val zipCode = profileData?.payload?.customer?.addresses?.firstOrNull()?.zipCode
                    ImageWithOverlay(scope, bottomSheetState, navHostController,  zipCode, context)
                }
            },
            sheetState = bottomSheetState,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            sheetShape = RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp),
            sheetElevation = 17.dp
        ) {}
    }
}

/**
 * Shows the bottom sheet once the user is eligible for Charge Assist enrollment, the announcement
 * should be shown and the popup has not been dismissed, then marks the popup as shown.
 */
@Composable
fun showBottomSheetBasedOnZipVehicleModelAndGeneration(
    bottomSheetState: ModalBottomSheetState,
    chargeAssistViewModel: ChargeAssistViewModel,
    launchCounter: ChargeAssistHelper,
    showAnnouncement: Boolean
) {

    // The eligibility value comes from the view model's flag flow.
    val isEligibleForCAEnrollment by chargeAssistViewModel.backEndFlagFlow.collectAsState()
    // Restarts whenever eligibility, the show flag or the dismissed flag changes. The dismissed
    // flag is read only on recomposition, so a change to it counts only when something else
    // recomposes this function.
    LaunchedEffect(isEligibleForCAEnrollment, showAnnouncement, launchCounter.isPopupDismissed) {
        if (isEligibleForCAEnrollment && showAnnouncement && !launchCounter.isPopupDismissed) {
            // Suspends until the sheet is shown; if the effect is cancelled first, markPopupShown
            // is not reached.
            bottomSheetState.show()
            "${bottomSheetState.currentValue}"
            launchCounter.markPopupShown()
        }
    }
}

/**
 * Draws the announcement image with centred text and a Learn More button laid over it in one
 * fixed-height box.
 */
@Composable
fun ImageWithOverlay(
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    navController: NavController,
    zipCode : String?,
    context: Context,
) {
    // The box is 393 dp high. The image leaves 25 dp free at the bottom, which the button reaches
    // because of its large top padding.
    Box(
        modifier = Modifier
            .wrapContentWidth()
            .padding(horizontal = 16.dp)
            .height(393.dp),
        contentAlignment = Alignment.TopStart
    ) {
        val imageResource = painterResource(id = DrawableIds.charge_assist_announcement_img)
        Image(
            painter = imageResource,
            contentDescription = stringResource(id = AppStrings.background_image_desc),
            modifier = Modifier
                .padding(bottom = 25.dp)
                .clip(RoundedCornerShape(16.dp))
                .fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Placed after the image in the same Box, so it draws on top of the image.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = AppStrings.charge_assist),
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 15.dp)
                    .semantics(mergeDescendants = false) {
                        // The screen-reader description comes from a different string than the
                        // visible text.
                        contentDescription =
                            context.getString(AppStrings.charge_assist_title_content_description)
                    },
                color = Color.White,
                style = TextStyle(fontWeight = FontWeight.Bold)
            )
            Text(
                text = stringResource(id = AppStrings.enroll_to_personalize_your_home_charging_img_overlay_text),
                modifier = Modifier
                    .padding(top = 5.dp)
                    .semantics(mergeDescendants = false) {
                        contentDescription =
                            context.getString(AppStrings.enroll_to_personalize_your_home_charging)
                    },
                color = Color.White,
                style = TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold
                ),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The zip code is passed through unchanged so the button can put it in the route.
            LearnMoreButton(scope, bottomSheetState, navController, zipCode)
        }
    }
}

/**
 * Obtains the view model on its own through Hilt instead of receiving it as a parameter.
 */
@Composable
fun LearnMoreButton(
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    navController: NavController,
    zipCode: String?,
) {
    val chargeAssistViewModel : ChargeAssistViewModel = hiltViewModel()
    // On click, logs the event, navigates, then hides the sheet. The route is the base route
    // followed by /zip/false; for example, zip 12345 gives route()+"/12345/false". String
    // concatenation turns a null zip into the text "null".
    OAButton(
        text = stringResource(id = AppStrings.learn_more_button_text),
        modifier = Modifier
            .semantics { }
            .padding(top = 170.dp, bottom = 1.dp),
        onClick = {
            chargeAssistViewModel.chargeAssistVMHelper.logEvent(AnalyticsEvent.CHARGE_ASSIST_LEARN_MORE_ANNOUNCEMENT_BUTTON)
            navController.navigate(ChargeAssistRoute.LearnMoreRouteHolder.route() + "/" + zipCode + "/" + false)
            scope.launch {
                // Runs on the scope passed in from the entry composable, not on the click
                // handler's thread.
                bottomSheetState.hide()
            }
        }
    )
}
