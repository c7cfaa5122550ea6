package com.melneren.oneapp.util.dataBinding

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.databinding.InverseBindingListener

/**
 * A spinner's adapter over text/value items, as a layout binds it: the items, the selected item,
 * and the listener that carries the user's pick back to the bound value.
 */
class BindableSpinnerAdapter(context: Context, items: List<SpinnerItem>) :
    ArrayAdapter<BindableSpinnerAdapter.SpinnerItem>(context, android.R.layout.simple_spinner_item, items) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    /** One choice: the text shown and the value it stands for. */
    data class SpinnerItem(val text: String, val value: String) {
        override fun toString(): String = text
    }

    companion object {
        @JvmStatic
        fun setSpinnerItems(spinner: Spinner, items: List<SpinnerItem>?, selected: SpinnerItem?, listener: InverseBindingListener?) {
            val list = items ?: emptyList()
            val current = spinner.adapter as? BindableSpinnerAdapter
            if (current == null || (0 until current.count).map { current.getItem(it) } != list) {
                spinner.adapter = BindableSpinnerAdapter(spinner.context, list)
            }
            val index = list.indexOf(selected)
            if (index >= 0 && index != spinner.selectedItemPosition) {
                spinner.setSelection(index)
            }
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    listener?.onChange()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        @JvmStatic
        fun getSelectedSpinnerItem(spinner: Spinner): SpinnerItem? = spinner.selectedItem as? SpinnerItem
    }
}
