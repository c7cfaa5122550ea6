/*
 * Builds a new currency NumberFormat for the current locale on every access.
 */
package com.melneren.oneapp.injection

import java.text.NumberFormat

import com.melneren.oneapp.util.LocaleHelper

class CurrencyFormatter {

    val currencyFormat: NumberFormat get() = NumberFormat.getCurrencyInstance(LocaleHelper.getCurrentLocale())

}
