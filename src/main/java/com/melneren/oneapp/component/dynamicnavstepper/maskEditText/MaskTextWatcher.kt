package com.melneren.oneapp.component.dynamicnavstepper.maskEditText

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import java.lang.ref.WeakReference

/**
 *
 * Implementation of a TextWatcher that operates a format-as-you-type mask for an EditText. On every
 * change of text for the EditText that it is attached to, this TextWatcher will alter the EditText
 * to only accept a valid String and to format the input as the user types.
 *
 */
class MaskTextWatcher : TextWatcher {
    /**
     * A weak reference, so this watcher does not keep the EditText alive after its screen is gone.
     */
    private val editTextRef: WeakReference<TextInputEditText>
    private val mask: InputMask
    private var lastValidText: String = ""

    constructor(
        editText: TextInputEditText,
        maskPattern: String,
        maskCharacter: Char,
        enforceMaskLength: Boolean
    ) {
        editTextRef = WeakReference(editText)
        mask = InputMask(maskPattern, maskCharacter, enforceMaskLength)
    }

    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        // Valid input is kept as typed, with no setText call, so no further change event is fired.
        if (MaskFormatter.isValid(text, mask)) {
            lastValidText = text
            return
        }
        // Invalid input is rebuilt from the last valid text and the new text, never from the raw
        // input alone.
        val result = MaskFormatter.format(lastValidText, text, mask)
        lastValidText = result.text
        val editText = editTextRef.get()
        // If the EditText has been collected, only lastValidText is updated.
        if (editText != null) {
            // setText fires afterTextChanged again. That call returns early whenever the formatted
            // text passes isValid.
            editText.setText(result.text)
            editText.setSelection(result.position)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * @return the text derived from the last valid input and the mask
     */
    val maskedText: String
        get() = MaskFormatter.getText(lastValidText, mask)
}
