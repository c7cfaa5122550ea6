/*
 * Base for holders in the combined services carousel. Its bind accepts any BaseCardDataItem and
 * leaves the handling to subclasses.
 */
package com.melneren.oneapp.ui.newdashboard.viewholder

import android.view.View

import com.melneren.oneapp.model.dashboard.card.BaseCardDataItem

import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder

abstract class BaseServiceItemViewHolder(view: View?) :BaseRecyclerViewHolder(view){

    abstract fun bind(cardItem: BaseCardDataItem)
}
