/*
 * Shows DealerDetailInfo items in a RecyclerView, one data-bound row per dealer, and reports row
 * taps to an optional DealerSelectListener. onCreateViewHolder inflates the row binding, and
 * onBindViewHolder hands the dealer to the holder. With a null listener, taps do nothing.
 */
package com.melneren.oneapp.flex.ui.location.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.flex.databinding.ItemFlexSearchLocationBinding
import com.melneren.oneapp.flex.model.entity.location.DealerDetailInfo
import instrumentation.view.click.listener.setClickListener

class SearchLocationRecordAdapter(
    private var dealers: ArrayList<DealerDetailInfo>,
    private var listener: DealerSelectListener?
) : RecyclerView.Adapter<SearchLocationRecordViewHolder>() {

    override fun getItemCount(): Int {
        return dealers.size
    }

    override fun onBindViewHolder(holder: SearchLocationRecordViewHolder, position: Int) {
        val dealer = dealers[position]
        holder.bind(dealer)
        // The click listener is replaced on every bind, so a recycled row never keeps the listener
        // from its earlier dealer.
        holder.itemView.setClickListener {
            // The dealer is read from the list again when the click happens
            listener?.onDealerSelected(dealers[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchLocationRecordViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFlexSearchLocationBinding.inflate(inflater, parent, false)
        return SearchLocationRecordViewHolder(binding)
    }
}
