package com.melneren.oneapp.util

import android.content.Context
import android.content.Intent
import com.melneren.oneapp.ui.dataconsent.activities.EditCombinedDataConsentsActivity

/**
 * Intents of the data-consent screens that other screens open.
 */
object ConsentIntentFactory {
    /**
     * Opens the consent editor; the caller adds the vehicle under "vehicle", and the editor answers
     * with "updated" = true once a consent was saved.
     */
    @JvmStatic
    fun createEditConsentsIntent(context: Context): Intent =
        Intent(context, EditCombinedDataConsentsActivity::class.java)
}
