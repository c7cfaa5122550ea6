/*
 * Single-method callback for reporting that navigation work has finished.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity

interface NavigationCallback {
    fun onDone()
}
