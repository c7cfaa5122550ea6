/*
 * Standalone card that shows one XcappApp's icon and title. The layout is inflated into this frame
 * at construction, so the lazily found views exist by the time bind runs.
 */
package com.melneren.oneapp.xcapp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.melneren.one_ui.extentions.lazyFindViewById
import com.melneren.oneapp.xcapp.LayoutIds
import com.melneren.oneapp.xcapp.XcappIds

class XcappAppCardView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
	private val imageView by lazyFindViewById<ImageView>(XcappIds.icon)
	private val textView by lazyFindViewById<TextView>(XcappIds.app_name)

	init {
		LayoutInflater.from(context).inflate(LayoutIds.xcapp_card_app_item, this, true)
	}

	fun bind(app: XcappApp) {
		// A null imageUrl skips loading, which leaves whatever image the view already holds.
		app.imageUrl?.let { url ->
			Picasso.get().load(url).into(imageView)
		}
		textView.text = app.title
	}
}
