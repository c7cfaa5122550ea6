package com.melneren.oneapp.util

/**
 * Holds an editable value and tells whether it now differs from the value it started with.
 */
class ChangeTracker<T>(private val initialValue: T) {
    var value: T = initialValue

    val isChanged: Boolean
        get() = value != initialValue
}
