package org.braledex.android.auth.ui

import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity

open class FRBaseActivity : AppCompatActivity() {

    /**
     * Check if the input view should be hidden based on the touch event
     * @param view The view to be checked
     * @param event The touch event
     * @return True if the input view should be hidden, false otherwise
     */
    private fun shouldHideInput(view: View?, event: MotionEvent): Boolean {
        // The view location and the event coordinates are both window-relative, so they compare
        // directly. The strict bounds count a touch exactly on an edge as outside.
        if (view is EditText) {
            val w = view
            val location = IntArray(2)
            w.getLocationInWindow(location)
            val x = location[0]
            val y = location[1]
            val w1 = x + w.width
            val h1 = y + w.height
            if (event.x > x && event.x < w1 && event.y > y && event.y < h1) {
                // Keep focus on the EditText
                return false
            }
            // Clear focus from the EditText
            w.isFocusable = false
            // Turning focusable off drops the field's focus. Re-enabling touch-mode focus makes it
            // focusable again, so a later tap can refocus it.
            w.isFocusableInTouchMode = true
            return true
        }
        return false
    }

    /**
     * Override dispatchTouchEvent to handle touch events
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN can hide the keyboard. Move and up events never change focus.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (shouldHideInput(view, ev)) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view?.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }
        // Handle other touch events using the window's superDispatchTouchEvent
        return window.superDispatchTouchEvent(ev) || onTouchEvent(ev)
    }
}
