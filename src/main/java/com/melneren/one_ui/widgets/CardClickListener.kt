/*
 * Runs the stored card action on click; a null action does nothing.
 */
package com.melneren.one_ui.widgets

import android.view.View

internal class CardClickListener(private val action: (() -> Unit)?) : View.OnClickListener {
    override fun onClick(view: View?) {
        action?.invoke()
    }
}
