/*
 * Builds a form for entering a payment card and its billing address, backed by
 * AddEVWalletCardViewModel. AddCardForm reads each field from the view model's cardInfo state and
 * passes it to CardInfoSection and BillingAddressSection, together with a callback that writes the
 * edited value back through model.update on a copied object, so neither section holds field state
 * of its own. The expiration date is the exception: AnimatedDateInputField keeps its own text,
 * formats it as MM/YYYY through formatExpDate, checks it with validateExpDate and passes a value
 * upward only when it is valid. Submission goes through TermsAndSaveButton, which receives
 * isAllFieldsFilled over the current card info, and then the view model's submitCard with the
 * activity and the payment token.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.addevwaletcard

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.pay.wallet.dataaccess.servermodel.isAllFieldsFilled
import com.melneren.oneapp.features.pay.wallet.presentation.AddEVWalletCardViewModel
import java.time.LocalDate
import resources.DrawableIds
import resources.AppStrings

/**
 * Top-level screen composable; the view model comes from Hilt by default, so callers in a Hilt
 * navigation graph can omit it. Each field callback replaces one property of cardInfo through a
 * data-class copy, which keeps every other field as it was.
 */
@Composable
fun AddCardForm(
    model: AddEVWalletCardViewModel = hiltViewModel()
) {
    // The cast throws ClassCastException unless the composition's context is a ComponentActivity,
    // so this form must be hosted directly in such an activity; the activity is captured here
    // because submitCard needs it.
    val activity = (LocalContext.current as ComponentActivity)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .background(AppTheme.colors.background)
    ) {
        // No expiration date is passed down, only its change callback, because the date field
        // keeps its own text state.
        CardInfoSection(
            creditCardNumber = model.cardInfo.value.creditCardNumber,
            creditCardNumberChanged = { newCreditCardNumber ->
                model.update { it.copy(creditCardNumber = newCreditCardNumber) }
            },
            firstName = model.cardInfo.value.firstName,
            firstNameChanged = { newFirstName ->
                model.update { it.copy(firstName = newFirstName) }
            },
            lastName = model.cardInfo.value.lastName,
            lastNameChanged = { newLastName ->
                model.update { it.copy(lastName = newLastName) }
            },
            expDateChanged = { newExpDate ->
                model.update { it.copy(expDate = newExpDate) }
            },
            ccvCode = model.cardInfo.value.ccvCode,
            ccvCodeChanged = { newCCV ->
                model.update { it.copy(ccvCode = newCCV) }
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        BillingAddressSection(
            billingAddress = model.cardInfo.value.billingAddress,
            billingAddressChanged = { newBillingAddress ->
                model.update { it.copy(billingAddress = newBillingAddress) }
            },
            city = model.cardInfo.value.city,
            cityChanged = { newCity ->
                model.update { it.copy(city = newCity) }
            },
            state = model.cardInfo.value.state,
            stateChanged = { newState ->
                model.update { it.copy(state = newState) }
            },
            zipCode = model.cardInfo.value.zipCode,
            zipCodeChanged = { newZipCode ->
                model.update { it.copy(zipCode = newZipCode) }
            },
            country = model.cardInfo.value.country,
            countryChanged = { newCountry ->
                model.update { it.copy(country = newCountry) }
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The flag is recomputed from cardInfo on every recomposition, so it follows each
        // keystroke that goes through model.update.
        TermsAndSaveButton(
            stringResource(AppStrings.Common_toyota),
            isAllFieldsFilled(model.cardInfo.value),
            {
                // The callback acts only on a non-null argument; card number, CVV and expiry are
                // read from cardInfo at the moment of the click, not when the lambda was created.
                if (it != null) {
                    // When the view model has no payment token yet, the click does nothing and
                    // nothing is shown to the user.
                    model.paymentToken?.let { paymentToken ->
                        model.submitCard(
                            activity,
                            model.cardInfo.value.creditCardNumber,
                            model.cardInfo.value.ccvCode,
                            model.cardInfo.value.expDate,
                            paymentToken
                        )
                    }
                }
            },
        )
    }
}

/**
 * Stateless card-details section: every value comes from the caller and every edit is reported
 * through the matching callback. The expiration field is the only child that keeps its own state.
 */
@Composable
fun CardInfoSection(
    creditCardNumber: String,
    creditCardNumberChanged: (String) -> Unit,
    firstName: String,
    firstNameChanged: (String) -> Unit,
    lastName: String,
    lastNameChanged: (String) -> Unit,
    expDateChanged: (String) -> Unit,
    ccvCode: String,
    ccvCodeChanged: (String) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = AppTheme.colors.background,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .background(AppTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            SectionTitle(
                {
                    Icon(
                        imageVector = ImageVector.vectorResource(DrawableIds.ic_payment),
                        contentDescription = null
                    )
                },
                stringResource(AppStrings.add_ev_wallet_credit_card_info)
            )
            Spacer(modifier = Modifier.height(16.dp))
            CustomOutlinedTextField(
                label = stringResource(AppStrings.add_ev_wallet_credit_card_number),
                onValueChanged = creditCardNumberChanged,
                value = creditCardNumber,
                keyboardType = KeyboardType.Number,
                trailingIcon = ImageVector.vectorResource(DrawableIds.ic_payment)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Both columns use weight(1f), so first and last name split the row width equally
            // after the 4.dp end padding on each.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 4.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CustomOutlinedTextField(
                        label = stringResource(AppStrings.add_ev_wallet_first_name),
                        onValueChanged = firstNameChanged,
                        value = firstName
                    )
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 4.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CustomOutlinedTextField(
                        label = stringResource(AppStrings.add_ev_wallet_last_name),
                        onValueChanged = lastNameChanged,
                        value = lastName
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The date field and the CVV field share this row in equal halves, in the same way as
            // the name row above.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 4.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only a validated date in MMYYYY form reaches expDateChanged; text that is
                    // incomplete or invalid never updates the model.
                    AnimatedDateInputField(
                        onDateChange = expDateChanged
                    )
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 4.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CustomOutlinedTextField(
                        label = stringResource(AppStrings.add_ev_wallet_cvv_code),
                        keyboardType = KeyboardType.Number,
                        onValueChanged = ccvCodeChanged,
                        value = ccvCode
                    )
                }
            }
        }
    }
}

/**
 * Stateless billing-address section built like CardInfoSection, except that weights are passed
 * into CustomOutlinedTextField's modifier rather than through wrapping columns.
 */
@Composable
fun BillingAddressSection(
    billingAddress: String,
    billingAddressChanged: (String) -> Unit,
    city: String,
    cityChanged: (String) -> Unit,
    state: String,
    stateChanged: (String) -> Unit,
    zipCode: String,
    zipCodeChanged: (String) -> Unit,
    country: String,
    countryChanged: (String) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = AppTheme.colors.background,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .background(AppTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionTitle(
                {
                    Icon(
                        imageVector = Icons.Filled.LocationOn,
                        contentDescription = null
                    )
                },
                stringResource(AppStrings.add_ev_wallet_billing_address)
            )
            Spacer(modifier = Modifier.height(16.dp))
            CustomOutlinedTextField(
                label = stringResource(AppStrings.add_ev_wallet_billing_address),
                onValueChanged = billingAddressChanged,
                value = billingAddress
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weight modifier is built here inside the RowScope and passed through
                // CustomOutlinedTextField, which chains fillMaxWidth after it, so the weight still
                // decides each field's share of the row.
                CustomOutlinedTextField(
                    label = stringResource(AppStrings.add_ev_wallet_city),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 4.dp),
                    onValueChanged = cityChanged,
                    value = city
                )
                CustomOutlinedTextField(
                    label = stringResource(AppStrings.add_ev_wallet_state),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp),
                    onValueChanged = stateChanged,
                    value = state
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The numeric keyboard only changes which keyboard appears; no filtering is
                // applied, so non-digit characters can still reach zipCodeChanged.
                CustomOutlinedTextField(
                    label = stringResource(AppStrings.add_ev_wallet_zip_code),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 4.dp),
                    keyboardType = KeyboardType.Number,
                    onValueChanged = zipCodeChanged,
                    value = zipCode
                )
                CustomOutlinedTextField(
                    label = stringResource(AppStrings.add_ev_wallet_country),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp),
                    onValueChanged = countryChanged,
                    value = country
                )
            }
        }
    }
}

