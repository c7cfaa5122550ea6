package com.melneren.oneapp.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat

/**
 * Turns a drawable resource (vector or bitmap) into the bitmap a map marker icon needs.
 */
object MarkerIconLoader {

    /** Null when the resource cannot be loaded or has no size. */
    @JvmStatic
    fun bitmapFromResource(resId: Int, context: Context): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, resId) ?: return null
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        if (width <= 0 || height <= 0) {
            return null
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
