/*
 * Shows a partner's terms-and-conditions screen and the password-entry fields used during
 * enrollment. DisclaimerScreen reads the partner name from the previous back-stack entry, asks
 * EnrollmentViewModel to fetch that partner's terms, and renders by the state the view model
 * publishes. DisclaimerContentView shows the HTML terms with Decline and Agree actions; Agree
 * swaps in EvGoMainScreen or ChargePointView. The password composables pair OutlinedTextFields
 * with eye-icon visibility toggles and error text, and the small helpers at the end choose the
 * icon, masking and colors.
 */
package com.melneren.oneapp.features.entrollment.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.melneren.oneapp.features.core.composable.backButton
import com.melneren.oneapp.features.core.composable.clickableText
import com.melneren.oneapp.features.core.composable.htmlText
import com.melneren.oneapp.features.core.composable.button
import com.melneren.oneapp.features.core.composable.text
import com.melneren.oneapp.features.core.composable.fullScreenLoader
import com.melneren.oneapp.features.core.composable.withTestTag
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.entrollment.application.EnrollmentState
import resources.AppStrings
import dimens.Dimens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun DisclaimerScreen(
    navController: NavController,
    viewModel: EnrollmentViewModel = hiltViewModel()
) {
    // The partner name is read from the savedStateHandle of the screen that navigated here, so the
    // previous entry must have set "partner_name" before navigating; with no previous entry or no
    // key, partnerName becomes "".
    val navigationArguments = navController.previousBackStackEntry?.savedStateHandle
    val partnerName = navigationArguments?.get<String>("partner_name").orEmpty()
    val coroutineScope = rememberCoroutineScope()
    // Keyed on viewModel, so the fetch runs once when this view model first appears, not on every
    // recomposition; a later change in partnerName alone does not fetch again.
    LaunchedEffect(viewModel) {

        viewModel.fetchEvPartnerTermsAndCondition(partnerName)

    }
    // Collecting as Compose state makes each new EnrollmentState recompose this when block.
    val observedState = viewModel.enrollmentCheckState.collectAsState()
    // Only Disclaimer and Loading draw anything; every other EnrollmentState falls into the empty
    // else branch and emits nothing.
    when (val state = observedState.value) {
        is EnrollmentState.Disclaimer -> {
            DisclaimerContentView(
                state.termsAndConditions.content, state.emailId, partnerName, coroutineScope, navController
            )
        }

        is EnrollmentState.Loading -> {
            fullScreenLoader(show = true)
        }

        else -> {}
    }
}

