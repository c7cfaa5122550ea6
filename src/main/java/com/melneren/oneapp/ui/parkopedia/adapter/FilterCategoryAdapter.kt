/*
 * Lists parking filter categories; each row holds its own horizontal FilterOptionAdapter, created
 * when the row is inflated. Binding submits the category's options to that nested adapter and
 * forwards option taps to optionItemClick together with the category. A
 * FilterOptionItemClickPayload refreshes only the affected option cells.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.DataBindingAdapter
import com.melneren.oneapp.databinding.ItemParkingFilterCategoryBinding
import com.melneren.oneapp.ui.parkopedia.model.FilterOptionItemClickPayload
import com.melneren.oneapp.ui.parkopedia.model.ParkingFilterCategory
import com.melneren.oneapp.ui.parkopedia.model.ParkingFilterOption
import java.util.concurrent.Executor

class FilterCategoryAdapter(
  private val optionItemClick:(ParkingFilterCategory, ParkingFilterOption) -> Unit,
  executor: Executor): DataBindingAdapter<ParkingFilterCategory, ItemParkingFilterCategoryBinding>(
    executor, CategoryDiffCallback()
) {
  override fun bindItem(binding: ItemParkingFilterCategoryBinding, position: Int) {
    binding.category = getItem(position)
    // Replaced on each bind so a recycled row reports the category it now shows; the option
    // position argument is ignored.
    binding.optionsAdapter?.optionClickListener = { option, _ ->
      optionItemClick(getItem(position), option)
    }

    binding.optionsAdapter?.submitList(getItem(position).options)
  }

  override fun bindPayloads(
      binding: ItemParkingFilterCategoryBinding,
      position: Int,
      payloads: List<Any>
  ) {
    // Only the first payload is checked, and other payload types leave the row unchanged. Example:
    // moving the selection from option 2 to option 4 redraws cells 2 and 4, while prevOptionPos -1
    // (no earlier selection) redraws only the new cell.
    if(payloads[0] is FilterOptionItemClickPayload) {
      (payloads[0] as FilterOptionItemClickPayload).apply {
        if(this.prevOptionPos != -1) binding.optionsAdapter?.notifyItemChanged(this.prevOptionPos)
        binding.optionsAdapter?.notifyItemChanged(this.optionPosition)
      }
    }
  }

  override fun createBinding(
      parent: ViewGroup,
      viewType: Int
  ): ItemParkingFilterCategoryBinding {
    return DataBindingUtil.inflate<ItemParkingFilterCategoryBinding>(
        LayoutInflater.from(parent.context), R.layout.item_parking_filter_category,
        parent, false
    ).apply {
      optionsLayoutManager = LinearLayoutManager(parent.context).apply {
        orientation = RecyclerView.HORIZONTAL
      }

      // The nested adapter reuses this adapter's background executor.
      optionsAdapter = FilterOptionAdapter(backgroundExecutor)
    }
  }

}
