/*
 * Binds one XcappApp to a list row, looking up its four child views once per holder.
 */
package com.melneren.oneapp.xcapp.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.melneren.oneapp.xcapp.XcappIds

class XcappAppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
	private val icon: AppCompatImageView = itemView.findViewById(XcappIds.app_icon)
	private val nameView: AppCompatTextView = itemView.findViewById(XcappIds.app_name)
	private val statusView: AppCompatTextView = itemView.findViewById(XcappIds.app_status)
	private val actionView: AppCompatTextView = itemView.findViewById(XcappIds.call_to_action)

	fun bind(item: XcappApp) {
		// Exactly one of action and status is visible: a true actionRequired shows the action
		// text, and false shows the status.
		if (item.actionRequired) {
			actionView.visibility = View.VISIBLE
			statusView.visibility = View.GONE
		} else {
			actionView.visibility = View.GONE
			statusView.visibility = View.VISIBLE
		}
		// With a null imageUrl nothing is loaded, so a reused holder may keep the previous row's
		// icon.
		item.imageUrl?.let {
			Picasso.get()
				.load(it)
				.into(icon)
		}
		nameView.text = item.title
		statusView.text = item.status
		actionView.text = item.action
	}
}
