/*
 * Sets one click listener on every view that a ConstraintLayout Group references, looking each id
 * up under the given root view.
 */
package com.melneren.oneapp.extensions

import android.view.View
import androidx.constraintlayout.widget.Group
import instrumentation.view.click.listener.ViewClickBinder

fun Group.setAllOnClickListener(rootView: View?, listener: View.OnClickListener?) {
    for (id: Int in referencedIds) {
        // If rootView is null, or an id is not found under it, that view is skipped without error.
        rootView?.findViewById<View>(id)?.let { ViewClickBinder.setOnClickListener(it, listener) }
    }
}
