/*
 * Builds a screen view that inflates its own layout, takes its first text, banner and button
 * labels from XML attributes, and shows a vertical list of XcappApp items. Each public property
 * setter skips a value equal to the current one. Otherwise it pushes the new value into its child
 * view, and it hides the header, description, banner or secondary button when given null or empty
 * input. The init block inflates the layout before any setter runs, because the setters reach the
 * child views. Item clicks go from the adapter through itemClickListener, which submitList
 * replaces.
 */
package com.melneren.oneapp.xcapp.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.clickWithDebounce
import com.google.android.material.button.MaterialButton
import com.melneren.one_ui.extentions.lazyFindViewById
import com.melneren.oneapp.xcapp.LayoutIds
import com.melneren.oneapp.xcapp.XcappIds
import com.melneren.oneapp.xcapp.XcappStyleables

class XcappHomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : XcappBaseView(context, attrs, defStyleAttr) {

    private val recyclerView: RecyclerView by lazyFindViewById(XcappIds.xcapp_recyclerview)
    private val bannerImageView: AppCompatImageView by lazyFindViewById(XcappIds.xcapp_banner)
    private val headerTextView: AppCompatTextView by lazyFindViewById(XcappIds.xcapp_header)
    private val descriptionTextView: AppCompatTextView by lazyFindViewById(XcappIds.xcapp_description)
    private val primaryButton: MaterialButton by lazyFindViewById(XcappIds.xcapp_button_primary)
    private val secondaryButton: MaterialButton by lazyFindViewById(XcappIds.xcapp_button_secondary)

    /**
     * Assigned once in init, after the attribute-driven setters have run. Its click lambda reads
     * itemClickListener at click time, so a later submitList changes where clicks go without
     * building a new adapter.
     */
    private val adapter: XcappAppAdapter
    /**
     * Null until submitList runs, so item clicks before then invoke nothing.
     */
    private var itemClickListener: ((XcappApp) -> Unit)? = null

    var header: String? = null
        set(value) {
            // The field starts null, so a null from a missing attribute is skipped and the header
            // keeps the visibility its layout gives it. For example, a first header = null changes
            // nothing, while header = "" differs from null and hides the view.
            if (field != value) {
                field = value
                if(value == null || value.isEmpty()) {
                    headerTextView.visibility = View.GONE
                } else {
                    headerTextView.visibility = View.VISIBLE
                    headerTextView.text = value
                }
            }
        }

    var description: CharSequence? = null
        set(value) {
            if (field != value) {
                field = value
                if (value == null || value.isEmpty()) descriptionTextView.visibility = View.GONE
                else {
                    descriptionTextView.text = value
                    descriptionTextView.visibility = View.VISIBLE
                }
            }
        }

    var banner: Drawable? = null
        set(value) {
            if (field != value) {
                field = value
                if (value == null) bannerImageView.visibility = View.GONE
                else {
                    bannerImageView.setImageDrawable(value)
                    bannerImageView.visibility = View.VISIBLE
                }
            }
        }

    /**
     * Only the text changes here: an empty or null name leaves the primary button shown, and its
     * visibility is driven by primaryButtonVisible instead.
     */
    var primaryButtonName: String? = null
        set(value) {
            if (field != value) {
                field = value
                primaryButton.text = value
            }
        }

    /**
     * Each distinct value installs a fresh debounced listener. Setting null still installs one,
     * whose click does nothing, and assigning the same lambda instance again is skipped by the
     * inequality check.
     */
    var onPrimaryButtonClick: (() -> Unit)? = null
        set(value) {
            if (field != value) {
                field = value
                primaryButton.clickWithDebounce(PrimaryClickListener(value))
            }
        }

    var secondaryButtonName: String? = null
        set(value) {
            if (field != value) {
                field = value
                if (value == null || value.isEmpty()) secondaryButton.visibility = View.GONE
                else {
                    secondaryButton.visibility = View.VISIBLE
                    secondaryButton.text = value
                }
            }
        }

    var onSecondaryButtonClick: (() -> Unit)? = null
        set(value) {
            if (field != value) {
                field = value
                secondaryButton.clickWithDebounce(SecondaryClickListener(value))
            }
        }

    /**
     * Takes a View visibility constant such as View.GONE. Because the default is VISIBLE, a first
     * assignment of VISIBLE is a no-op and the layout's own visibility stays.
     */
    var primaryButtonVisible: Int = View.VISIBLE
        set(value) {
            if(field != value) {
                field = value
                primaryButton.visibility = value
            }
        }

    /**
     * The listener is stored before the list reaches the adapter, so any click after this call
     * goes to the new listener.
     */
    fun submitList(appList: List<XcappApp>, listener: ((XcappApp) -> Unit)?) {
        itemClickListener = listener
        adapter.setApps(appList)
    }

    init {
        LayoutInflater.from(context)
            .inflate(LayoutIds.layout_xcapphomeview, this, true)
        // title and showUpNavigation are inherited properties, and showUpNavigation falls back to
        // true when the attribute is absent. The description is read with getText so that any
        // styling in it is kept, unlike getString.
        val a =
            context.obtainStyledAttributes(attrs, XcappStyleables.Xcapp)
        title = a.getString(XcappStyleables.Xcapp_title)
        banner = a.getDrawable(XcappStyleables.Xcapp_banner)
        header = a.getString(XcappStyleables.Xcapp_header)
        showUpNavigation = a.getBoolean(XcappStyleables.Xcapp_showUpNavigation, true)
        description = a.getText(XcappStyleables.Xcapp_description)
        primaryButtonName = a.getString(XcappStyleables.Xcapp_primaryButtonName)
        secondaryButtonName = a.getString(XcappStyleables.Xcapp_secondaryButtonName)
        // Every attribute is read before this point, since the typed array must not be used after
        // recycling.
        a.recycle()
        // A vertical, non-reversed list.
        recyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        adapter = XcappAppAdapter{ xcappApp: XcappApp ->
            itemClickListener?.invoke(xcappApp)
        }
        recyclerView.adapter = adapter
    }

    private class PrimaryClickListener (private val action: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            action?.invoke()
        }
    }

    private class SecondaryClickListener (private val action: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            action?.invoke()
        }
    }
}
