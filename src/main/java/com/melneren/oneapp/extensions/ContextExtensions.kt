/*
 * Context helpers. One walks the chain of wrapped contexts to find a LifecycleOwner; the other
 * shows a long toast for non-empty text.
 */
package com.melneren.oneapp.extensions

import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

fun Context.lifecycleOwner(): LifecycleOwner? {
    var curContext = this
    var ttl = 20
    // Unwraps at most 20 levels. Every context met before the owner must be a ContextWrapper, or
    // the cast throws. For example, a ContextThemeWrapper around an Activity stops after one step.
    while (ttl-- > 0 && curContext !is LifecycleOwner) {
        curContext = (curContext as ContextWrapper).baseContext
    }
    // If no owner turns up within 20 unwraps, the result is null.
    return if (curContext is LifecycleOwner) curContext else null
}

fun AppCompatActivity.showToast(message: String?) {
    // A null or empty message shows nothing.
    message?.let {
        if (message.isNotEmpty()) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }
}
