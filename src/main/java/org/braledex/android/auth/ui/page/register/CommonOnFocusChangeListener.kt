/*
 * Forwards focus changes of one view, matched by its id, to an optional callback along with the
 * item's inputType, or an empty string when that is null.
 */
package org.braledex.android.auth.ui.page.register

import android.view.View

class CommonOnFocusChangeListener(
    private val id: Int,
    private val item: RegisterCommonItem,
    private val focusChanged: ((view: View, hasFocus: Boolean, type: String) -> Unit)?
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v != null && id == v.id) {
            focusChanged?.invoke(v, hasFocus, item.inputType.orEmpty())
        }
    }
}
