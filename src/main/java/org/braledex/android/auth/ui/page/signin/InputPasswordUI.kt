/*
 * Holds the observable fields that a data-bound password sign-in page reads and writes: the
 * entered name and password, two message strings, and two on/off flags.
 */
package org.braledex.android.auth.ui.page.signin

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class InputPasswordUI(
    val name: ObservableField<String> = ObservableField(""),
    val password: ObservableField<String> = ObservableField(""),
    val timeoutMsg: ObservableField<String> = ObservableField(""),
    val error: ObservableField<String> = ObservableField(""),
    val activation: ObservableBoolean = ObservableBoolean(false),
    val locked: ObservableBoolean = ObservableBoolean(false),
)
