package com.melneren.oneapp.util

import android.text.InputFilter
import android.text.Spanned

/** Refuses an edit when the text it would leave does not match [regex]. */
class RegexInputFilter(regex: String) : InputFilter {

    private val pattern = Regex(regex)

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        return if (pattern.matches(result)) null else ""
    }
}
