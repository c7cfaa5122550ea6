/*
 * Runs as the (Boolean) -> Unit handler for a permission result. For a dashboard setup, it either
 * starts setup through the view model when a download worker is available, or opens
 * DigitalKeySetupActivity through the given launcher.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.melneren.oneapp.digitalkey.ui.DigitalKeySetupActivity

class EnrollPermissionAcceptedCallback(
    private val isDashBoardSetup: Boolean,
    private val model: DigitalKeyDownloadViewModel,
    private val isTryAgain: Boolean,
    private val activity: Activity,
    private val phoneVerificationLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        if (isDashBoardSetup) {
            if (model.isDownloadWorkerAvailable()) {
                model.startSetupFromModel(isTryAgain)
            } else {
                val intent = Intent(activity, DigitalKeySetupActivity::class.java).apply {
                    // The IS_SHARE_SETUP_FLOW extra is set to true before launch, so the started
                    // activity receives it with the intent.
                    putExtra("IS_SHARE_SETUP_FLOW", true)
                }
                phoneVerificationLauncher.launch(intent)
            }
        }
    }
}
