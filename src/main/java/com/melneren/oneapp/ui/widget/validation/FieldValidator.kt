/*
 * Contract for a field check that can optionally display its error.
 */
package com.melneren.oneapp.ui.widget.validation

internal interface FieldValidator {
    interface ValidationListener {
        fun onValidationChanged()
    }

    fun validate(showErrorIfInvalid: Boolean): Boolean
}
