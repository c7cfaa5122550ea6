/*
 * Builds the URL of the bundled terms page for the current region and language once, in init, so
 * later locale changes do not update it. openTerms initializes the manager with the context.
 */
package com.melneren.oneapp.xcapp.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melneren.oneapp.xcapp.manager.LocaleHolder
import com.melneren.oneapp.xcapp.manager.XcappManager

/**
 * View model intended to support the terms pageState.
 */
open class XcappTermsViewModel(private val context: Context, private val xcapp: XcappManager) : ViewModel() {

    private val _url = MutableLiveData<String>()

    val url: LiveData<String> get() = _url

    init {
        _url.value = "$ASSET_TAC_URL${resolveTermsLocale()}$ASSET_TAC_URL_SUFFIX"
    }

    private fun resolveTermsLocale(): String {
        val code = xcapp.getRegion()?.code
        // The language comes from LocaleHolder, not from the manager's language setting.
        val language = LocaleHolder.locale.language
        return when (code) {
            "CA" -> {
                if (language == "fr")
                    ASSET_TAC_LOCALE_CA_FR
                else
                    ASSET_TAC_LOCALE_CA_EN
            }
            "US-PR" -> {
                if (language == "es")
                    ASSET_TAC_LOCALE_PR_ES
                else
                    ASSET_TAC_LOCALE_PR_EN
            }
            else -> ASSET_TAC_LOCALE_US
        }
    }

    fun openTerms() {
        xcapp.init(context)
    }

    companion object {
        private val TAG = XcappTermsViewModel::class.simpleName

        private const val ASSET_TAC_URL = "file:///android_asset/tac/"
        private const val ASSET_TAC_URL_SUFFIX = "/terms_and_conditions.html"
        private const val ASSET_TAC_LOCALE_US = "en_US"
        private const val ASSET_TAC_LOCALE_CA_EN = "en_CA"
        private const val ASSET_TAC_LOCALE_CA_FR = "fr_CA"
        private const val ASSET_TAC_LOCALE_PR_EN = "en_PR"
        private const val ASSET_TAC_LOCALE_PR_ES = "es_PR"
    }
}
