package com.melneren.oneapp.ui.parkopedia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.DataBindingAdapter
import com.melneren.oneapp.databinding.ItemHelpOptionsBinding
import com.melneren.oneapp.ui.parkopedia.model.HelpOptions
import com.melneren.oneapp.util.ToyUtil
import java.util.concurrent.Executor

/**
 * Lists help options; tapping a row passes that option's action to ToyUtil.handleAction. Rows are
 * diffed by ItemHelpOptionsDiffUtil, so options with the same action are updated in place.
 */
class GetHelpAdapter(
  executor: Executor,
  val context: Context
): DataBindingAdapter<HelpOptions, ItemHelpOptionsBinding>(
    executor, ItemHelpOptionsDiffUtil()
) {

  override fun bindItem(binding: ItemHelpOptionsBinding, position: Int) {
      binding.helpOptions = getItem(position)
    ViewClickBinder.setOnClickListener(binding.root, View.OnClickListener {
      // Uses the context given to the constructor, not the parent view's, to perform the action.
      ToyUtil.handleAction(context, getItem(position).action)
    })
  }

  /**
   * Inflated without attaching, because RecyclerView attaches the view itself.
   */
  override fun createBinding(parent: ViewGroup, viewType: Int): ItemHelpOptionsBinding {
    return DataBindingUtil.inflate<ItemHelpOptionsBinding>(
        LayoutInflater.from(parent.context), R.layout.item_help_options,
        parent, false
    )
  }
}
