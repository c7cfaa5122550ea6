/*
 * Binds a TFSMessageItem to a data-binding message card. onCreateViewHolder inflates
 * ItemTfsMessageBinding, and each TfsMessageViewHolder creates one TfsMessageViewModel attached to
 * its binding. onBindViewHolder passes the item to that view model and installs a touch listener.
 * The view model receives clickListener as it is when the holder is built, so setClickListener has
 * to be called before holders are created for the listener to reach them.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.ItemTfsMessageBinding
import com.melneren.oneapp.extensions.lifecycleOwner
import com.melneren.oneapp.model.dashboard.card.TFSMessageItem
import me.drakeet.multitype.ItemViewBinder
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class TfsMessageViewBinder(private val itemListener: RecyclerItemCallback?) :
    ItemViewBinder<TFSMessageItem, TfsMessageViewBinder.TfsMessageViewHolder>() {

    private var clickListener: TfsMessageClickListener? = null

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    fun setClickListener(tfsMessageClickListener: TfsMessageClickListener): TfsMessageViewBinder {
        this.clickListener = tfsMessageClickListener
        return this
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): TfsMessageViewHolder {
        // Inflates from the parent's context; attachToRoot is false because the RecyclerView
        // attaches the row.
        val binding = ItemTfsMessageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TfsMessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TfsMessageViewHolder, item: TFSMessageItem) {
        holder.bind(item)
        holder.itemView.setOnTouchListener { _, _ ->
            itemListener?.onItemBind(holder, item)
            // Returning false leaves touch events unconsumed, so normal click handling still runs
            // after onItemBind.
            false
        }
    }

    /**
     * Declared inner so the holder reads the binder's clickListener and itemListener.
     */
    inner class TfsMessageViewHolder(binding: ItemTfsMessageBinding) :
        BaseRecyclerViewHolder(binding.root) {

        init {
            binding.root.findViewById<CardView>(ViewIds.base_card).setTag("CardView")
        }

        /**
         * Built after the first init block and before the second, in declaration order. The second
         * init block depends on this field being set.
         */
        private val viewModel =
            TfsMessageViewModel(
                clickListener = clickListener,
                listener = itemListener,
                getPosition = { getPosition(this) }
            )
        init {
            binding.viewModel = viewModel
            // Data binding observes LiveData only once a lifecycle owner is set; here it is
            // derived from the row's context.
            binding.lifecycleOwner = binding.root.context.lifecycleOwner()
        }

        /**
         * Called on every bind, so the same view model is reused across recycled items.
         */
        fun bind(item: TFSMessageItem) {
            viewModel.bind(item)
        }
    }

    interface TfsMessageClickListener {
        fun onMessageClick(item: TFSMessageItem?)
    }
}
