/*
 * Lists selectable times as radio rows and reports each tap on a row's radio button to a
 * SelectTimeListener; after a tap, at most the tapped time is selected.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.flex.ViewIds
import com.melneren.oneapp.flex.databinding.ItemFlexSelectTimeBinding
import com.melneren.oneapp.flex.model.entity.reservation.SelectableTime

class SelectTimeAdapter(private val onSelectedTimeListener: SelectTimeListener, private val selectableList: ArrayList<SelectableTime>) :
    RecyclerView.Adapter<SelectTimeHolder>() {
    override fun getItemCount(): Int = selectableList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectTimeHolder {
        val binding = ItemFlexSelectTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectTimeHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectTimeHolder, position: Int) {
        holder.bind(selectableList[position])
        // The click is bound to the radio button found by id, not to the whole row.
        ViewClickBinder.setOnClickListener(holder.itemView.findViewById<RadioButton>(ViewIds.rbtSelected)) {
            // Toggle the tapped time and clear the selection of every other time
            selectableList.forEachIndexed { index, selectableTime ->
                if (position == index) {
                    // Example: with three times, tapping the unselected middle one selects it and
                    // clears the other two; tapping it again deselects it and leaves none
                    // selected.
                    selectableTime.selected.set(!selectableTime.selected.get())
                    // Only the tapped time calls the listener, with its new state, and a null time
                    // is sent as an empty string.
                    onSelectedTimeListener.onTimeSelected(selectableTime.selectableTime.get().orEmpty(), selectableTime.selected.get())
                } else {
                    selectableTime.selected.set(false)
                }
            }
        }
    }
}
