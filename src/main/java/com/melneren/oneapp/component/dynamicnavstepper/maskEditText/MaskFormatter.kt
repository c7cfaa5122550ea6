package com.melneren.oneapp.component.dynamicnavstepper.maskEditText

/**
 * Fits typed text to an [InputMask]: each mask character is a slot for one typed character, every
 * other character of the mask is written in by the mask itself.
 */
internal object MaskFormatter {

    /** Whether [text] already reads as the start of the mask, within its length when that is enforced. */
    fun isValid(text: String, mask: InputMask): Boolean {
        val pattern = mask.getMask()
        if (mask.isEnforceMaskLength() && text.length > pattern.length) return false
        return text.indices.all { i ->
            i >= pattern.length || pattern[i] == mask.getMaskCharacter() || pattern[i] == text[i]
        }
    }

    /** The typed characters of [text] laid into the mask's slots, with the cursor after the last one. */
    fun format(lastValidText: String, text: String, mask: InputMask): MaskedText {
        val pattern = mask.getMask()
        val typed = text.filterIndexed { i, c -> i >= pattern.length || pattern[i] == mask.getMaskCharacter() || pattern[i] != c }
        val out = StringBuilder()
        var next = 0
        for (slot in pattern) {
            if (next >= typed.length) break
            out.append(if (slot == mask.getMaskCharacter()) typed[next++] else slot)
        }
        if (!mask.isEnforceMaskLength()) out.append(typed.substring(next))
        val result = if (out.isEmpty() && text.isNotEmpty()) lastValidText else out.toString()
        return MaskedText(result, result.length)
    }

    fun getText(lastValidText: String, mask: InputMask): String = format(lastValidText, lastValidText, mask).text
}
