/*
 * Formats and validates an EditText as the user types, acting as a TextWatcher whose behaviour is
 * chosen by the mode given to bind. onTextChanged dispatches to one formatter, which may set an
 * error on the TextInputLayout and rewrite the text. Each rewrite detaches this watcher around
 * setText so it doesn't re-enter itself. bind must be called first, since every step has no effect
 * while the fields are null.
 */
package com.melneren.oneapp.flex.util

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout
import com.melneren.oneapp.flex.FlexStringResources
import app.sdk.logging.AppLogger

class InputLimiter : TextWatcher {

    /**
     * Digits, quotes and punctuation, including full-width ! and ?, that the name and symbol modes
     * remove.
     */
    private val invalidCharacters = arrayOf(
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
            "\"", "'", ":", "~", "`",
            "!", "！", "@", "#", "$", "%", "^", "&", "*", "(", ")",
            "{", "}", "[", "]", "<", ">", "=", "?", "？", ";", "\\", "|", "/", ".", ",")
    private var editText: EditText? = null
    private var inputLayout: TextInputLayout? = null
    private var mode: Int = 0


    /**
     * Typing "K1A" adds a trailing space to give "K1A ", and pasting "K1A0B6" becomes "K1A 0B6".
     * The length limit is 7 with a space and 6 without, input is forced to caps, and an error
     * shows until the code is complete and matches the Canadian pattern.
     */
    private fun formatCaPostalCode(s: CharSequence, deleting: Boolean) {
        val firstCheck = !s.toString().endsWith(" ")

        var result = s.toString().trim { it <= ' ' }
        if (firstCheck && s.length == 3 && !deleting) {
            result = "$s "

        }
        if (!s.toString().trim { it <= ' ' }.contains(" ") && s.length == 6) {
            result = s.subSequence(0, 3).toString() + " " + s.subSequence(3, 6)
        }
        AppLogger.log("VerifyEditTextWatcher.validateCAZipcode", "result = $result")

        editText?.filters = arrayOf(InputFilter.LengthFilter(if (result.contains(" ")) 7 else 6), InputFilter.AllCaps())
        inputLayout?.error = null
        if (result.contains(" ") && result.length < 7) {
            inputLayout?.error = inputLayout?.context?.getString(FlexStringResources.personal_info_postal_code_not_valid)
        } else if (!result.contains(" ") && result.length < 6) {
            inputLayout?.error = inputLayout?.context?.getString(FlexStringResources.personal_info_postal_code_not_valid)
        } else {
            if (!DealerCallHelper.isValidPostalCode(result, "CA")) {
                inputLayout?.error = inputLayout?.context?.getString(FlexStringResources.personal_info_postal_code_not_valid)
            }
        }

        if (!TextUtils.equals(s, result)) {
            editText?.removeTextChangedListener(this)
            editText?.setText(result)
            editText?.addTextChangedListener(this)
        }
    }

    /**
     * Collapses double spaces, drops one leading space and strips invalid characters. A trailing
     * space is removed once the text already holds two words, so "Ann Lee " becomes "Ann Lee"
     * while "Ann " keeps its space for a second word.
     */
    private fun formatName(s: CharSequence) {
        var result = s.toString().replace("  ", " ")
        if (result.startsWith(" ")) {
            result = result.substring(1)
        }
        for (invalidCharacter in invalidCharacters) {
            result = result.replace(invalidCharacter, "")
        }


        val parts = result.split(Regex(" ")).toTypedArray()
        if (parts.size > 2 && result.endsWith(" ")) {
            result = result.substring(0, result.length - 1)
        }


        if (!TextUtils.equals(s, result)) {
            editText?.removeTextChangedListener(this)
            editText?.setText(result)
            editText?.addTextChangedListener(this)
        }
    }

    private fun stripSymbols(s: CharSequence) {
        var result = s.toString()
        for (invalidCharacter in invalidCharacters) {
            result = result.replace(invalidCharacter, "")
        }
        if (!TextUtils.equals(s, result)) {
            editText?.removeTextChangedListener(this)
            editText?.setText(result)
            editText?.addTextChangedListener(this)
        }
    }

    private fun formatUsZip(s: CharSequence) {

        val state = s.toString()
        // Ten characters fits ZIP+4 such as "12345-6789"; the error stays until the text is a full
        // 5-digit or ZIP+4 code.
        editText?.filters = arrayOf(InputFilter.LengthFilter(10), InputFilter.AllCaps())
        inputLayout?.error = null

        if (state.length < 5 || !DealerCallHelper.isValidPostalCode(state, "US")) {
            inputLayout?.error = inputLayout?.context?.getString(FlexStringResources.AccountSettings_not_valid_zip)
        }

        if (DealerCallHelper.isValidPostalCode(state, "US")) {

            editText?.removeTextChangedListener(this)
            editText?.setText(state)
            editText?.addTextChangedListener(this)
        }
    }

    fun bind(inputLayout: TextInputLayout?, editText: EditText?, mode: Int) {
        this.editText = editText
        this.mode = mode
        this.inputLayout = inputLayout
    }

    /**
     * A rewrite through setText can move the caret, so the caret is put back after the last
     * character on every change.
     */
    override fun afterTextChanged(s: Editable) {
        if (editText != null) {
            editText?.apply {
                setSelection(text?.length ?: 0)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * Any earlier error is cleared first; a mode outside 1 to 5, such as the default 0, only
     * clears it.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        inputLayout?.error = null
        // Modes: 1 name, 2 and 5 symbols stripped, 3 Canadian postal code, 4 US ZIP code
        when (mode) {
            1 -> formatName(s)
            2 -> stripSymbols(s)
            // A change that inserts no characters counts as deleting, so the auto-added space
            // isn't put back while backspacing.
            3 -> formatCaPostalCode(s, count <= 0)
            4 -> formatUsZip(s)
            5 -> stripSymbols(s)
        }

    }

}