/**
 * Thin wrapper over OutlinedTextField that fixes the label style, the colours and the Next IME
 * action, so pressing the action key moves focus to the next field. The caller's modifier comes
 * first, then fillMaxWidth is appended.
 */
@Composable
fun CustomOutlinedTextField(
    label: String,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    trailingIcon: ImageVector? = null,
    onValueChanged: (String) -> Unit,
    value: String
) {
    // The trailingIcon slot is always given a lambda, and when no icon is supplied it simply draws
    // nothing.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChanged,
        label = {
            Text(
                text = label,
                color = AppTheme.colors.secondary,
                style = AppTheme.typography.bodyMedium
            )
        },
        trailingIcon = {
            trailingIcon?.let { icon ->
                Icon(
                    imageVector = icon,
                    contentDescription = null
                )
            }
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = ImeAction.Next
        ),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = AppTheme.colors.surface,
            focusedBorderColor = Color.Gray,
            unfocusedBorderColor = Color.Gray
        ),
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Transparent)
    )
}

/**
 * Self-contained expiry input: raw keystrokes are normalised into MM/YYYY, the cursor is adjusted,
 * and the result is validated on each change. The three remembered states live only as long as
 * this composable stays in the composition.
 */
@Composable
fun AnimatedDateInputField(
    modifier: Modifier = Modifier,
    onDateChange: (String) -> Unit
) {
    var textFieldValue by remember { mutableStateOf(TextFieldValue()) }
    var isError by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf("") }

    Column {
        OutlinedTextField(
            value = textFieldValue,
            onValueChange = { newValue ->
                val newText = newValue.text
                val formattedText = formatExpDate(newText)

                // Handle cursor position
                val newCursorPosition = when {
                    // If backspace is pressed, maintain cursor position
                    newValue.text.length < textFieldValue.text.length -> newValue.selection
                    // If adding numbers, move cursor accordingly
                    formattedText.length > textFieldValue.text.length && formattedText.contains("/") -> {
                        // Typing the third digit inserts the slash, so the cursor is moved to the
                        // end to land after it; for example, going from "12" to "123" gives "12/3"
                        // and puts the cursor at 4.
                        TextRange(formattedText.length)
                    }
                    else -> newValue.selection
                }

                textFieldValue = TextFieldValue(
                    text = formattedText,
                    selection = newCursorPosition
                )

                if (formattedText.contains("/")) {
                    // formatExpDate inserts at most one slash, so this split yields exactly two
                    // parts whenever a slash is present; isError and errorMessage are only
                    // reassigned inside this branch, so they keep their last values once the text
                    // drops back below three digits.
                    val parts = formattedText.split("/")
                    if (parts.size == 2) {
                        val month = parts[0]
                        val year = parts[1]
                        // The lambda stores the message, and validateExpDate's return value
                        // decides the error flag; for non-numeric parts it returns false without
                        // setting a message, so the field turns red with no text below it.
                        isError = !validateExpDate(month, year) { message ->
                            errorMessage = message
                        }
                        if (!isError) {
                            // The model receives digits only; for example, "05/2030" is reported
                            // as "052030".
                            onDateChange(formattedText.replace("/", ""))
                        }
                    }
                }
            },
            label = {
                Text(
                    text = stringResource(AppStrings.add_ev_wallet_expiration_date),
                    color = if (isError)
                        AppTheme.colors.error else
                        AppTheme.colors.secondary,
                    style = AppTheme.typography.bodyMedium
                )
            },
            placeholder = {
                Text(text = "MM/YYYY")
            },
            isError = isError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = AppTheme.colors.surface,
                focusedBorderColor = if (isError) AppTheme.colors.error else Color.Gray,
                unfocusedBorderColor = if (isError) AppTheme.colors.error else Color.Gray,
                errorBorderColor = AppTheme.colors.error
            ),
            modifier = modifier.fillMaxWidth(),
            singleLine = true
        )

        // Error message
        if (isError && errorMessage.isNotEmpty()) {
            // The message is shown only while isError holds, because errorMessage is never cleared
            // after a later successful validation.
            Text(
                text = errorMessage,
                color = AppTheme.colors.error,
                style = AppTheme.typography.bodySmall,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp)
            )
        }
    }
}

