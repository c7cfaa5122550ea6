/*
 * Runs an EV enrollment flow inside a modal bottom sheet that opens itself as soon as the screen
 * enters composition. The sheet hosts its own NavHost with routes for a landing view, sign-in,
 * registration, OTP and a web view, while the outer NavController is passed in for leaving the
 * flow. One EnrollmentViewModel from Hilt is shared by sign-in, registration and the result
 * handler. The result handler watches the view model's terms state and answers with an error
 * dialog, a loader, a success sheet or a zip-code view. Both the back action and the error
 * dialog's close action start hiding a sheet in a coroutine and then pop the outer back stack.
 */
package com.melneren.oneapp.features.entrollment.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.melneren.oneapp.features.core.commonapicalls.domain.model.DialogData
import com.melneren.oneapp.features.core.composable.CommonDialog
import com.melneren.oneapp.features.core.composable.HeaderBar
import com.melneren.oneapp.features.core.composable.OAButton
import com.melneren.oneapp.features.core.composable.OABodyTextView
import com.melneren.oneapp.features.core.composable.OATitleTextView
import com.melneren.oneapp.features.core.composable.ProgressLoader
import com.melneren.oneapp.features.core.composable.WebView
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.core.util.LocalBottomSheetController
import com.melneren.oneapp.features.core.util.showBottomSheet
import com.melneren.oneapp.features.entrollment.application.EnrollmentState

import resources.AppStrings
import resources.DrawableIds

import dimens.scaledHeight
import dimens.scaledWidth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The nullable emailId reaches each route differently: the landing view and sign-in get it as is,
 * and registration gets orEmpty(), so a null email becomes "" there. The layout's own content
 * lambda is empty, so the sheet is the only thing drawn.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EvGoMainScreen(
    emailId: String?,
    oaNavController: NavController
) {
    // 1. Create Bottom Sheet State (Hidden initially)
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }, // Optional: control state changes
        skipHalfExpanded = true
    )
    // This scope belongs to this composable, so work launched in it lasts as long as the screen
    // stays composed.
    val scope = rememberCoroutineScope()

    // Navigator for the internal flow
    val navHostController: NavHostController = rememberNavController()

    // 2. Automatically Show Bottom Sheet when this screen is visible
    LaunchedEffect(Unit) {
        // The state refuses HalfExpanded and skips it, so show() opens the sheet straight to
        // Expanded. The Unit key makes this run once each time the screen enters composition, not
        // on every recomposition.
        scope.launch {
            modalBottomSheetState.show()
        }
    }

    // The view model is obtained here, outside the inner NavHost, and passed down as a parameter.
    // Sign-in, registration and the result handler therefore share one instance rather than each
    // route getting its own.
    val enrollmentViewModel: EnrollmentViewModel = hiltViewModel()
    // This second scope is handed only to the landing content, where its back action uses it to
    // hide the sheet.
    val coroutineScope = rememberCoroutineScope()

    // 3. Wrap content in ModalBottomSheetLayout
    ModalBottomSheetLayout(
        sheetState = modalBottomSheetState,
        sheetContent = {

            NavHost(navController = navHostController, startDestination = NavRoutes.EvGoMain.route) {
                // This is the start destination, so the landing view is the first thing shown
                // inside the sheet.
                composable(route = NavRoutes.EvGoMain.route) {
                    EVGoMainScreenContent(coroutineScope, modalBottomSheetState, emailId,
                        navHostController, oaNavController)
                }

                composable(route = NavRoutes.EvGoSignIn.route) {
                    SignInScreen(emailId, enrollmentViewModel, navHostController)
                }

                composable(route = NavRoutes.EvGoRegister.route) {
                    // orEmpty() means registration always receives a non-null String, for example
                    // "" when no email was passed.
                    EVGoRegScreenContent(emailId.orEmpty(), enrollmentViewModel, navHostController)
                }

                // OTP Screen
                composable(route = NavRoutes.EvGoOtp.route) {
                    // OTPScreen is called with no arguments, so it gets neither the email nor the
                    // shared view model from this screen.
                    OTPScreen()
                }

                // The web view is handed the whole back stack entry instead of a value taken out
                // of it.
                composable(NavRoutes.EvGoWebView.route) { backStackEntry ->
                    WebView(backStackEntry)
                }

            }

            // Registration result handling
            EVGoEnrollmentRegistrationResult(
                viewModel = enrollmentViewModel,
                navController = oaNavController
            )

        }) {
    }

}

