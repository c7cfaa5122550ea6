/*
 * Holds a dashboard row whose root view must be a DashboardCard; the cast throws
 * ClassCastException otherwise.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.view.View
import com.melneren.one_ui.widgets.DashboardCard
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder

open class DashboardCardViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
    val card: DashboardCard = itemView as DashboardCard
}
