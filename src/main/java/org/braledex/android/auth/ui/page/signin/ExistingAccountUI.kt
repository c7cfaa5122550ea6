/*
 * Groups the observable fields for the existing-account page, each starting empty or false; name
 * holds a SpannableString so styled text can be set into it.
 */
package org.braledex.android.auth.ui.page.signin

import android.text.SpannableString
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class ExistingAccountUI(
    val name: ObservableField<SpannableString> = ObservableField(SpannableString.valueOf("")),
    val password: ObservableField<String> = ObservableField(""),
    val timeoutMsg: ObservableField<String> = ObservableField(""),
    val error: ObservableField<String> = ObservableField(""),
    val activation: ObservableBoolean = ObservableBoolean(false),
    val btEnable: ObservableBoolean = ObservableBoolean(false),
    val locked: ObservableBoolean = ObservableBoolean(false)
)
