/*
 * Validates a Canadian postal code and rewrites the field so that a six-character code without a
 * space gets one after its third character.
 */
package com.melneren.oneapp.ui.widget.validation

import android.text.TextUtils
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.melneren.oneapp.R
import java.util.regex.Pattern

internal class CanadaZipValidator(
    private val layout: TextInputLayout,
    private val editText: EditText,
    listener: FieldValidator.ValidationListener?
) : AbstractFieldValidator(layout, listener) {

    override fun validate(showErrorIfInvalid: Boolean): Boolean {
        // Checked on the text as typed, before reformatting; the pattern accepts an optional
        // middle space, so K1A0B1 and K1A 0B1 both pass.
        val isValid = postalCodePattern.matcher(editText.text).matches()

        var canadianPostalCode = editText.text.toString().trim()
        if (!canadianPostalCode.contains(" ") && canadianPostalCode.length == 6) {
            canadianPostalCode = String.format(
                "%s %s",
                canadianPostalCode.substring(0, 3),
                canadianPostalCode.substring(3, 6)
            )
        }

        if (showErrorIfInvalid) {
            layout.error = if (isValid) null else layout.context.getText(R.string.personal_info_postal_code_not_valid)
        }

        if (!TextUtils.equals(canadianPostalCode, null)) {
            // Unregistering this watcher first keeps setText from clearing the error just set and
            // from notifying the listener; the cursor is then moved to the end, for example after
            // K1A 0B1.
            editText.removeTextChangedListener(this)
            editText.setText(canadianPostalCode)
            editText.addTextChangedListener(this)
            editText.setSelection(editText.text.length)
        }

        return isValid
    }

    companion object {
        // Canada post code pattern
        private val postalCodePattern = Pattern.compile("^(?!.*[DFIOQU])[A-VXY][0-9][A-Z] ?[0-9][A-Z][0-9]$")
    }
}
