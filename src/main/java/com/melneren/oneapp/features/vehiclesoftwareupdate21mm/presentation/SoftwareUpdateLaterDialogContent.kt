/*
 * Builds a two-button dialog with the alert icon and tint and passes it to CommonDialog as a
 * DialogData. The positive button gets SoftwareUpdateLaterDialogAction, which hides both sheets
 * and submits consent as false. The negative button gets SoftwareUpdateLaterDialogBackAction,
 * which hides only the dialog sheet and pops the back stack. The sheetState given to invoke goes
 * to both actions.
 */
package com.melneren.oneapp.features.vehiclesoftwareupdate21mm.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController

import com.melneren.oneapp.features.core.commonapicalls.domain.model.DialogData
import com.melneren.oneapp.features.core.composable.CommonDialog
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.vehiclesoftwareupdate21mm.domain.model.SoftwareUpdate21mmDetails

import resources.DrawableIds
import resources.AppStrings

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class SoftwareUpdateLaterDialogContent(
    private val coroutineScope: CoroutineScope,
    private val viewModel: SoftwareUpdateViewModel,
    private val details: SoftwareUpdate21mmDetails?,
    private val modalBottomSheetState: ModalBottomSheetState?,
    private val navHostController: NavHostController
) {

    @Composable
    operator fun invoke(sheetState: ModalBottomSheetState) {
        // Only the positive action gets viewModel, details and the outer sheet. The back action
        // needs just navHostController and the dialog's sheetState. Both actions are rebuilt on
        // each recomposition.
        CommonDialog(
            DialogData(
                dialogIconDrawableId = DrawableIds.ic_small_alert,
                dialogIconColor = AppTheme.colors.alertIconTint,
                dialogTitle = stringResource(id = AppStrings.UBI_disagree_title),
                dialogDescription = stringResource(id = AppStrings.software_update_later_description),
                dialogPositiveButtonText = stringResource(id = AppStrings.sure),
                dialogNegativeButtonText = stringResource(id = AppStrings.go_back),
                dialogPositiveButtonAction = SoftwareUpdateLaterDialogAction(
                    coroutineScope,
                    viewModel,
                    details,
                    sheetState,
                    modalBottomSheetState
                ),
                dialogNegativeButtonAction = SoftwareUpdateLaterDialogBackAction(
                    coroutineScope,
                    navHostController,
                    sheetState
                )
            )
        )
    }

}
