/*
 * Builds a screen view that inflates its own layout, offers up to three action buttons and exposes
 * a StepCounter; unlike the home screen, it has no list. It takes its title, banner, header,
 * description and three button labels from the Xcapp XML attributes, then lets callers change each
 * of them through properties. Every setter ignores a repeated value and otherwise updates its
 * child view. Header, description and each button are hidden when given null or empty text, and
 * the banner when given null. Button actions are wrapped in debounced listeners that call the
 * stored lambda.
 */
package com.melneren.oneapp.xcapp.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import instrumentation.view.click.listener.clickWithDebounce
import com.melneren.one_ui.extentions.lazyFindViewById
import com.melneren.one_ui.widgets.StepCounter
import com.melneren.oneapp.xcapp.LayoutIds
import com.melneren.oneapp.xcapp.XcappIds
import com.melneren.oneapp.xcapp.XcappStyleables

class XcappOtherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : XcappBaseView(context, attrs, defStyleAttr) {

    private val toolbar2: Toolbar by lazyFindViewById(XcappIds.xcapp_toolbar)
    private val bannerImageView: AppCompatImageView by lazyFindViewById(XcappIds.xcapp_banner)
    private val headerTextView: AppCompatTextView by lazyFindViewById(XcappIds.xcapp_header)
    private val descriptionTextView: AppCompatTextView by lazyFindViewById(XcappIds.xcapp_description)
    private val primaryButton: MaterialButton by lazyFindViewById(XcappIds.xcapp_button_primary)
    private val secondaryButton: MaterialButton by lazyFindViewById(XcappIds.xcapp_button_secondary)
    private val tertiaryButton: MaterialButton by lazyFindViewById(XcappIds.xcapp_button_tertiary)
    /**
     * Public so that callers can drive the step counter widget directly; this class sets nothing
     * on it.
     */
    val stepCounter: StepCounter by lazyFindViewById(XcappIds.xcapp_step_counter)

    var header: String? = null
        set(value) {
            // The field starts null, so a missing header attribute is skipped and the layout's own
            // visibility stays. For example, header = "" hides the text view, and a later "Step 1"
            // shows it again.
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
     * Unlike the home screen, empty or null text hides the primary button here.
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
     * A new debounced listener is installed on each change, and null gives a listener whose click
     * does nothing.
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

    var tertiaryButtonName: String? = null
        set(value) {
            if (field != value) {
                field = value
                if (value == null || value.isEmpty()) tertiaryButton.visibility = View.GONE
                else {
                    tertiaryButton.visibility = View.VISIBLE
                    tertiaryButton.text = value
                }
            }
        }

    var onTertiaryButtonClick: (() -> Unit)? = null
        set(value) {
            if (field != value) {
                field = value
                // Follows the same pattern as the other two buttons, with its own listener class.
                // Assigning the same lambda instance again is skipped.
                tertiaryButton.clickWithDebounce(TertiaryClickListener(value))
            }
        }

    init {
        // The inflate call must come before the setters, which reach child views through
        // lazyFindViewById.
        LayoutInflater.from(context)
            .inflate(LayoutIds.layout_xcappotherview, this, true)
        val a =
            context.obtainStyledAttributes(attrs, XcappStyleables.Xcapp)
        // title and showUpNavigation are inherited setters, and showUpNavigation falls back to
        // true when the attribute is absent. The description is read with getText so that styled
        // text is kept.
        title = a.getString(XcappStyleables.Xcapp_title)
        banner = a.getDrawable(XcappStyleables.Xcapp_banner)
        header = a.getString(XcappStyleables.Xcapp_header)
        showUpNavigation = a.getBoolean(XcappStyleables.Xcapp_showUpNavigation, true)
        description = a.getText(XcappStyleables.Xcapp_description)
        primaryButtonName = a.getString(XcappStyleables.Xcapp_primaryButtonName)
        secondaryButtonName = a.getString(XcappStyleables.Xcapp_secondaryButtonName)
        // Unlike the home screen, this view also reads the tertiary label.
        tertiaryButtonName = a.getString(XcappStyleables.Xcapp_tertiaryButtonName)
        // Every attribute is read before recycling, since the array must not be used afterward.
        a.recycle()
    }

    /**
     * Each listener class only invokes the lambda captured at creation, so replacing an action
     * means installing a fresh listener.
     */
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

    private class TertiaryClickListener (private val action: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            action?.invoke()
        }
    }
}
