/*
 * Defers a child view lookup by id until first access, then casts it and runs the initializer
 * once.
 */
package com.melneren.one_ui.extentions

import android.view.View
import androidx.annotation.IdRes

fun <T : View> View.lazyFindViewById(@IdRes id: Int, initializer: (T) -> Unit = {}): Lazy<T> {
    return lazy {
        @Suppress("UNCHECKED_CAST")
        (findViewById(id) as T).also(initializer)
    }
}
