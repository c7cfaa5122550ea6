/*
 * Lists help option strings as tappable rows and passes the tapped string to onOptionClick.
 * HelpOptionDiffUtil decides how updates are matched.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import instrumentation.view.click.listener.bindClick

import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.DataBindingAdapter
import com.melneren.oneapp.databinding.ItemSelectHelpOptionBinding

import java.util.concurrent.Executor

class SelectHelpOptionAdapter(
    var onOptionClick:(String) -> Unit,
    executor: Executor
) : DataBindingAdapter<String, ItemSelectHelpOptionBinding>(
    executor,
    HelpOptionDiffUtil()
){
    override fun bindItem(binding: ItemSelectHelpOptionBinding, position: Int) {
        binding.text = getItem(position)
        // The position captured at bind time is read again on click, so the callback gets the
        // string at that index when tapped.
        binding.root.bindClick() {
            val presentItem = getItem(position)
            onOptionClick.invoke(presentItem)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemSelectHelpOptionBinding {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_select_help_option,
            parent,
            false
        )
    }

}
