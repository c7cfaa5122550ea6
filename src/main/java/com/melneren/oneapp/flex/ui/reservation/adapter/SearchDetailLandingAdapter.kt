/*
 * Lists dealer details in a RecyclerView and reports the dealer of a tapped row to a
 * DealerSelectListener; the holder only binds the data, while the adapter sets the click handler
 * each time a row is bound.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.flex.databinding.ItemFlexSearchLocationBinding
import com.melneren.oneapp.flex.model.entity.location.DealerDetailInfo

class SearchDetailLandingAdapter : RecyclerView.Adapter<SearchDetailLandingViewHolder>() {
    /**
     * While this is null, taps on rows are ignored.
     */
    private var listener: DealerSelectListener? = null
    private var dealerInfo: ArrayList<DealerDetailInfo> = arrayListOf()

    override fun getItemCount(): Int = dealerInfo.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchDetailLandingViewHolder {
        val binding = ItemFlexSearchLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SearchDetailLandingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchDetailLandingViewHolder, position: Int) {
        holder.bind(dealerInfo[position])
        ViewClickBinder.setOnClickListener(holder.itemView) {
            // The dealer is looked up with the position captured when the row was bound, not with
            // the row's current position.
            listener?.onDealerSelected(dealerInfo[position])
        }
    }
}
