/*
 * Data binding adapters that let layout attributes set how input fields look: error text and label
 * color, floating hints, cursor position, and a primary color with a trailing check icon showing
 * whether input is valid. Each adapter is static so generated binding code can call it, and each
 * writes only to the view it is given, keeping no state between calls.
 */
package org.braledex.android.auth.ui.extension

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.braledex.android.auth.ui.R
import org.braledex.android.auth.ui.component.materialedit.MaterialEditText

object DataBindingAdapter {

    @JvmStatic
    @BindingAdapter("editTextError")
    fun loadEditTextError(view: MaterialEditText, errorMessage: String?) {
        // A null or empty message takes the else branch, clearing the error and returning the
        // label to silver; any other text is shown with the incorrect color.
        errorMessage?.takeIf { it.isNotEmpty() }?.let {
            view.floatingLabelTextColor = ContextCompat.getColor(view.context, R.color.fr_check_cirle_incorrect)
            view.error = errorMessage
        } ?: run {
            view.floatingLabelTextColor = ContextCompat.getColor(view.context, R.color.fr_silver)
            view.error = null
        }
    }

    @JvmStatic
    @BindingAdapter("editTextFloatingHint")
    fun loadEditTextFloatingHint(view: MaterialEditText, hint: String?) {
        // A null hint leaves the current label text unchanged rather than clearing it.
        hint?.let {
            view.floatingLabelText = it
        }
    }

    @JvmStatic
    @BindingAdapter("edittextCursor")
    fun loadEdittextCursor(view: TextInputEditText, integer: Int?) {
        if (integer != null) {
            // Any exception from setSelection, such as a position past the text length, is dropped
            // and the cursor stays where it was.
            try {
                view.setSelection(integer)
            } catch (e: Exception) {
            }
        }
    }

    @JvmStatic
    @BindingAdapter("verifyCorrect", "verifyVisible")
    fun loadEdittextPrimary(view: MaterialEditText, verifyCorrect: Boolean, verifyVisible: Boolean) {
        val context = view.context
        // When hidden, the icon is removed and the color goes to black whatever verifyCorrect is;
        // when shown, the right-hand drawable and the color both follow verifyCorrect.
        if (verifyVisible) {
            if (verifyCorrect) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.drawable.fr_baseline_check_correct), null)
                view.setPrimaryColor(context.getColor(R.color.fr_check_cirle_correct))
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.drawable.fr_baseline_check_incorrect), null)
                view.setPrimaryColor(context.getColor(R.color.fr_check_cirle_incorrect))
            }
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            view.setPrimaryColor(Color.BLACK)
        }
    }

    @JvmStatic
    @BindingAdapter("inputLayoutError")
    fun loadInputLayoutError(view: TextInputLayout, errorMessage: String?) {
        view.error = errorMessage
    }

    @JvmStatic
    @BindingAdapter("verifyLength", "verifyField")
    fun loadPasswordEdittextPrimary(view: MaterialEditText, verifyLength: Boolean, verifyField: Boolean) {
        val context = view.context
        // Only true for both flags gives the correct color; either one false gives black.
        if (verifyLength && verifyField) {
            view.setPrimaryColor(ContextCompat.getColor(context, R.color.fr_check_cirle_correct))
        } else {
            view.setPrimaryColor(Color.BLACK)
        }
    }

    /**
     * Same attribute as the TextInputEditText overload; the binding picks one by the view's type.
     */
    @JvmStatic
    @BindingAdapter("edittextCursor")
    fun loadEdittextCursor(view: MaterialEditText, integer: Int?) {
        if (integer != null) {
            try {
                view.setSelection(integer)
            } catch (e: Exception) {
            }
        }
    }
}