@Composable
fun DisclaimerContentView(
    disclaimerContent: String,
    emailId: String?,
    partnerName: String,
    coroutineScope: CoroutineScope,
    navController: NavController
) {

    // Held with remember, so the agree choice survives recomposition but not leaving the
    // composition.
    val isAgree = remember { mutableStateOf(false) }
    // Maps the partner key to a localized back-bar title; an unknown or empty partner name gets an
    // empty title.
    val title = when (partnerName) {
        "evgo" -> stringResource(AppStrings.evgo)
        "chargepoint" -> stringResource(AppStrings.charge_point)
        else -> ""
    }

    Scaffold {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(AppTheme.colors.screenBackground)
                .padding(vertical = 0.dp, horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {


            // Back navigation is launched in the caller's coroutine scope rather than run inline
            // in the click handler.
            backButton(
                title = title,
                accessibilityIdentifier = "ev_go_disclaimer_back_button",
                onBackClick = {
                    coroutineScope.launch {
                        navController.popBackStack()
                    }

                })

            // Display HTML content
            htmlText(
                modifier = Modifier.padding(32.dp),
                html = disclaimerContent,
                typography = AppTheme.typography.body,
                color = AppTheme.colors.primaryText
            )


            // Declining pops back to the previous screen and also clears isAgree.
            clickableText(
                text = stringResource(AppStrings.decline),
                color = AppTheme.colors.accent,
                modifier = Modifier.padding(bottom = 20.dp),
                onClick = {
                    coroutineScope.launch {
                        navController.popBackStack()
                    }
                    isAgree.value = false
                }
            )


            // The size is passed through Dimens.scaledWidth and scaledHeight with 192 and 52.
            button(
                text = stringResource(AppStrings.agree),
                onClick = { isAgree.value = true },
                modifier = Modifier.size(Dimens.scaledWidth(192), Dimens.scaledHeight(52)),
                contentModifier = Modifier.padding(0.dp),
            )

        }


    }
    // This content is emitted after the Scaffold within the same composable, not in place of it,
    // and only once Agree has been tapped.
    if (isAgree.value) {

        // Only the exact key "evgo" opens EvGoMainScreen; "chargepoint" and any other name,
        // including "", go to ChargePointView.
        if (partnerName == "evgo")
            EvGoMainScreen(emailId, navController)
        else
            ChargePointView()
    }
}

/**
 * The caller owns the password state, so its value outlives this composable, while the confirm
 * text lives only in local remembered state. Each keystroke updates the text and then asks the
 * view model to validate it; the view model's error flows feed back into isError and the error
 * text.
 */
@Composable
fun PasswordAndConfirmFieldWithEye(
    password: MutableState<String>,
    viewModel: EnrollmentViewModel
) {
    // These flows hold an Int, where 1 means valid and any other value is treated as a string
    // resource id for the error.
    val passwordValidation = viewModel.passwordError.collectAsState()
    val confirmPasswordValidation =
        viewModel.confirmPasswordError.collectAsState()
    // Delegated with by, so the field reads and writes a plain String while recomposition still
    // tracks it.
    var confirmPassword by remember { mutableStateOf("") }
    val isPasswordVisible = remember { mutableStateOf(false) }
    val isConfirmPasswordVisible = remember { mutableStateOf(false) }
    // The masking and icons are derived again on each recomposition from the two visibility flags,
    // so tapping an eye icon changes only its own field.
    val passwordVisualTransformation = getVisualTransformation(isPasswordVisible.value)
    val confirmPasswordVisualTransformation = getVisualTransformation(isConfirmPasswordVisible.value)
    val visibilityIcon = getEyeIcon(isPasswordVisible.value)
    val confirmPasswordVisibilityIcon = getEyeIcon(isConfirmPasswordVisible.value)
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        OutlinedTextField(
            value = password.value,
            onValueChange = {
                password.value = it
                viewModel.validatePassword(
                    password.value
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(12.dp).withTestTag("ev_go_sign_in_edit_text_field"),
            placeholder = { PasswordPlaceHolderView(stringResource(AppStrings.password)) },
            trailingIcon = {
                IconButton(onClick = { isPasswordVisible.value = !isPasswordVisible.value }) {
                    Icon(
                        imageVector = visibilityIcon,
                        contentDescription = stringResource(AppStrings.toggle_password_visibility)
                    )
                }
            },
            isError = passwordValidation.value != 1,
            visualTransformation = passwordVisualTransformation,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Password
            ),
            shape = RoundedCornerShape(6.dp),
            colors = getCustomOutlinedTextFieldColors()
        )
        PasswordErrorMessageView(
            passwordState = passwordValidation.value
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Confirm validation receives both the current password and the new confirm text, so the
        // view model can compare them.
        OutlinedTextField(
            value = confirmPassword,
            onValueChange = {
                confirmPassword = it
                viewModel.validateConfirmPassword(
                    password.value,
                    confirmPassword
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(12.dp).withTestTag("ev_go_sign_in_edit_text_field"),
            placeholder = { PasswordPlaceHolderView(stringResource(AppStrings.confirm_password)) },
            trailingIcon = {
                IconButton(onClick = {
                    isConfirmPasswordVisible.value = !isConfirmPasswordVisible.value
                }) {
                    Icon(
                        imageVector = confirmPasswordVisibilityIcon,
                        contentDescription = stringResource(AppStrings.toggle_password_visibility)
                    )
                }
            },
            isError = confirmPasswordValidation.value != 1,
            visualTransformation = confirmPasswordVisualTransformation,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Password
            ),
            shape = RoundedCornerShape(6.dp),
            colors = getCustomOutlinedTextFieldColors()
        )
        PasswordErrorMessageView(
            passwordState = confirmPasswordValidation.value
        )

    }
}

/**
 * The error text is drawn only when the state is not 1; any other value goes straight into
 * stringResource, so it must be a valid string resource id.
 */
@Composable
fun PasswordErrorMessageView(
    passwordState: Int
) {

    // 1 marks a valid value; any other value is the string resource of the error message
    if (passwordState != 1) {

        text(
            text = stringResource(passwordState),
            color = AppTheme.colors.error,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, bottom = 16.dp, end = 0.dp),
            textAlign = TextAlign.Start
        )
    }
}

/**
 * A standalone password field whose error is a Boolean supplied by the caller, not a view-model
 * Int. false marks the field as an error and shows the fixed "required" message; typing only
 * updates the caller's state and does not validate.
 */
@Composable
fun PasswordFieldWithEye(
    password: MutableState<String>,
    passwordValidationState: State<Boolean>
) {
    // Visibility starts false, so the password is masked until the eye icon is tapped.
    val isPasswordVisible = remember { mutableStateOf(false) }
    val passwordVisualTransformation = when {
        isPasswordVisible.value -> VisualTransformation.None
        else -> PasswordVisualTransformation()
    }
    val visibilityIcon =
        if (isPasswordVisible.value) Icons.Default.Visibility else Icons.Default.VisibilityOff
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        OutlinedTextField(
            value = password.value,
            onValueChange = { password.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(12.dp).withTestTag("ev_go_sign_in_edit_text_field"),
            trailingIcon = {
                IconButton(onClick = { isPasswordVisible.value = !isPasswordVisible.value }) {
                    Icon(
                        imageVector = visibilityIcon,
                        contentDescription = stringResource(AppStrings.toggle_password_visibility)
                    )
                }
            },
            isError = !passwordValidationState.value,
            visualTransformation = passwordVisualTransformation,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Password
            ),
            shape = RoundedCornerShape(6.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = AppTheme.colors.primaryText,
                unfocusedBorderColor = AppTheme.colors.borderColor,
                focusedBorderColor = AppTheme.colors.borderColor
            )
        )
        // The same Boolean drives isError above, so the red border and this message always show
        // together.
        if (!passwordValidationState.value) {
            text(
                text = stringResource(AppStrings.required),
                color = AppTheme.colors.error,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 0.dp, bottom = 16.dp, end = 0.dp),
                textAlign = TextAlign.Start
            )
        }
    }

}

