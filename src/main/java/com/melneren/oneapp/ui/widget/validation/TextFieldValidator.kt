/*
 * Treats a field as valid when it has any non-blank text.
 */
package com.melneren.oneapp.ui.widget.validation

import android.widget.EditText
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout

internal class TextFieldValidator(
    private val layout: TextInputLayout,
    private val editText: EditText,
    @StringRes private val errorRes: Int,
    listener: FieldValidator.ValidationListener? = null
) : AbstractFieldValidator(layout, listener) {

    override fun validate(showErrorIfInvalid: Boolean): Boolean {
        val isValid = !editText.text.isNullOrBlank()
        // Only sets the error, never clears it; spaces alone fail, and the base class clears the
        // error on the next edit.
        if (showErrorIfInvalid && !isValid) {
            layout.error = layout.context.getText(errorRes)
        }
        return isValid
    }
}
