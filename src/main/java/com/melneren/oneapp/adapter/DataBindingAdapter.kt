/*
 * Base for list adapters whose rows are data-binding layouts: subclasses supply createBinding and
 * bindItem, and the base wraps each binding in a DataBindingViewHolder and flushes it after every
 * bind. List differences are computed off the main thread on the given backgroundExecutor, using
 * the subclass's item callback.
 */
package com.melneren.oneapp.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.melneren.oneapp.ui.viewholder.DataBindingViewHolder
import java.util.concurrent.Executor

abstract class DataBindingAdapter<T, B : ViewDataBinding>(
    val backgroundExecutor: Executor,
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, DataBindingViewHolder<B>>(
    AsyncDifferConfig.Builder(diffCallback)
        .setBackgroundThreadExecutor(backgroundExecutor)
        .build()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<B> {
        val binding = createBinding(parent, viewType)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<B>, position: Int) {
        bindItem(holder.binding, position)
        // Applies the bound values now rather than on the next frame, so a recycled row is
        // measured and drawn with its new content.
        holder.binding.executePendingBindings()
    }

    protected abstract fun bindItem(binding: B, position: Int)

    protected open fun bindPayloads(
        binding: B,
        position: Int,
        payloads: List<Any>
    ) {
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<B>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind through bindItem; otherwise only bindPayloads
        // runs, and it does nothing unless a subclass overrides it.
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position)
        } else {
            bindPayloads(holder.binding, position, payloads)
            holder.binding.executePendingBindings()
        }
    }

    protected abstract fun createBinding(parent: ViewGroup, viewType: Int): B
}
