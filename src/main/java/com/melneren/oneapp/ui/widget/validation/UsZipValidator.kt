/*
 * Validates a US ZIP code in 12345 or 12345-6789 form and inserts or removes the hyphen as the
 * user types.
 */
package com.melneren.oneapp.ui.widget.validation

import android.text.Editable
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.melneren.oneapp.R
import java.util.regex.Pattern

internal class UsZipValidator(
    private val layout: TextInputLayout,
    private val editText: EditText,
    listener: FieldValidator.ValidationListener?
) : AbstractFieldValidator(layout, listener) {

    override fun validate(showErrorIfInvalid: Boolean): Boolean {
        val isValid = zipPattern.matcher(editText.text).matches()
        if (showErrorIfInvalid) {
            layout.error = if (isValid) null else layout.context.getText(R.string.AccountSettings_not_valid_zip)
        }
        return isValid
    }

    override fun afterTextChanged(editable: Editable?) {
        // Typing a sixth digit turns 123456 into 12345-6, and a lone trailing hyphen, as in
        // 12345-, is removed. The insert re-enters this method, but the text then holds a hyphen,
        // so it stops there.
        if ((editable?.length ?: 0) > 5 && editable?.contains('-') != true) {
            editable?.insert(5, "-")
        } else if (editable?.length == 6 && editable?.last() == '-') {
            editable?.delete(5, 6)
        }
        super.afterTextChanged(editable)
    }

    companion object {
        private val zipPattern = Pattern.compile("^\\d{5}$|^\\d{5}-\\d{4}$")
    }
}
