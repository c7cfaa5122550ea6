/*
 * Maps a trip score to one of three visual bands, each pairing a background drawable with a color
 * resource; fromScore picks the band and getColor resolves that band's color against a Context.
 */
package com.melneren.oneapp.ui.trip

import android.content.Context

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.melneren.oneapp.R

enum class DriverScoreVisualAttributes (
    @DrawableRes
    val backgroundResourceId: Int,
    @ColorRes
    private val colorId: Int
) {

    DANGEROUS(R.drawable.trip_score_red_circle, R.color.pale_red),
    WARNING(R.drawable.trip_score_yellow_circle, R.color.colorc9a133),
    NORMAL(R.drawable.trip_score_green_circle, R.color.color27aa7a);

    fun getColor(context: Context) = ContextCompat.getColor(context, colorId)

    companion object Selector {
        fun fromScore(score: Int) =
            when {
                // Any score of 50 or less, including negatives, is DANGEROUS, and anything above
                // 75 is NORMAL.
                score <= 50 -> DANGEROUS
                score in 51..75 -> WARNING
                else -> NORMAL
            }
    }

}
