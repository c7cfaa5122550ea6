/*
 * Shows past reservation records in a RecyclerView, one row per LandingItem, and gives each row
 * the optional action listener so that PastRecordViewHolder can pass taps on to it.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.flex.databinding.ItemFlexPastRecordBinding
import com.melneren.oneapp.flex.model.entity.reservation.LandingItem

/**
 * The list is held by reference, so a caller that changes it must also notify the adapter.
 */
class PastRecordAdapter(
    private val record: ArrayList<LandingItem> = arrayListOf(),
    private val listener: ReservationActionListener? = null
) : RecyclerView.Adapter<PastRecordViewHolder>() {
    override fun getItemCount(): Int = record.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastRecordViewHolder {
        val binding = ItemFlexPastRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PastRecordViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: PastRecordViewHolder, position: Int) {
        holder.bind(record[position])
    }
}
