package com.melneren.oneapp.ui.dataconsent.activities

/**
 * Provides access to consent fragment
 */
interface EditConsentsCallback {
    /**
     * Called on the second Edit click.
     */
    fun saveConsents()
    /**
     * Called on the first Edit click.
     */
    fun enterEditMode()
}
