/*
 * Login screen that inflates its layout into itself, then applies XML attributes through the same
 * property setters callers use. Each setter returns early when the value is unchanged and
 * otherwise updates its child view, which is looked up lazily on first use.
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
import com.google.android.material.textfield.TextInputEditText
import com.melneren.one_ui.extentions.lazyFindViewById
import com.melneren.oneapp.xcapp.DrawableResources
import com.melneren.oneapp.xcapp.LayoutIds
import com.melneren.oneapp.xcapp.XcappIds
import com.melneren.oneapp.xcapp.XcappStyleables

class XcappAuthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private val toolbar: Toolbar by lazyFindViewById(XcappIds.xcapp_toolbar)
    private val headerTextView: AppCompatTextView by lazyFindViewById(XcappIds.xcapp_header)
    private val usernameEditText: TextInputEditText by lazyFindViewById(XcappIds.xcapp_username_edittext)
    private val passwordEditText: TextInputEditText by lazyFindViewById(XcappIds.xcapp_password_edittext)

    /**
     * Read live from the fields on each access, never cached; an empty field gives an empty
     * string.
     */
    val username: String
        get() = usernameEditText.text.toString()
    val password: String
        get() = passwordEditText.text.toString()

    private val primaryButton: MaterialButton by lazyFindViewById(XcappIds.xcapp_button_primary)

    private val progressBar: View by lazyFindViewById(XcappIds.xcapp_progress_layout)

    var title: String? = null
        set(value) {
            // The backing value starts as null, so a missing title attribute in init returns here
            // and leaves the title the inflated toolbar already has.
            if (field == value) return
            field = value
            toolbar.title = value
        }

    var header: String? = null
        set(value) {
            if (field == value) return
            field = value
            // Null or empty hides the header instead of showing a blank line.
            if (value.isNullOrEmpty()) {
                headerTextView.visibility = View.GONE
            } else {
                headerTextView.visibility = View.VISIBLE
                headerTextView.text = value
            }
        }

    var primaryButtonName: String? = null
        set(value) {
            if (field == value) return
            field = value
            if (value.isNullOrEmpty()) {
                primaryButton.visibility = View.GONE
            } else {
                primaryButton.visibility = View.VISIBLE
                primaryButton.text = value
            }
        }

    var onPrimaryButtonClick: (() -> Unit)? = null
        set(value) {
            // Each new handler rebinds the button. Setting null binds a click that does nothing
            // rather than removing the binding.
            if (field == value) return
            field = value
            ViewClickBinder.bindClick(primaryButton) { value?.invoke() }
        }

    var onUpNavigation: (() -> Unit)? = null
        set(value) {
            if (field == value) return
            field = value
            toolbar.setNavigationOnClickListener { value?.invoke() }
        }

    var showUpNavigation: Boolean? = null
        set(value) {
            if (field == value) return
            field = value
            // Any value but true, including null, clears the icon. init defaults the attribute to
            // true, so the arrow shows unless XML sets it false.
            if (value == true) toolbar.navigationIcon = context.getDrawable(DrawableResources.ic_arrow_back_black)
            else toolbar.navigationIcon = null
        }

    var loading = false
        set(value) {
            if (field == value) return
            field = value
            // The field starts false and init never sets it, so setting false first is a no-op and
            // leaves the progress layout as inflated.
            if (value) progressBar.visibility = View.VISIBLE
            else progressBar.visibility = View.GONE
        }

    init {
        // Inflation must come before the attribute reads below, because those setters touch child
        // views that exist only after it.
        LayoutInflater.from(context).inflate(LayoutIds.layout_xcappauthview, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, XcappStyleables.Xcapp)
        title = typedArray.getString(XcappStyleables.Xcapp_title)
        header = typedArray.getString(XcappStyleables.Xcapp_header)
        showUpNavigation = typedArray.getBoolean(XcappStyleables.Xcapp_showUpNavigation, true)
        primaryButtonName = typedArray.getString(XcappStyleables.Xcapp_primaryButtonName)
        // Recycled once all four attributes are read; the array must not be read after this.
        typedArray.recycle()
    }
}
