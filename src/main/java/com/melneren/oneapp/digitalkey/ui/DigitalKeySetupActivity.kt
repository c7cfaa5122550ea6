package com.melneren.oneapp.digitalkey.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.digitalkey.DigitalKeyResult
import com.melneren.oneapp.features.core.composable.OATitleText
import com.melneren.oneapp.features.core.composable.automationId
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation.DigitalKeyDownloadScreen
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation.DigitalKeyDownloadViewModel
import com.melneren.oneapp.ui.BaseActivity
import resources.AppStrings

/**
 * The digital key's setup screen. With IS_SETUP_FLOW (the dashboard's key prompt) it downloads the
 * selected vehicle's key as the dashboard's key setup does, once the phone's biometrics are set up
 * (as the key card's download asks), and shows the setup's progress; when the key SDK's sync of a
 * running setup ends, the setup goes on with the vehicle's key. Its other steps (the phone's
 * verification, the key's management) are not in the sources.
 */
class DigitalKeySetupActivity : BaseActivity() {
    private val viewModel: DigitalKeyDownloadViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getKeyLiveData().observe(this) {
            if (it is DigitalKeyResult.Success && viewModel.isCurrentSetupRunning()) viewModel.resolveSetupPathEntry()
        }
        setContent {
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                viewModel.onSetupActivityResult(it.resultCode, true, this)
            }
            val askBiometrics = remember { mutableStateOf(false) }
            LaunchedEffect(Unit) {
                if (!intent.getBooleanExtra("IS_SETUP_FLOW", false)) return@LaunchedEffect
                if (viewModel.canAuthenticateBiometric(this@DigitalKeySetupActivity)) {
                    viewModel.enrollFromModel(this@DigitalKeySetupActivity, this@DigitalKeySetupActivity, true, launcher)
                } else askBiometrics.value = true
            }
            if (askBiometrics.value) DigitalKeyDownloadScreen(onCancel = { finish() }, onAuthenticate = {
                askBiometrics.value = false
                startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
            })
            Column(Modifier.padding(24.dp)) {
                OATitleText(stringResource(AppStrings.digital_key))
                LinearProgressIndicator(viewModel.getEntityStateFlow().collectAsState().value.downloadProgressInPercent,
                    Modifier.automationId("DigitalKeyWidget_downloadProgressView"))
            }
        }
    }
}
