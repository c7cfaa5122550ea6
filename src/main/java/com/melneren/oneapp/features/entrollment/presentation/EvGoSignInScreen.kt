package com.melneren.oneapp.features.entrollment.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.composable.BackTopBar
import com.melneren.oneapp.features.core.composable.OAButton
import com.melneren.oneapp.features.core.composable.OATitleText
import com.melneren.oneapp.features.core.composable.OATitleTextView
import resources.AppStrings

/** The EVgo sheet's account page: back, the account's e-mail, then the page's fields ([otpView]). */
@Composable
fun EVGoSignInScreenContent(navHostController: NavHostController, emailId: String, otpView: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        BackTopBar(stringResource(AppStrings.evgo), "ev_go_sign_in_back_button") { navHostController.popBackStack() }
        OATitleTextView(emailId, modifier = Modifier.padding(bottom = 8.dp))
        otpView()
    }
}

/** Signs in to the user's EVgo account with its password, which enrolls the vehicle with EVgo. */
@Composable
fun SignInScreen(emailId: String?, viewModel: EnrollmentViewModel, navHostController: NavHostController) {
    val password = remember { mutableStateOf("") }
    val filled = remember { derivedStateOf { password.value.isNotBlank() } }
    EVGoSignInScreenContent(navHostController, emailId.orEmpty()) {
        PasswordFieldWithEye(password, filled)
        OAButton(text = stringResource(AppStrings.sign_in)) {
            if (filled.value) viewModel.registerEnrollment(password.value, "evgo")
        }
    }
}

/** The EVgo code page. This screen is not in the sources: its title stands in for it. */
@Composable
fun OTPScreen() = OATitleText(stringResource(AppStrings.evgo), modifier = Modifier.padding(16.dp))
