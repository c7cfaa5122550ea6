/*
 * Builds a one-button dialog with the check icon in the success colour and passes it to
 * CommonDialog as a DialogData. The coroutine scope and the outer sheet come from the constructor.
 * The dialog's own sheet state is passed in on each call. All three go into
 * SoftwareUpdateAndInstallDialogAction, which becomes the button's callback.
 */
package com.melneren.oneapp.features.vehiclesoftwareupdate21mm.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melneren.oneapp.features.core.commonapicalls.domain.model.DialogData
import com.melneren.oneapp.features.core.composable.CommonDialog
import com.melneren.oneapp.features.core.theme.AppTheme

import resources.DrawableIds
import resources.AppStrings

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class SoftwareUpdateAndInstallDialogContent(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState?
) {

    @Composable
    operator fun invoke(sheetState: ModalBottomSheetState) {
        // No negative button or action is set here. A new action object is built on every
        // recomposition and holds the sheetState of that call.
        CommonDialog(
            DialogData(
                dialogIconDrawableId = DrawableIds.ic_toast_check,
                dialogIconColor = AppTheme.colors.success,
                dialogTitle = stringResource(id = AppStrings.software_update_initialized),
                dialogDescription = stringResource(id = AppStrings.software_update_agree_description),
                dialogPositiveButtonText = stringResource(id = AppStrings.go_to_dashboard),
                dialogPositiveButtonAction = SoftwareUpdateAndInstallDialogAction(
                    coroutineScope,
                    sheetState,
                    modalBottomSheetState
                )
            )
        )
    }

}
