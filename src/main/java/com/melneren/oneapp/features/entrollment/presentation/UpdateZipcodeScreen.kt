/*
 * Shows a bottom-sheet dialog asking the user to update their profile, with `message` inserted
 * into the body text. Confirming opens the account notification sheet and hides this one, while
 * cancelling only hides it. The shared sheet controller's shape is set before the sheet is shown.
 */
package com.melneren.oneapp.features.entrollment.presentation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.commonapicalls.domain.model.DialogData
import com.melneren.oneapp.features.core.composable.CommonDialog
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.accountnotification.presentation.AccountNotificationScreen
import com.melneren.oneapp.features.core.util.LocalBottomSheetController
import com.melneren.oneapp.features.core.util.showBottomSheet
import kotlinx.coroutines.launch
import resources.AppStrings
import resources.DrawableIds

@Composable
fun UpdateZipcodeScreen(message: String) {
    val bottomSheetController = LocalBottomSheetController.current
    val coroutineScope = rememberCoroutineScope()
    // Held as a lambda so the confirm callback can open a second sheet through the same controller
    // and scope.
    val openAccountNotificationBottomSheet = {
        showBottomSheet(coroutineScope, bottomSheetController, content = { AccountNotificationScreen(it) })
    }
    // This writes to state on the shared controller, so the top-rounded shape also stays in place
    // for sheets shown afterwards.
    bottomSheetController.sheetShape.value = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    )
    showBottomSheet(coroutineScope, bottomSheetController, content = { bottomSheet ->
        val data = DialogData(
            DrawableIds.ic_small_alert,
            AppTheme.colors.textPrimary,
            stringResource(AppStrings.update_your_profile),
            stringResource(AppStrings.update_personal_info, message),
            stringResource(AppStrings.update_profile),
            stringResource(AppStrings.cancel),
            {
                // The next sheet is requested before this one is hidden, and both go through the
                // same controller.
                openAccountNotificationBottomSheet()
                coroutineScope.launch {
                    bottomSheet.hide()
                }
            },
            {
                // Cancel only hides the sheet and triggers no other action.
                coroutineScope.launch {
                    bottomSheet.hide()
                }
            }
        )
        CommonDialog(data)
    })
}
