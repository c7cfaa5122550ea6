/*
 * Recycler adapter that shows one row per LandingItem, each bound by an ActiveRecordViewHolder
 * that forwards its clicks to the shared listener.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melneren.oneapp.flex.databinding.ItemFlexActiveRecordBinding
import com.melneren.oneapp.flex.model.entity.reservation.LandingItem

import java.util.ArrayList

/**
 * The list is held by reference and never copied, so changes to it show only after a notify call.
 */
class ActiveRecordAdapter(private val landingItems: ArrayList<LandingItem>, private val listener: ReservationCallback?)
    : RecyclerView.Adapter<ActiveRecordViewHolder>() {
    override fun onBindViewHolder(holder: ActiveRecordViewHolder, position: Int) {
        holder.bind(landingItems[position])
    }

    override fun getItemCount() = landingItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveRecordViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemFlexActiveRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActiveRecordViewHolder(binding, listener)
    }
}
