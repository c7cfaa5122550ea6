package org.braledex.android.auth.ui.extension

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Custom Typeface Span to help apply the correct font style when user use [android.text.Html] to render the string.
 *
 * @param family enforce to use typeface family when rendering the text.
 * @param typeface the typeface that will be applied to the text
 */
class CustomTypefaceSpan(family: String? = null, typeface: Typeface) : TypefaceSpan(family) {
    private val newType = typeface

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {
        /**
         * Apply the custom font to the [paint], faking the bold and italic
         * styles of the current font that the new typeface lacks.
         */
        private fun applyCustomTypeFace(paint: Paint, typeface: Typeface) {
            // A paint with no typeface counts as style 0, so nothing is faked for it.
            val oldStyle = paint.typeface?.style ?: 0
            val newStyle = typeface.style

            // These are the style bits the old font had that the new typeface lacks. For example,
            // old BOLD_ITALIC (3) and new NORMAL (0) give 3, so both bold and italic are faked.
            val need = oldStyle and newStyle.inv()
            if (need and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (need and Typeface.ITALIC != 0) {
                // A negative skew slants the glyphs to the right, like italic.
                paint.textSkewX = -0.25f
            }

            // This is assigned last because the old style is read from the paint's previous
            // typeface.
            paint.typeface = typeface
        }
    }
}
