/*
 * Contract for view models that can be told to close their screen.
 */
package com.melneren.oneapp.androidauto.appointment

interface Dismissable {
    fun dismiss()
}
