/*
 * A dialog click listener that ignores every click, for buttons that need a listener but no
 * action.
 */
package com.melneren.oneapp.ui.payment.view

import android.content.DialogInterface

internal object NoOpClickListener: DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, position: Int) {
        // Nothing
    }
}
