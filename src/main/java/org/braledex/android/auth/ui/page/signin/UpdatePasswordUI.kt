package org.braledex.android.auth.ui.page.signin

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Holds the UI state for the Update Password screen.
 *
 * This class holds various `ObservableField` and `ObservableBoolean` properties to manage the state of the UI elements, such as text fields, buttons, and error messages.
 */
class UpdatePasswordUI(
    val title: ObservableField<String> = ObservableField(""),
    val error: ObservableField<String> = ObservableField(""),
    val password: ObservableField<String> = ObservableField(""),

    val buttonText: ObservableField<String> = ObservableField(""),

    val visible: ObservableBoolean = ObservableBoolean(false),
    val isLexus: ObservableBoolean = ObservableBoolean(false),
    val showVerificationField: ObservableBoolean = ObservableBoolean(false),
    val fieldCheck: ObservableBoolean = ObservableBoolean(false),
    val spaceCheck: ObservableBoolean = ObservableBoolean(false),
    val lengthCheck: ObservableBoolean = ObservableBoolean(false),
    val passwordSame: ObservableBoolean = ObservableBoolean(false),

    val btnEnable: ObservableBoolean = ObservableBoolean(false)
)
