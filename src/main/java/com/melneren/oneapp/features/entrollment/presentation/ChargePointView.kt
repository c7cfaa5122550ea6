/*
 * Drives enrollment with the charging partner: it asks the view model once to register an
 * enrollment of type "chargepoint", collects the resulting state and maps each state to a loading
 * indicator, a bottom-sheet dialog, or a zip code update screen. On registration success, the
 * dialog's button hides the sheet, records the partner driver id and flips a remembered flag that
 * composes ChargePointWebAuthentication. That composable builds a partner sign-in URL carrying the
 * id, a browsable VIEW intent for it, and a result handler. The handler shows a success dialog
 * when the returned URI equals the app's own scheme, or an error dialog when the result is not
 * RESULT_OK. All dialogs go through the shared BottomSheetController and are hidden from a
 * composition-scoped coroutine.
 */
package com.melneren.oneapp.features.entrollment.presentation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel

import com.melneren.oneapp.features.core.commonapicalls.domain.model.DialogData
import com.melneren.oneapp.features.core.composable.CommonDialog
import com.melneren.oneapp.features.core.composable.LoadingIndicator
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.core.util.BottomSheetController
import com.melneren.oneapp.features.core.util.LocalBottomSheetController
import com.melneren.oneapp.features.core.util.showBottomSheet
import com.melneren.oneapp.features.entrollment.application.EnrollmentState

import resources.AppStrings
import resources.DrawableIds

import kotlinx.coroutines.launch

@Composable
fun ChargePointView() {


    // Initialize ViewModel
    val viewModel: EnrollmentViewModel = hiltViewModel()
    // Every dialog in this screen is shown through this one controller, taken from the composition
    // local.
    val bottomSheetController: BottomSheetController = LocalBottomSheetController.current
    // Scope tied to this composition; each dialog button hides its sheet by launching in it.
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so registration runs once when the view enters composition rather than on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.registerEnrollment(type = "chargepoint")
    }

    // collectAsState subscribes to termsState; each new emission recomposes and re-runs the when
    // below.
    val enrollmentRegister = viewModel.termsState.collectAsState().value

    // Remembered so the value survives recomposition; setting it to true triggers a recomposition
    // that composes the web authentication.
    var onClicked by remember { mutableStateOf(false) }
    // Set by the success dialog's action just before onClicked flips, then passed as the partner
    // driver id.
    var driverId: String? = null
    // Composed alongside the state branch below, not in place of it.
    if (onClicked) {
        ChargePointWebAuthentication(driverId)
    }

    when (enrollmentRegister) {
        EnrollmentState.Loading -> {
            LoadingIndicator(true)
        }


        is EnrollmentState.RegistrationSuccessState -> {
            // Called from composition each time this branch runs; the content lambda receives the
            // sheet so its own button can hide it.
            showBottomSheet(scope, bottomSheetController,
                content = { bottomSheet ->

                    CommonDialog(
                        DialogData(
                            dialogIconDrawableId = DrawableIds.ic_toast_check,
                            dialogIconColor = AppTheme.colors.surface,
                            dialogTitle = stringResource(AppStrings.account_created),
                            dialogDescription = stringResource(AppStrings.account_created_mgs),
                            dialogPositiveButtonText = stringResource(AppStrings.find_stations),
                            dialogPositiveButtonAction = {
                                scope.launch {
                                    // Hiding is launched, so the driver id and flag are set
                                    // without waiting for the sheet to close.
                                    bottomSheet.hide()
                                }
                                driverId = enrollmentRegister.data.partnerDriverId
                                onClicked = true
                            },
                        )
                    )

                }

            )

        }
        is EnrollmentState.RegistrationErrorState -> {
            // A null zip code renders nothing for this state; otherwise the zip code is handed to
            // UpdateZipcodeScreen.
            val data = enrollmentRegister.data
            data.zipCode?.let { UpdateZipcodeScreen(it) }
        }
        is EnrollmentState.EmptyState ->{
            // An empty result is treated as an error: a generic message whose only button closes
            // the sheet.
            showBottomSheet(scope, bottomSheetController,
                content = { bottomSheet ->

                    CommonDialog(
                        DialogData(
                            dialogIconDrawableId = DrawableIds.ic_small_alert,
                            dialogIconColor = AppTheme.colors.error,
                            dialogTitle = stringResource(AppStrings.Common_error),
                            dialogDescription = stringResource(AppStrings.error_message_something_went_wrong),
                            dialogPositiveButtonText = stringResource(AppStrings.close),
                            dialogPositiveButtonAction = {
                                scope.launch {
                                    bottomSheet.hide()
                                }
                            },
                        )
                    )

                }

            )


            }
        else -> {}


    }


}
/**
 * Takes a possibly null partner driver id and sets up the partner sign-in flow for it.
 */
@Composable
fun ChargePointWebAuthentication(partnerDriverIdString: String?) {

    // The result handler shows its dialogs through this controller and the scope below.
    val context = LocalContext.current
    val bottomSheetController: BottomSheetController = LocalBottomSheetController.current
    val scope = rememberCoroutineScope()
    // The id becomes the code query parameter; a null id is interpolated as the text "null".
    val url = "https://partner-portal.example/signup/login?code=$partnerDriverIdString&forcesignin=true"
    // Registration happens only when this lambda is invoked, and the safe cast yields null if the
    // context is not an ActivityResultCaller.
    val activityResultLauncher = rememberUpdatedState {
        (context as? ActivityResultCaller)?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Null when the result has no intent or the intent carries no URI.
                val resultUri = result.data?.data?.toString()
                // Only an exact string match counts as success; RESULT_OK with any other URI shows
                // no dialog.
                if (resultUri == "exampleapp://chargepoint") {
                    //handle success case
                    showBottomSheet(scope, bottomSheetController,
                        content = { bottomSheet ->
                            CommonDialog(
                                DialogData(
                                    dialogIconDrawableId = DrawableIds.ic_toast_check,
                                    dialogIconColor = AppTheme.colors.surface,
                                    dialogTitle = stringResource(AppStrings.account_created),
                                    dialogDescription = stringResource(AppStrings.account_created_mgs),
                                    dialogPositiveButtonText = stringResource(AppStrings.find_stations),
                                    dialogPositiveButtonAction = {
                                        scope.launch {
                                            bottomSheet.hide()
                                        }
                                    },
                                )
                            )
                        }
                    )
                }

            }else {
                // Any non-OK code, including a cancelled flow, shows the generic error dialog.
                showBottomSheet(scope, bottomSheetController,
                    content = { bottomSheet ->

                        CommonDialog(
                            DialogData(
                                dialogIconDrawableId = DrawableIds.ic_small_alert,
                                dialogIconColor = AppTheme.colors.error,
                                dialogTitle = stringResource(AppStrings.Common_error),
                                dialogDescription = stringResource(AppStrings.error_message_something_went_wrong),
                                dialogPositiveButtonText = stringResource(AppStrings.close),
                                dialogPositiveButtonAction = {
                                    scope.launch {
                                        bottomSheet.hide()
                                    }
                                },
                            )
                        )

                    }
                )

            }
        }
    }
    LaunchedEffect(Unit) {
        // ACTION_VIEW with CATEGORY_BROWSABLE limits the intent to activities that may be opened
        // from a web link.
        val webAuthIntent = Intent(Intent.ACTION_VIEW, url.toUri()).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = url.toUri()
        }
        val launcher = activityResultLauncher.value
        launch {
        }
    }

}
