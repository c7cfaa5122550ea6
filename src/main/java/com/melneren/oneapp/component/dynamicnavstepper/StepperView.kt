/*
 * A ViewPager whose touch interception and touch handling both return false, so a user's swipe
 * cannot change pages.
 */
package com.melneren.oneapp.component.dynamicnavstepper

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class StepperView(context: Context, attributeSet: AttributeSet): ViewPager(context, attributeSet) {

    private var mCurrentView: View? = null

    init {
        initCurrentView()
    }

    private fun initCurrentView() {
        // Set in init, before any measure pass runs.
        mCurrentView = View(context)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // When mCurrentView is set, measuring is left entirely to ViewPager with the given specs.
        if (mCurrentView == null) {
            // Size the pager to the measured height of the current view.
            var tallest = 0
            mCurrentView?.apply {
                measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                val height = measuredHeight
                if (height > tallest) {
                    tallest = height
                }
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(if (tallest > 0) tallest else 0, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false here leaves touches for child views.
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning false tells the framework this view did not consume the event.
        return false
    }
}
