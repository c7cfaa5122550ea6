package com.melneren.oneapp.component.dynamicnavstepper.maskEditText

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.melneren.oneapp.R

/**
 * A text field that formats its input as the layout's mask says (app:mask, app:maskCharacter,
 * app:enforceMaskLength); without a mask it is a plain field.
 */
class MaskedEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText)
        val mask = a.getString(R.styleable.MaskedEditText_mask)
        if (mask != null) {
            val maskCharacter = a.getString(R.styleable.MaskedEditText_maskCharacter)?.firstOrNull() ?: '#'
            addTextChangedListener(
                MaskTextWatcher(this, mask, maskCharacter, a.getBoolean(R.styleable.MaskedEditText_enforceMaskLength, true))
            )
        }
        a.recycle()
    }
}
