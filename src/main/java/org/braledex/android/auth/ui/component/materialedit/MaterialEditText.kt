package org.braledex.android.auth.ui.component.materialedit

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The sign-in pages' text field: its floating label is the hint, in the label colour, and its
 * underline takes the primary colour that shows whether the input is right.
 */
class MaterialEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var floatingLabelText: CharSequence?
        get() = hint
        set(value) {
            hint = value
        }

    var floatingLabelTextColor: Int = currentHintTextColor
        set(value) {
            field = value
            setHintTextColor(value)
        }

    fun setPrimaryColor(color: Int) {
        backgroundTintList = ColorStateList.valueOf(color)
    }
}
