/*
 * Holds the observable state of the username sign-in page: the typed name, messages, the button
 * and lock flags, and which social sign-in buttons are shown.
 */
package org.braledex.android.auth.ui.page.signin

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Every field defaults to empty text or false, so a fresh instance shows an empty, disabled,
 * unlocked page with no social buttons.
 */
class InputUsernameUI constructor(
    val name: ObservableField<String> = ObservableField<String>(""),
                         val timeoutMsg: ObservableField<String> = ObservableField<String>(""),
                         val btnEnable: ObservableBoolean = ObservableBoolean(),
                         val error: ObservableField<String> = ObservableField<String>(""),
                         val locked: ObservableBoolean = ObservableBoolean(),
                         val googleDisplay: ObservableBoolean = ObservableBoolean(),
                         val facebookDisplay: ObservableBoolean = ObservableBoolean(),
                         val appleDisplay: ObservableBoolean = ObservableBoolean())
