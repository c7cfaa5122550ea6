/*
 * Diffs plain strings: equal strings are one item, so any text change becomes a remove plus an
 * insert.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import androidx.recyclerview.widget.DiffUtil

class HelpOptionDiffUtil: DiffUtil.ItemCallback<String>() {
  override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

  override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