/**
 * Draws the landing view: the email as a title, a description, and two buttons that move to
 * registration or sign-in inside the sheet's own NavHost. The scope and sheet state are used only
 * by the back action.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EVGoMainScreenContent(coroutineScope: CoroutineScope,
                          bottomSheet: ModalBottomSheetState,
                          emailId: String?,
                          navHostController: NavHostController,
                          oaNavHostController: NavController) {
    // Bottom Sheet Content
    Column(
        modifier = Modifier
            .padding()
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AppTheme.colors.sheetBackground),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // Modal Scaffold Header (Back / Title)
        HeaderBar(
            title = stringResource(AppStrings.evgo),
            debugTag = "ev_go_disclaimer_back_button",
            showBackIcon = true,
            onBackClick = {
                coroutineScope.launch {
                    // hide() only runs in the launched coroutine, and popBackStack() runs right
                    // away without waiting for the sheet animation to finish.
                    bottomSheet.hide()
                }
                oaNavHostController.popBackStack()
            }
        )

        Spacer(modifier = Modifier.height(16.dp))

        // When the email is null the title shows an empty string rather than being removed.
        OATitleTextView(emailId ?: "",
            color = AppTheme.colors.emailText,
            modifier = Modifier.padding(
                bottom = 8.dp))

        Spacer(modifier = Modifier.height(16.dp))

        // EV GO explanation

        OABodyTextView(
            text = stringResource(AppStrings.evgo_main_screen_desc),
            color = AppTheme.colors.descriptionText,
            modifier = Modifier
                .padding(start = 32.dp, bottom = 20.dp, end = 32.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(scaledHeight(32)))

        // Register button
        OAButton(
            label = stringResource(AppStrings.register),
            borderStroke = BorderStroke(0.dp, AppTheme.colors.buttonBorder),
            backgroundColor = AppTheme.colors.buttonBackground,
            contentColor = AppTheme.colors.buttonContent,
            modifier = Modifier
                .size(
                    width = scaledWidth(192),
                    height = scaledHeight(52)
                ),
            textModifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
            onClick = {
                navHostController.navigate(NavRoutes.EvGoRegister.route)
            }
        )

        Spacer(modifier = Modifier.height(20.dp))

        // Sign in button
        OAButton(
            label = stringResource(AppStrings.sign_in),
            modifier = Modifier
                .size(
                    width = scaledWidth(192),
                    height = scaledHeight(52)
                ),
            textModifier = Modifier.padding(0.dp),
            onClick = {
                navHostController.navigate(NavRoutes.EvGoSignIn.route)
            }
        )

        Spacer(modifier = Modifier.height(26.dp))

    }

}

/**
 * Turns the view model's terms state into UI. The empty and success states are shown through the
 * bottom sheet controller supplied by the composition local, not through this screen's
 * modalBottomSheetState. Loading draws a loader inline, a registration error with a zip code draws
 * the zip-code view, and any other state draws nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EVGoEnrollmentRegistrationResult(viewModel: EnrollmentViewModel, navController: NavController) {
    val bottomSheetController = LocalBottomSheetController.current
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // collectAsState() turns termsState into Compose state, so every new value recomposes this
    // function and runs the when branch again.
    val state = viewModel.termsState.collectAsState().value

    when(state) {
        is EnrollmentState.EmptyState -> {
            // An empty result is treated as a failure. A generic error dialog opens whose close
            // button dismisses that sheet and leaves the EV flow on the outer back stack.
            coroutineScope.showBottomSheet(bottomSheetController) { bottomSheet ->
                CommonDialog(
                    dialogData = DialogData(
                        dialogIconDrawableId = DrawableIds.ic_small_alert,
                        dialogIconColor = AppTheme.colors.alertIconTint,
                        dialogTitle = stringResource(
                            id = AppStrings.Common_error
                        ),
                        dialogDescription = stringResource(
                            id = AppStrings.error_message_something_went_wrong
                        ),
                        dialogPositiveButtonText = stringResource(
                            id = AppStrings.close
                        ),
                        dialogPositiveButtonAction = {
                            coroutineScope.launch {
                                // As with the back action, hiding is launched and the pop that
                                // follows does not wait for it.
                                bottomSheet.hide()
                            }

                            // Pop Back Stack
                            navController
                                .popBackStack()
                        }
                    ))
            }

        }
        // Loading is matched without is, so it is compared as a single object and not as a type.
        EnrollmentState.Loading -> {
            ProgressLoader(visibilityState = true)
        }
        is EnrollmentState.RegistrationSuccessState -> {
            // The success sheet gets the outer NavController, passed under the parameter name
            // navHostController, so navigation there acts on the app's stack and not on the inner
            // NavHost.
            coroutineScope.showBottomSheet(bottomSheetController) { bottomSheet ->
                EnrollmentSuccessScreen(bottomSheet = bottomSheet,
                    coroutineScope = coroutineScope,
                    navHostController = navController)
            }

        }
        is EnrollmentState.RegistrationErrorState -> {
            // The zip code the partner does not serve is what UpdateZipcodeScreen consumes. When it
            // is null, nothing is rendered for this error.
            val data = state.data
                .zipCode
            if (data != null) {
                UpdateZipcodeScreen(message = data)
            }
        }

        else -> {
            // nothing to do
        }
    }
}
