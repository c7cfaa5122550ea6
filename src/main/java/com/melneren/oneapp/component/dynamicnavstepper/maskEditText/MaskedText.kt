/*
 * Holds a text value together with an integer position, and toString yields only the text.
 */
package com.melneren.oneapp.component.dynamicnavstepper.maskEditText

internal class MaskedText(val text: String, val position: Int) {

    override fun toString(): String = text
}
