/*
 * Shared toolbar behaviour for Xcapp screens. Subclasses inflate a layout that contains the
 * toolbar, then set the title, up arrow and up callback; each is pushed to the toolbar only when
 * its value changes.
 */
package com.melneren.oneapp.xcapp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.melneren.one_ui.extentions.lazyFindViewById
import com.melneren.oneapp.xcapp.DrawableResources
import com.melneren.oneapp.xcapp.XcappIds

/**
 * Base class for Xcapp views, implementing common functionality such as the app bar.
 */
abstract class XcappBaseView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
	/**
	 * The toolbar is looked up lazily, so it must not be touched before a subclass has inflated
	 * its layout.
	 */
	private val toolbar by lazyFindViewById<Toolbar>(XcappIds.xcapp_toolbar)

	var title:String? = null
		set(value) {
			if (field == value) {
				return
			}
			field = value
			toolbar.title = value
		}

	var showUpNavigation: Boolean? = null
		set(value) {
			if (field == value) {
				return
			}
			field = value
			// Both false and null clear the arrow; only true shows it.
			if (value == true) {
				toolbar.navigationIcon = ContextCompat.getDrawable(context, DrawableResources.ic_arrow_back_black)
			} else {
				toolbar.navigationIcon = null
			}
		}

	var onUpNavigation: (() -> Unit)? = null
		set(value) {
			if (field == value) {
				return
			}
			field = value
			// Each change wraps the callback in a new listener; setting null leaves a listener
			// that does nothing on tap.
			toolbar.setNavigationOnClickListener(NavigationClickListener(value))
		}

	private class NavigationClickListener(private val callback: (() -> Unit)?) : View.OnClickListener {
		override fun onClick(view: View) {
			callback?.invoke()
		}
	}
}
