/*
 * Click listener that flips a bottom sheet between expanded and collapsed: any state other than
 * expanded, including hidden, dragging or settling, goes to expanded.
 */
package com.melneren.oneapp.ui.chargestation

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.widget.LinearLayout

internal class BottomSheetToggleListener(private val behavior: BottomSheetBehavior<LinearLayout>) : View.OnClickListener {
    override fun onClick(view: View) {
        if (behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

}
