/*
 * Function wrapper that forwards each invocation to the inverse-binding listener's onChange.
 */
package com.melneren.one_ui.widgets

import androidx.databinding.InverseBindingListener

internal class SetListenersAction(private val attrChange: InverseBindingListener) : () -> Unit {
    override fun invoke() {
        attrChange.onChange()
    }
}
