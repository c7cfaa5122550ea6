/*
 * Pages through screenshot URLs, inflating one image page per position and loading it with
 * Picasso. Each page view is itself the key object the pager tracks.
 */
package com.melneren.oneapp.xcapp.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.squareup.picasso.Picasso
import com.melneren.oneapp.xcapp.LayoutIds
import com.melneren.oneapp.xcapp.XcappIds

class ScreenshotPagerAdapter(private val context: Context, private val screenshots: Array<CharSequence>?) : PagerAdapter() {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(
            LayoutIds.screenshot_item,
            container,
            false
        )

        val imageView = view.findViewById<ImageView>(XcappIds.screenshot)
        Picasso.get().load(screenshots?.get(position)?.toString()).into(imageView)
        container.addView(view)
        return view
    }

    override fun getCount(): Int {
        // A null array gives zero pages, so the pager never asks instantiateItem for a position.
        return screenshots?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity works because instantiateItem returns the inflated view as the key.
        return obj === view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because every key comes from instantiateItem.
        val view = obj as View
        container.removeView(view)
    }
}
