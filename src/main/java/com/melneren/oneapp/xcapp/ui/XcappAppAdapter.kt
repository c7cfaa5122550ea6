/*
 * Feeds XcappApp items into a RecyclerView. setApps replaces the whole list, each row inflates the
 * layout returned as its view type, and taps go to the optional callback.
 */
package com.melneren.oneapp.xcapp.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.bindClick
import com.melneren.oneapp.xcapp.LayoutIds

class XcappAppAdapter(private val onItemClick: ((XcappApp) -> Unit)?) : RecyclerView.Adapter<XcappAppViewHolder>() {
	private val apps = ArrayList<XcappApp>()

	/**
	 * Every row returns the layout id as its view type, so onCreateViewHolder can inflate viewType
	 * directly.
	 */
	override fun getItemViewType(position: Int): Int = LayoutIds.xcapp_app_item

	override fun getItemCount(): Int = apps.size

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): XcappAppViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
		return XcappAppViewHolder(view)
	}

	override fun onBindViewHolder(holder: XcappAppViewHolder, position: Int) {
		val item = apps[position]
		holder.bind(item)
		// The listener is rebound on every bind because holders are reused; a null callback makes
		// taps do nothing.
		holder.itemView.bindClick(View.OnClickListener { onItemClick?.invoke(item) })
	}

	fun setApps(apps: List<XcappApp>) {
		this.apps.clear()
		this.apps.addAll(apps)
		notifyDataSetChanged()
	}
}
