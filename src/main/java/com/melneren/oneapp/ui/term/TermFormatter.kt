/*
 * Maps a positive term count and its unit ("Day"/"Days" or "MTH") to one of two string resources,
 * month or year, and resolves it through the given Context. Any other unit, an empty unit or a
 * non-positive count yields an empty string.
 */
package com.melneren.oneapp.ui.term

import android.content.Context

class TermFormatter(private val monthResId: Int, private val yearResId: Int) {

    fun formatTerm(raw: Int, termUnit: String, context: Context): String {

        if (termUnit.isEmpty() || raw <= 0) return ""

        return when (termUnit) {

            "Day", "Days" -> {
                when {
                    raw == 365 -> yearResId
                    raw > 365 -> yearResId
                    raw % 30 == 0 -> monthResId
                    // Reached only when the count is not a multiple of 30, so 29 days gives an
                    // empty string while 30 days already matched the month label.
                    raw < 30 -> return ""
                    else -> monthResId
                }
            }

            "MTH" -> {
                when {
                    raw % 12 == 0 -> yearResId
                    raw < 12 -> monthResId
                    else -> yearResId
                }
            }

            else -> return ""
        }.let { resId ->

            context.getString(resId)
        }
    }
}
