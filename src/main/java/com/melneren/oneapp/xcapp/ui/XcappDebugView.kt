/*
 * Shows a debug screen with text rows for version, environment, region and language, plus a
 * toolbar and a log button. The init block inflates the layout into this view, and the child views
 * come from the lazyFindViewById delegate using XcappIds ids. Each text property setter skips a
 * repeated value, hides its row when given null or empty text, and otherwise shows the row with
 * that text. The two callback properties wrap their lambdas in small listener classes and install
 * them on the log button and on the toolbar navigation.
 */
package com.melneren.oneapp.xcapp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import instrumentation.view.click.listener.ViewClickBinder
import com.google.android.material.button.MaterialButton
import com.melneren.one_ui.extentions.lazyFindViewById
import com.melneren.oneapp.xcapp.LayoutIds
import com.melneren.oneapp.xcapp.XcappIds

class XcappDebugView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val toolbar: Toolbar by lazyFindViewById(XcappIds.xcapp_toolbar)
    private val versionText: AppCompatTextView by lazyFindViewById(XcappIds.xcapp_debug_version_text)
    private val environmentText: AppCompatTextView by lazyFindViewById(XcappIds.xcapp_debug_environment_text)
    private val regionNameText: AppCompatTextView by lazyFindViewById(XcappIds.xcapp_debug_region_name_text)
    private val regionCodeText: AppCompatTextView by lazyFindViewById(XcappIds.xcapp_debug_region_code_text)
    private val languageNameText: AppCompatTextView by lazyFindViewById(XcappIds.xcapp_debug_language_name_text)
    private val languageCodeText: AppCompatTextView by lazyFindViewById(XcappIds.xcapp_debug_language_code_text)
    private val logButton: MaterialButton by lazyFindViewById(XcappIds.xcapp_button_log)

    /**
     * Starts as null, so assigning null before any other value returns early and the row keeps the
     * visibility the layout gives it. Assigning "" from null reaches the GONE branch instead. The
     * five setters below follow the same pattern.
     */
    var version: String? = null
        set(value) {
            if(field == value) return
            field = value
            if(value.isNullOrEmpty()) {
                // Hiding leaves the old text in the view; it is replaced only when a non-empty
                // value next arrives.
                versionText.visibility = View.GONE
            } else {
                versionText.visibility = View.VISIBLE
                versionText.text = value
            }
        }

    var environment: String? = null
        set(value) {
            if(field == value) return
            field = value
            if(value.isNullOrEmpty()) {
                environmentText.visibility = View.GONE
            } else {
                environmentText.visibility = View.VISIBLE
                environmentText.text = value
            }
        }

    var regionName: String? = null
        set(value) {
            if(field == value) return
            field = value
            if(value.isNullOrEmpty()) {
                regionNameText.visibility = View.GONE
            } else {
                regionNameText.visibility = View.VISIBLE
                regionNameText.text = value
            }
        }

    var regionCode: String? = null
        set(value) {
            if(field == value) return
            field = value
            if(value.isNullOrEmpty()) {
                regionCodeText.visibility = View.GONE
            } else {
                regionCodeText.visibility = View.VISIBLE
                regionCodeText.text = value
            }
        }

    var languageName: String? = null
        set(value) {
            if(field == value) return
            field = value
            if(value.isNullOrEmpty()) {
                languageNameText.visibility = View.GONE
            } else {
                languageNameText.visibility = View.VISIBLE
                languageNameText.text = value
            }
        }

    var languageCode: String? = null
        set(value) {
            if(field == value) return
            field = value
            if(value.isNullOrEmpty()) {
                languageCodeText.visibility = View.GONE
            } else {
                languageCodeText.visibility = View.VISIBLE
                languageCodeText.text = value
            }
        }

    /**
     * Each assignment of a different lambda installs a new LogClickListener through
     * ViewClickBinder. Assigning null still installs one, and a click on it then does nothing.
     */
    var onLogButtonClick: (() -> Unit)? = null
        set(value) {
            if(field == value) return
            field = value
            ViewClickBinder.setClickListener(logButton, LogClickListener(value))
        }

    /**
     * The toolbar gets a new UpClickListener for every changed value, so a click runs the callback
     * that was set last.
     */
    var onUpNavigation: (() -> Unit)? = null
        set(value) {
            if(field == value) return
            field = value
            toolbar.setNavigationOnClickListener(UpClickListener(value))
        }

    init {
        // Passing this with attachToRoot true adds the inflated layout as children of this
        // RelativeLayout. The setters above change those children, so they depend on this
        // inflation having happened.
        LayoutInflater.from(context).inflate(LayoutIds.layout_xcappdebugview, this, true)
    }

    /**
     * Holds the callback captured when it is constructed; a null callback makes the click a no-op.
     */
    private class UpClickListener(val callback: (() -> Unit)?) : OnClickListener {
        override fun onClick(view: View) {
            callback?.invoke()
        }
    }

    private class LogClickListener(val callback: (() -> Unit)?) : OnClickListener {
        override fun onClick(view: View) {
            callback?.invoke()
        }
    }
}