/**
 * Strips every non-digit, then inserts a slash after the first two digits once there are more than
 * two, and keeps at most four digits after it. For example, "1" gives "1", "1a2" gives "12", "123"
 * gives "12/3", and "1234567" gives "12/3456". The result is never longer than seven characters.
 */
private fun formatExpDate(input: String): String {
    val cleaned = input.replace(Regex("[^0-9]"), "")
    return when {
        cleaned.isEmpty() -> ""
        cleaned.length > 2 -> cleaned.take(2) + "/" + cleaned.drop(2).take(4)
        else -> cleaned
    }
}

/**
 * Checks run in a fixed order, month range, then year length, then expiry, and only the first
 * failure's message is reported. For example, "13/20" reports the month, not the short year.
 */
private fun validateExpDate(
    month: String,
    year: String,
    setError: (String) -> Unit
): Boolean {
    // Check if values are numeric
    val monthInt = month.toIntOrNull() ?: return false
    // Parts from formatExpDate are already digit-only, so these early returns only fire on input
    // that was not produced by formatExpDate.
    val yearInt = year.toIntOrNull() ?: return false

    // The current year comes from the device clock in the system default time zone, so the result
    // changes with the device date.
    val currentYear = LocalDate.now().year

    return when {
        // A month of "00" or "13" fails here, while single-digit input such as "1" within an
        // otherwise valid date passes, because only the numeric value is checked.
        monthInt !in 1..12 -> {
            setError("Month must be between 01-12")
            false
        }

        // Length is checked on the string, so "12/202" shows this message until the fourth year
        // digit is typed.
        year.length != 4 -> {
            setError("Year must be 4 digits (YYYY)")
            false
        }

        // Only the year is compared, so any month within the current year is accepted, including
        // months already past.
        yearInt < currentYear -> {
            setError("Card is expired")
            false
        }

        else -> true
    }
}
