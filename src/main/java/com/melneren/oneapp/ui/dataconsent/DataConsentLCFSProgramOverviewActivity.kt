/*
 * Shows a static layout whose toolbar serves as the action bar, and the home button goes back.
 * Before the base class applies the configuration, it forces a locale built from the cached region
 * value, so this screen's resources resolve in that language.
 */
package com.melneren.oneapp.ui.dataconsent

import android.content.res.Configuration
import android.os.Bundle
import android.os.LocaleList
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.melneren.oneapp.R
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.util.LocaleHelper
import dagger.android.AndroidInjection
import java.util.Locale

/**
 * Displays an overview of the Low Carbon Fuel Standard (LCFS) program.
 */
class DataConsentLCFSProgramOverviewActivity : UiBaseActivity() {

    private fun setUpToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so any menu selection counts as handled, not only home.
        return true
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        LocaleHelper.cachedLanguage?.let { countryCode ->
            val language = LocaleHelper.languageForRegion(countryCode)
            // The string is built as language, hyphen, region; for example, "en" and "US" give
            // "en-US".
            val localeString = "$language-$countryCode"
            val locale: Locale? = LocaleHelper.parseLocale(localeString)
            overrideConfiguration.setLocales(LocaleList(locale))
        }
        // Runs after the locale is set, so the change takes effect. When nothing is cached, the
        // configuration passes through unchanged.
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are ready when the base class
        // starts.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_consent_lcfs_program_overview)

        setUpToolbar()
    }
}
