/*
 * Callbacks for showing an error message and toggling a loading state.
 */
package com.melneren.oneapp.ui.garage

interface WarningLightsView {
    fun showError(text: String?)

    fun setLoading(loading: Boolean)
}
