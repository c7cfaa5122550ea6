/*
 * Builds a locked-state panel on a FrameLayout that inflates its own layout and shows an optional
 * banner, a description and one action button. Their values come from the Xcapp XML attributes at
 * construction and can be changed later through the properties. The setters skip repeated values
 * and hide the matching child when given null or empty input. The click action is wrapped in a
 * debounced listener on the button.
 */
package com.melneren.oneapp.xcapp.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import instrumentation.view.click.listener.clickWithDebounce
import com.melneren.one_ui.extentions.lazyFindViewById
import com.melneren.oneapp.xcapp.LayoutIds
import com.melneren.oneapp.xcapp.XcappIds
import com.melneren.oneapp.xcapp.XcappStyleables

class XcappLockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val bannerImageView: AppCompatImageView by lazyFindViewById(XcappIds.xcapp_banner)
    private val descriptionTextView: AppCompatTextView by lazyFindViewById(XcappIds.xcapp_description)
    private val primaryButton: MaterialButton by lazyFindViewById(XcappIds.xcapp_button_primary)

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
     * An empty or null name hides the button. For example, primaryButtonName = "" sets it to GONE,
     * while a later "OK" shows it again with that text.
     */
    var primaryButtonName: String? = null
        set(value) {
            if (field != value) {
                field = value
                if (value == null || value.isEmpty()) primaryButton.visibility = View.GONE
                else {
                    primaryButton.visibility = View.VISIBLE
                    primaryButton.text = value
                }
            }
        }

    /**
     * Every new value installs a new debounced listener, and null leaves a listener that does
     * nothing.
     */
    var onPrimaryButtonClick: (() -> Unit)? = null
        set(value) {
            if (field != value) {
                field = value
                primaryButton.clickWithDebounce(PrimaryClickListener(value))
            }
        }

    init {
        // Inflating first gives the setters below their child views. An attribute left out yields
        // null, which equals the initial field, so the layout's own visibility is left untouched.
        LayoutInflater.from(context).inflate(LayoutIds.layout_xcapplockview, this, true)
        val array =
            context.obtainStyledAttributes(attrs, XcappStyleables.Xcapp)
        banner = array.getDrawable(XcappStyleables.Xcapp_banner)
        description = array.getText(XcappStyleables.Xcapp_description)
        primaryButtonName = array.getString(XcappStyleables.Xcapp_primaryButtonName)
        // Recycled only after all three attributes are read.
        array.recycle()
    }

    /**
     * Holds the action captured when onPrimaryButtonClick was set, so a later change needs a new
     * listener rather than changing this one.
     */
    private class PrimaryClickListener (private val action: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            action?.invoke()
        }
    }
}
