package com.melneren.oneapp.features.entrollment.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.melneren.oneapp.features.core.commonapicalls.domain.model.DialogData
import com.melneren.oneapp.features.core.composable.CommonComposable
import com.melneren.oneapp.features.core.theme.AppTheme

import resources.AppStrings
import resources.DrawableIds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Success message displayed after successful enrollment.
 * On confirm, hides the bottom sheet, flags the previous back stack entry
 * for an enrollment status refresh and navigates back.
 *
 * @param bottomSheet State controller to close bottom sheet.
 * @param coroutineScope Scope to hide the bottom sheet asynchronously.
 * @param navHostController Navigation controller for redirection.
 */
@Composable
fun EnrollmentSuccessScreen(
    bottomSheet: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    navHostController: NavController
) {

    // hide() only launches, so the flag and popBackStack run without waiting for the sheet to
    // close. The flag must be set before popping, because afterwards previousBackStackEntry points
    // elsewhere. With no previous entry, the flag is skipped silently. The key string must match
    // the one the reading screen uses.
    CommonComposable(
        DialogData(
            dialogIconDrawableId = DrawableIds.ic_toast_check,
            dialogIconColor = AppTheme.colors.iconTint,
            dialogTitle = stringResource(AppStrings.account_created),
            dialogDescription = stringResource(AppStrings.account_created_mgs),
            dialogPositiveButtonText = stringResource(AppStrings.find_stations),
            dialogPositiveButtonAction = {
                coroutineScope.launch { bottomSheet.hide() }
                navHostController.previousBackStackEntry?.savedStateHandle?.set("ENROLLMENT_STATUS_REFRESH", true)
                navHostController.popBackStack()
            }
        )
    )
}
