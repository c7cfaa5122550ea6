/*
 * Extension helpers used across the auth UI: switching the app locale, building a progress dialog,
 * formatting a locale tag, looking up string resources by name, searching a list without regard to
 * case, and rewriting one query parameter of a Uri. Each function stands alone and keeps no shared
 * state.
 */
package org.braledex.android.auth.ui.extension

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.text.Html
import android.text.TextUtils
import android.widget.TextView
import org.braledex.android.auth.ui.FRBaseActivity
import org.braledex.android.auth.ui.R
import org.braledex.android.auth.ui.page.FRBaseFragmentViewModel
import java.util.Locale

/**
 * Apply change to the language.
 *
 * @param locale the new locale
 */
fun Context.changeAppLanguage(locale: Locale) {
    val ctx = this.applicationContext
    val res: Resources = ctx.resources
    val displayMetrics = res.displayMetrics
    val configuration = res.configuration
    configuration.locale = locale
    // The locale list and default locale are set only from API 24 (N); on older versions only the
    // single locale field is changed before the configuration is applied.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val localeList = LocaleList(locale)
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
        this.applicationContext.createConfigurationContext(configuration)
        Locale.setDefault(locale)
    }
    res.updateConfiguration(configuration, displayMetrics)
}

/**
 * Create [ProgressDialog] for async call.
 *
 * @return non-cancelable [ProgressDialog] using the FR progress dialog theme
 */
fun FRBaseActivity.createFRProgressDialog(): Dialog {
    return ProgressDialog(this, R.style.FR_progress_dialog_theme).apply {
        setCancelable(false)
    }
}

fun Locale.getString(): String {
    var country = "US"
    // An empty country falls back to US, so Locale("en") gives en-US and Locale("fr", "CA") gives
    // fr-CA.
    if(!TextUtils.isEmpty(this.country)) country = this.country
    return StringBuilder().append(this.language.lowercase(Locale.ENGLISH)).append("-")
            .append(country.uppercase(Locale.ENGLISH))
            .toString()
}

fun FRBaseFragmentViewModel.getStringIdentifier(key: String?): Int {
    // Returns 0 when no string resource has that name.
    return this.context.resources.getIdentifier(key, "string", this.context.packageName)
}

fun<T> List<T>.indexOfIgnoreCase(key: T): Int {
    var index = -1
    // The whole list is scanned and later matches overwrite earlier ones, so the last match wins:
    // ["a", "B", "b"] with key "b" gives 2, and no match gives -1. Case is ignored only when both
    // the key and the item are Strings.
    this.forEachIndexed { i, item ->
        if(key is String && item is String) {
            if (item.equals(key, true)) {
                index = i
            }
        } else {
            if (item == key) {
                index = i
            }
        }
    }
    return index
}

fun TextView.shouldDisplayAllCaps(text: String?) {
    if ("LexusOne".equals("elbeNex", ignoreCase = true)) {
        this.text = Html.fromHtml(text?.uppercase(Locale.getDefault()), Html.FROM_HTML_MODE_LEGACY)
    }
}

/**
 * Update the query parameter
 * update [key] with [newValue] and keep all existing values.
 */
fun Uri.updateUriParameter(key: String, newValue: String): Uri {
    var updated = false
    // The query is cleared and rebuilt in its original name order, so ?a=1&b=2 with key b and
    // value 3 becomes ?a=1&b=3, while key c gives ?a=1&b=2&c=3.
    val builder: Uri.Builder = buildUpon().clearQuery()
    queryParameterNames.forEach {
        val value = if (it == key) {
            updated = true
            newValue
        } else {
            getQueryParameter(it)
        }
        builder.appendQueryParameter(it, value)
    }
    if (!updated) {
        builder.appendQueryParameter(key, newValue)
    }
    return builder.build()
}
