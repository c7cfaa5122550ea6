/*
 * Terms screen built on the toolbar base. Init inflates the layout, then reads the title,
 * up-navigation flag and button label from XML attributes, which runs their setters. The url
 * setter hides the web view when empty or loads the page otherwise, and the button's click
 * callback is wrapped in a listener.
 */
package com.melneren.oneapp.xcapp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import instrumentation.view.click.listener.bindClick
import core.base.android.extensions.configure
import com.google.android.material.button.MaterialButton
import com.melneren.one_ui.extentions.lazyFindViewById
import com.melneren.oneapp.xcapp.LayoutIds
import com.melneren.oneapp.xcapp.XcappIds
import com.melneren.oneapp.xcapp.XcappStyleables

/**
 * View for displaying the Xcapp Terms and Conditions screen.
 */
class XcappTermsView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : XcappBaseView(context, attrs, defStyleAttr) {
	private val webView by lazyFindViewById<WebView>(XcappIds.xcapp_webview)
	private val primaryButton by lazyFindViewById<MaterialButton>(XcappIds.xcapp_button_primary)

	var url: String? = null
		set(value) {
			if (field == value) {
				return
			}
			field = value
			// Null and empty both hide the view; any other value configures the web view and loads
			// that address.
			if (value.isNullOrEmpty()) {
				webView.visibility = GONE
			} else {
				webView.visibility = VISIBLE
				webView.configure()
				webView.loadUrl(value)
			}
		}

	var primaryButtonName: String? = null
		set(value) {
			if (field == value) {
				return
			}
			field = value
			primaryButton.text = value
		}

	var onPrimaryButtonClick: (() -> Unit)? = null
		set(value) {
			if (field == value) {
				return
			}
			field = value
			primaryButton.bindClick(PrimaryButtonClickListener(value))
		}

	/**
	 * Inflation must come first because the setters below reach lazily found views.
	 */
	init {
		// Inflate the layout for the terms view
		LayoutInflater.from(context).inflate(LayoutIds.layout_xcapp_terms_view, this, true)

		// Obtain and apply styled attributes
		context.obtainStyledAttributes(attrs, XcappStyleables.Xcapp).apply {
			title = getString(XcappStyleables.Xcapp_title)
			// This defaults to true, so the back arrow appears unless the XML turns it off.
			showUpNavigation = getBoolean(XcappStyleables.Xcapp_showUpNavigation, true)
			primaryButtonName = getString(XcappStyleables.Xcapp_primaryButtonName)
			// Releases the typed array, so no attribute reads may follow.
			recycle()
		}
	}

	private class PrimaryButtonClickListener(private val callback: (() -> Unit)?) :
		View.OnClickListener {
		override fun onClick(view: View) {
			callback?.invoke()
		}
	}
}
