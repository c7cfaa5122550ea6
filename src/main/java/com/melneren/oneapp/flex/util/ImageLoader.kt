/*
 * Loads an image from a URL into an ImageView through Glide, applying the given bitmap
 * transformation and showing the same placeholder resource while loading and if the load fails.
 */
package com.melneren.oneapp.flex.util

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

object ImageLoader {
    fun load(context: Context, url: String?, transformation: Transformation<Bitmap>, placeholder: Int, view: ImageView) {
        val options = RequestOptions()
                .transform(transformation)
                .placeholder(placeholder)
                .error(placeholder)

        Glide.with(context).load(url).apply(options).into(view)

    }
}
