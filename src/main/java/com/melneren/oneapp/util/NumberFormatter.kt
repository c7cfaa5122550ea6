package com.melneren.oneapp.util

/**
 * Formats an amount for display with two decimals, e.g. 9.9 becomes "9.90".
 */
object NumberFormatter {
    fun formatNumber(value: Double): String = PriceFormatUtil.DecimalFormatter.format(value)
}
