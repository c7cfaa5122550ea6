/*
 * Plain holder for the clear-all header row; ClearVehicleAdapter binds its click.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ClearAllViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
