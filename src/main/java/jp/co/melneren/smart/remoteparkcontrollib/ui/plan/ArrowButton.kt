/*
 * Compound view that inflates the button_arrow layout into itself, with an image child for the
 * arrow and an image button as the background. The setters look up these children by id on each
 * call, which works because init has already inflated the layout. Selection tints the background
 * with the current theme color, and deselection removes the tint.
 */
package jp.co.melneren.smart.remoteparkcontrollib.ui.plan

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import extension.applyColorFilter
import jp.co.melneren.smart.remoteparkcontrollib.R
import jp.co.melneren.smart.remoteparkcontrollib.constans.ThemeColor

internal class ArrowButton(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    init {
        inflateButton(context)
    }

    private fun inflateButton(context: Context) {
        inflate(context, R.layout.button_arrow, this)
    }

    fun setArrowImage(drawable: Drawable?) {
        findViewById<ImageView>(R.id.img_arrow).setImageDrawable(drawable)
    }

    /**
     * The listener is attached to the inner background button, so taps on that button reach it,
     * not the layout itself.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        findViewById<ImageButton>(R.id.bg_button).setOnClickListener(listener)
    }

    fun setSelectedState(isSelected: Boolean) {
        val view: ImageView = findViewById<ImageButton>(R.id.bg_button)
        if (isSelected) {
            // The !! throws a NullPointerException if no theme value is set when the button is
            // selected.
            view.applyColorFilter(ThemeColor.currentTheme.value!!.color)
        } else {
            view.clearColorFilter()
        }
    }
}
