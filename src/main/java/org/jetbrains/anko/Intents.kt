package org.jetbrains.anko

import android.app.Activity
import android.content.Context

/**
 * Starts activity T from this context, with the pairs as the intent's extras (the helper in
 * org.jetbrains.anko.c builds the intent).
 */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    org.jetbrains.anko.c.c(this, T::class.java, params)
