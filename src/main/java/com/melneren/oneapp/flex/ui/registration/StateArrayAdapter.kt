/*
 * Adapts state names for a dropdown whose first entry is a placeholder. The placeholder is shown
 * in gray and cannot be selected, while all other rows are black and enabled.
 */
package com.melneren.oneapp.flex.ui.registration

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.melneren.oneapp.flex.LayoutIds

internal class StateArrayAdapter(context: Context, objects: Array<String>) :
    ArrayAdapter<String>(context, LayoutIds.item_state, objects) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        // Both colours are set explicitly because recycled views keep whatever colour they had
        // before.
        if (position == 0) {
            view.setTextColor(Color.GRAY)
        } else {
            view.setTextColor(Color.BLACK)
        }
        return view
    }

    override fun isEnabled(position: Int): Boolean {
        // Disables position 0 so the placeholder can't be picked from the dropdown.
        return position != 0
    }
}
