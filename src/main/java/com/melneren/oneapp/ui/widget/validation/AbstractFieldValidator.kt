/*
 * Base for field validators that clears the layout's error while text is edited, validates with
 * errors shown when the field loses focus, and tells the listener after every text change.
 */
package com.melneren.oneapp.ui.widget.validation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.CallSuper
import com.google.android.material.textfield.TextInputLayout

internal abstract class AbstractFieldValidator(
    private val textInputLayout: TextInputLayout,
    private val listener: FieldValidator.ValidationListener?
): FieldValidator, View.OnFocusChangeListener, TextWatcher {

    /**
     * Subclasses overriding this must call super, or the listener is not notified.
     */
    @CallSuper
    override fun afterTextChanged(editable: Editable?) {
        listener?.onValidationChanged()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        textInputLayout.error = null
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            validate(true)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
