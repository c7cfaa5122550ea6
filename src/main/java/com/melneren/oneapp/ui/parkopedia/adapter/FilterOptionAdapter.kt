/*
 * Shows the options of one filter category as a row of data-bound cells and reports each tap
 * through optionClickListener with the option and its position.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.DataBindingAdapter
import com.melneren.oneapp.databinding.ItemParkingFilterOptionBinding
import com.melneren.oneapp.ui.parkopedia.model.ParkingFilterOption
import java.util.concurrent.Executor

class FilterOptionAdapter(executor: Executor)
  :DataBindingAdapter<ParkingFilterOption, ItemParkingFilterOptionBinding>(
    executor, OptionDiffCallBack()
) {
  /**
   * Set by the owning category row; while it is null, taps do nothing.
   */
  var optionClickListener: ((option: ParkingFilterOption, optionPos: Int) -> Unit)? = null

  override fun bindItem(binding: ItemParkingFilterOptionBinding, position: Int) {
    binding.option = getItem(position)
    ViewClickBinder.setOnClickListener(binding.root, View.OnClickListener {
      // Passes the position captured at bind time along with the option.
      optionClickListener?.invoke(getItem(position), position)
    })
  }

  override fun createBinding(parent: ViewGroup, viewType: Int): ItemParkingFilterOptionBinding {
    return DataBindingUtil.inflate<ItemParkingFilterOptionBinding>(
        LayoutInflater.from(parent.context), R.layout.item_parking_filter_option,
        parent, false
    )
  }

}
