/*
 * Builds the password step of registration on top of the shared sign-in layout by passing password
 * fields and a button into its otpView slot. The button registers through the view model only when
 * both validation states equal 1.
 */
package com.melneren.oneapp.features.entrollment.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.melneren.oneapp.features.core.composable.OAButton

import resources.AppStrings

import dimens.height
import dimens.width

/**
 * Registration screen content for EVgo sign-up.
 * Lets the user enter and confirm a password and register with it.
 *
 * @param emailId User's email ID.
 * @param viewModel Enrollment ViewModel for validations and registration.
 * @param navHostController NavController for navigation.
 */
@Composable
fun EVGoRegScreenContent(
    emailId: String,
    viewModel: EnrollmentViewModel,
    navHostController: NavHostController
) {
    // Remembered across recompositions and starts empty; the password field composable writes into
    // it, and the click handler reads its value at click time.
    val password = remember { mutableStateOf("") }
    // The collected State is read inside onClick rather than during composition, so each click
    // sees the latest validation result; any value other than 1 blocks registration.
    val passwordState = viewModel.passwordError.collectAsState()
    val confirmPasswordState = viewModel.confirmPasswordError.collectAsState()
    // Focus is cleared after every click, whether or not registration ran.
    val focusManager = LocalFocusManager.current

    EVGoSignInScreenContent(
        navHostController, emailId,
        otpView = {
            PasswordAndConfirmFieldWithEye(
                password = password,
                viewModel = viewModel
            )

            Spacer(modifier = Modifier.height(42.height))

            OAButton(
                text = stringResource(AppStrings.sign_in),
                onClick = {
                    // Registers only when both password fields passed validation.
                    if (passwordState.value == 1 && confirmPasswordState.value == 1) {
                        // The plain password text and the literal "evgo" are the only arguments.
                        viewModel.registerEnrollment(
                            password.value,
                            "evgo"
                        )
                    }
                    focusManager.clearFocus()
                },
                modifier = Modifier.size(192.width, 52.height),
                boxModifier = Modifier.padding(0.dp)
            )
            Spacer(modifier = Modifier.height(26.dp))
        }
    )
}
