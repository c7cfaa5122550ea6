/*
 * Binds dashboard card rows for PcfItem. The card's primary button goes to a listener supplied
 * through setPrimaryButtonClickListener, and its more action goes to the shared item callback. The
 * listener field is lateinit, so it must be set before any primary button press, or the click
 * lambda throws UninitializedPropertyAccessException.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melneren.oneapp.R
import com.melneren.oneapp.model.dashboard.card.PcfItem
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class PcfViewBinder(private val itemClickListener: RecyclerItemCallback?) : DashboardCardViewBinder<PcfItem, PcfViewBinder.PcfViewHolder>(itemClickListener) {
    private lateinit var pcfViewPrimaryButtonClickListener: PrimaryButtonClickListener

    override fun getOnImageClick(): (() -> Unit)? = TODO("Not yet implemented")

    /**
     * The returned lambda reads the field at click time, not when it is built, so a listener set
     * after binding is still used.
     */
    override fun getOnPrimaryButtonClick(): () -> Unit {
        return {
            pcfViewPrimaryButtonClickListener.onPcfClick()
        }
    }

    override fun onBindViewHolder(holder: PcfViewHolder, item: PcfItem) {
        holder.card.onPrimaryButtonClick = getOnPrimaryButtonClick()
        // Position is looked up when the more action fires, so it matches the holder's current
        // place in the list; a null callback makes the tap do nothing.
        holder.card.onMoreClick = { itemClickListener?.onItemClick(getPosition(holder), item) }
        holder.bind(item)
    }

    inner class PcfViewHolder(itemView: View) : DashboardCardViewHolder(itemView) {
        fun bind(item: PcfItem) {

        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PcfViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pcf, parent, false)
        return PcfViewHolder(view)
    }

    fun setPrimaryButtonClickListener(tempPcfViewPrimaryButtonClickListener: PrimaryButtonClickListener): PcfViewBinder {
        pcfViewPrimaryButtonClickListener = tempPcfViewPrimaryButtonClickListener
        return this
    }

    interface PrimaryButtonClickListener {
        fun onPcfClick()
    }
}
