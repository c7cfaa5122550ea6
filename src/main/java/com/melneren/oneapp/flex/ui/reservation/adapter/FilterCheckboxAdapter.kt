/*
 * Lists CheckBoxFilter rows and reports which ones are checked; the list is empty by default.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melneren.oneapp.flex.databinding.ItemFlexCheckFilterBinding
import com.melneren.oneapp.flex.model.entity.reservation.CheckBoxFilter

import java.util.ArrayList

class FilterCheckboxAdapter(private val checkBoxes: ArrayList<CheckBoxFilter> = arrayListOf()) :
    RecyclerView.Adapter<FilterCheckViewHolder>() {
    override fun onBindViewHolder(holder: FilterCheckViewHolder, position: Int) {
        holder.bind(checkBoxes[position])
    }

    /**
     * Returns a new list of the filters whose check flag reads true at call time, in their
     * original order; if none are checked, the list is empty.
     */
    fun getCheckedItems() = checkBoxes.filter {
        it.check.get()
    }

    override fun getItemCount() = checkBoxes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterCheckViewHolder {
        val binding =
            ItemFlexCheckFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterCheckViewHolder(binding)
    }
}
