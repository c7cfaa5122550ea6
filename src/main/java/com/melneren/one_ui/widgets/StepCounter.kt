/*
 * Lays out a row of numbered square text views inside a ConstraintLayout and enables those up to
 * the current step. Setting count rebuilds the views and chains them horizontally, and setting
 * step switches each view's enabled state. The background resource is kept in a field so that
 * rebuilt views reuse it.
 */
package com.melneren.one_ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.setPadding

import com.melneren.one_ui.DimensionResourceIds
import com.melneren.one_ui.Styleable

/**
 * A view which shows numbered steps, enabling those up to the current step
 */
class StepCounter @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

	//Views created for each step text
	private var stepViews: Array<TextView> = emptyArray()

	//Background resource for each step indicator text
	@DrawableRes
	var stepBackground: Int = 0
		set(value) {
			field = value
			stepViews.forEach { it.setBackgroundResource(value) }
		}

	//How many steps to display
	var count: Int = -1
		set(value) {
			// Negative and unchanged values are ignored. Reassigning step reapplies the enabled
			// states to the new views, which start disabled.
			if (value != field && value >= 0) {
				field = value
				rebuildSteps(value)
				step = step
			}
		}

	//Current step
	var step: Int = -1
		set(value) {
			// Only values from 1 to the number of views are accepted; anything else leaves the
			// field and the views unchanged. With four views and step 2, views "1" and "2" are
			// enabled.
			if (value > 0 && value <= stepViews.size) {
				field = value
				stepViews.forEachIndexed { index, textView ->
					textView.isEnabled = index < value
				}
			}
		}

	init {
		context.obtainStyledAttributes(attrs, Styleable.StepCounter).apply {
			// The background is set before count so rebuildSteps picks it up, and step is set
			// after count so views exist to enable.
			stepBackground = getResourceId(Styleable.StepCounter_stepBackground, 0)
			count = getInteger(Styleable.StepCounter_numberOfSteps, -1)
			step = 1 //default to the beginning of the number steps
			recycle()
		}
	}

	private fun rebuildSteps(i: Int) {
		removeAllViews()

		val textPadding = resources.getDimensionPixelSize(DimensionResourceIds.step_counter_text_padding)
		val textPaddingEnd = resources.getDimensionPixelSize(DimensionResourceIds.step_counter_text_padding)

		stepViews = Array<TextView>(i) {
			AppCompatTextView(context).apply {
				id = View.generateViewId()
				// A zero width with ratio "w,1:1" derives the width from the height, making each
				// step square.
				layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
					dimensionRatio = "w,1:1"
					setMargins(textPaddingEnd, 0, textPaddingEnd, 0)
				}
				text = (it + 1).toString()
				setPadding(textPadding)
				setBackgroundResource(stepBackground)
				isEnabled = false
				gravity = Gravity.CENTER
			}
		}.also {
			it.forEach(::addView)
		}

		ConstraintSet().let {
			// Cloning after the views are added gives the set their ids. The packed chain then
			// keeps the steps together, centred between the parent's left and right edges.
			it.clone(this)

			stepViews.forEach { textView ->
				it.connect(textView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
			}

			it.createHorizontalChain(
				ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
				ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
				stepViews.map { textView -> textView.id }.toIntArray(),
				null,
				ConstraintSet.CHAIN_PACKED
			)

			it.applyTo(this)
		}
	}
}
