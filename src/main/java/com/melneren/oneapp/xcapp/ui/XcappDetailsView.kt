/*
 * Shows the details screen for an app: a toolbar title and back arrow, a screenshot pager with a
 * page indicator, a header, a description, a primary button and a progress overlay. The init block
 * inflates the layout and then feeds the XML attributes through the property setters, so the
 * setters run only after inflation. Text setters hide their view when the value is missing and
 * show it otherwise. The entries setter rebuilds the pager adapter, and the two callback
 * properties install listener wrappers on the button and on the toolbar.
 */
package com.melneren.oneapp.xcapp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import instrumentation.view.click.listener.ViewClickBinder
import com.google.android.material.button.MaterialButton
import com.melneren.one_ui.extentions.lazyFindViewById
import com.melneren.oneapp.xcapp.DrawableResources
import com.melneren.oneapp.xcapp.LayoutIds
import com.melneren.oneapp.xcapp.XcappIds
import com.melneren.oneapp.xcapp.XcappStyleables
import com.viewpagerindicator.CirclePageIndicator

class XcappDetailsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val toolbar: Toolbar by lazyFindViewById(XcappIds.xcapp_toolbar)
    private val screenshotsViewPager: ViewPager by lazyFindViewById(XcappIds.xcapp_screenshots_viewpager)
    private val indicator: CirclePageIndicator by lazyFindViewById(XcappIds.xcapp_indicator)
    private val headerTextView: AppCompatTextView by lazyFindViewById(XcappIds.xcapp_header)
    private val descriptionTextView: AppCompatTextView by lazyFindViewById(XcappIds.xcapp_description)
    private val primaryButton: MaterialButton by lazyFindViewById(XcappIds.xcapp_button_primary)
    private val progressLayout: View by lazyFindViewById(XcappIds.xcapp_progress_layout)

    var header: String? = null
        set(value) {
            if(field == value) return
            field = value
            if(value.isNullOrEmpty()) {
                headerTextView.visibility = View.GONE
            } else {
                headerTextView.visibility = View.VISIBLE
                headerTextView.text = value
            }
        }

    var title: String? = null
        set(value) {
            if(field == value) return
            field = value
            // A null title is passed straight to the toolbar rather than hiding anything.
            toolbar.title = value
        }

    var description : CharSequence? = null
        set(value) {
            if(field == value) return
            field = value
            // Only null hides the description; an empty CharSequence leaves the view visible with
            // no text.
            if(value == null) {
                descriptionTextView.visibility = View.GONE
            } else {
                descriptionTextView.text = value
                descriptionTextView.visibility = View.VISIBLE
            }
        }

    var entries: Array<CharSequence>? = null
        set(value) {
            // Compares by identity, and only when a value is already held. The same array instance
            // is skipped, and a new array with equal contents rebuilds the adapter. Null assigned
            // while the field is null still runs and hides the pager and indicator.
            if(field != null && field === value) return
            field = value
            if(value.isNullOrEmpty()) {
                screenshotsViewPager.visibility = View.GONE
                indicator.visibility = View.GONE
            } else {
                screenshotsViewPager.visibility = View.VISIBLE
                indicator.visibility = View.VISIBLE
                // For example, an array of three entries makes the pager and indicator visible and
                // gives the pager an adapter built from that array.
                val adapter = ScreenshotPagerAdapter(context, value)
                screenshotsViewPager.adapter = adapter
                // The indicator is bound only after the adapter has been assigned to the pager.
                indicator.setViewPager(screenshotsViewPager)
            }
        }

    /**
     * Starts false, so the progress layout keeps its layout-defined visibility until loading is
     * first set to true.
     */
    var loading: Boolean = false
        set(value) {
            if(field == value) return
            field = value
            if(value) {
                progressLayout.visibility = View.VISIBLE
            } else {
                progressLayout.visibility = View.GONE
            }
        }

    var primaryButtonName: String? = null
        set(value) {
            if(field == value) return
            field = value
            if(value.isNullOrEmpty()) {
                primaryButton.visibility = View.GONE
            } else {
                primaryButton.visibility = View.VISIBLE
                primaryButton.text = value
            }
        }

    var showUpNavigation: Boolean? = null
        set(value) {
            if(field == value) return
            field = value
            // Only true shows the back arrow; false and null both clear the icon.
            if(value == true) {
                toolbar.navigationIcon = ContextCompat.getDrawable(context, DrawableResources.ic_arrow_back_black)
            } else {
                toolbar.navigationIcon = null
            }
        }

    var onPrimaryButtonClick: (() -> Unit)? = null
        set(value) {
            if(field == value) return
            field = value
            ViewClickBinder.setClickListener(primaryButton, PrimaryClickListener(value))
        }

    var onUpNavigation: (() -> Unit)? = null
        set(value) {
            if(field == value) return
            field = value
            toolbar.setNavigationOnClickListener(UpClickListener(value))
        }

    init {
        LayoutInflater.from(context).inflate(LayoutIds.layout_xcappdetailsview, this, true)
        // getString and getText return null for attributes the XML leaves unset. For header that
        // null equals the current field, so the setter returns early and the view keeps its layout
        // visibility.
        context.obtainStyledAttributes(attrs, XcappStyleables.Xcapp).apply {
            title = getString(XcappStyleables.Xcapp_title)
            entries = getTextArray(XcappStyleables.Xcapp_android_entries)
            header = getString(XcappStyleables.Xcapp_header)
            // Defaults to true, so the back arrow appears unless the XML sets showUpNavigation to
            // false.
            showUpNavigation = getBoolean(XcappStyleables.Xcapp_showUpNavigation, true)
            description = getText(XcappStyleables.Xcapp_description)
            primaryButtonName = getString(XcappStyleables.Xcapp_primaryButtonName)
        }.recycle()
    }

    private class UpClickListener(val callback: (() -> Unit)?) : OnClickListener {
        override fun onClick(view: View) {
            callback?.invoke()
        }
    }

    /**
     * Wraps a callback that may be null; with null, a click does nothing.
     */
    private class PrimaryClickListener(val callback: (() -> Unit)?) : OnClickListener {
        override fun onClick(view: View) {
            callback?.invoke()
        }
    }
}
