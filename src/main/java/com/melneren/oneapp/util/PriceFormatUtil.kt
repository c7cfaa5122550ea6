package com.melneren.oneapp.util

import java.text.DecimalFormat

/**
 * The price format of the parking screens: two decimals, e.g. 12.5 gives "12.50".
 */
object PriceFormatUtil {
    val DecimalFormatter = DecimalFormat("0.00")
}
