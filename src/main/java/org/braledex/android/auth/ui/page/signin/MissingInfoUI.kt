/*
 * Holds the observable state that the missing-information form binds to: the three entered values,
 * a caret position for the phone field, per-field error text with "correct" and "correct visible"
 * flags, the header hint, which fields are shown and whether the button is enabled.
 * MissingInfoViewModel sets the flags, errors, hint and caret, and reads the entered values back
 * when it submits.
 */
package org.braledex.android.auth.ui.page.signin

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class MissingInfoUI(

    val firstName: ObservableField<String> = ObservableField(""),
    val email: ObservableField<String> = ObservableField(""),
    val mobileNO: ObservableField<String> = ObservableField(""),

    val cursor: ObservableInt = ObservableInt(),

    //error
    val firstNameError: ObservableField<String> = ObservableField(""),
    val firstNameCorrect: ObservableBoolean = ObservableBoolean(false),
    val firstNameCorrectVisible: ObservableBoolean = ObservableBoolean(false),

    //error
    val emailError: ObservableField<String> = ObservableField(""),
    val emailCorrect: ObservableBoolean = ObservableBoolean(false),
    val emailCorrectVisible: ObservableBoolean = ObservableBoolean(false),

    val mobileError: ObservableField<String> = ObservableField(""),
    val mobileCorrect: ObservableBoolean = ObservableBoolean(false),
    val mobileCorrectVisible: ObservableBoolean = ObservableBoolean(false),

    val hintDetail: ObservableField<String> = ObservableField(""),

    val firstNameVisible: ObservableBoolean = ObservableBoolean(false),
    val emailVisible: ObservableBoolean = ObservableBoolean(false),
    val mobileVisible: ObservableBoolean = ObservableBoolean(false),

    val btnEnable: ObservableBoolean = ObservableBoolean(false)

)
