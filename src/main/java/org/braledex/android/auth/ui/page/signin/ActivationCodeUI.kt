/*
 * Holds the observable state shown on the activation code page. Each field starts as an empty
 * string or false, so bindings read a defined value before the view model fills them in. Every
 * property is an ObservableField or ObservableBoolean, so data binding refreshes bound views when
 * a value is set, and the object itself never needs replacing.
 */
package org.braledex.android.auth.ui.page.signin

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class ActivationCodeUI(
    val name: ObservableField<String> = ObservableField(""),
    val title: ObservableField<String> = ObservableField(""),
    val error: ObservableField<String> = ObservableField(""),
    val activationCode: ObservableField<String> = ObservableField(""),
    val correct: ObservableBoolean = ObservableBoolean(false),
    val buttonClickable: ObservableBoolean = ObservableBoolean(false),
    val isLexus: ObservableBoolean = ObservableBoolean(false),
    val visible: ObservableBoolean = ObservableBoolean(false),
    val hintDetail: ObservableField<String> = ObservableField(""),
    val hasMFAOption: ObservableBoolean = ObservableBoolean(false),
    val hasPasswordOption: ObservableBoolean = ObservableBoolean(false),
) {
}
