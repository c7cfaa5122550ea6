/*
 * RecyclerView view holder that keeps a data binding and uses its root view.
 */
package com.melneren.oneapp.ui.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class DataBindingViewHolder<out B : ViewDataBinding>(
    val binding: B
) : RecyclerView.ViewHolder(binding.root)
