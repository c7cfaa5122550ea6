/*
 * Keys help options by action; an option whose action is unchanged but whose other fields differ
 * is rebound in place.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melneren.oneapp.ui.parkopedia.model.HelpOptions

class ItemHelpOptionsDiffUtil: DiffUtil.ItemCallback<HelpOptions>() {
  override fun areItemsTheSame(oldItem: HelpOptions, newItem: HelpOptions) = oldItem.action == newItem.action

  override fun areContentsTheSame(oldItem: HelpOptions, newItem: HelpOptions) = oldItem == newItem
}