/**
 * Placeholder text in hint color with body typography, shared by the password and confirm fields.
 */
@Composable
fun PasswordPlaceHolderView(placeHolder: String) {
    Text(
        text = placeHolder,
        color = AppTheme.colors.hintText,
        style = AppTheme.typography.body
    )
}

/**
 * Reads AppTheme.colors inside a composable, so the colors follow the current theme; both borders
 * use borderColor, so focus does not change the border color.
 */
@Composable
fun getCustomOutlinedTextFieldColors(): TextFieldColors {
    val colors = AppTheme.colors
    return TextFieldDefaults.outlinedTextFieldColors(
        textColor = colors.primaryText,
        unfocusedBorderColor = colors.borderColor,
        focusedBorderColor = colors.borderColor
    )
}

/**
 * true, meaning the password is visible, gives the open-eye Visibility icon; false gives
 * VisibilityOff.
 */
fun getEyeIcon(status: Boolean): ImageVector =
    if (status) Icons.Default.Visibility else Icons.Default.VisibilityOff

/**
 * true shows plain text with VisualTransformation.None; false masks each character through
 * PasswordVisualTransformation.
 */
fun getVisualTransformation(status: Boolean): VisualTransformation =
    if (status) VisualTransformation.None else PasswordVisualTransformation()
