/*
 * Shows a dashboard card listing apps from an XcappManager and refreshes the list when the store
 * reports a change. Each bind remembers the item, subscribes this binder to the item's manager and
 * fills the apps view; recycling a row unsubscribes from the last bound item's manager. One binder
 * instance serves every row, so item holds only the most recent bind. Store changes rebuild the
 * list only while viewHolder is non-null.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melneren.one_ui.widgets.DashboardCard
import com.melneren.oneapp.R
import com.melneren.oneapp.model.dashboard.card.XCAppItem
import com.melneren.oneapp.xcapp.manager.XcappManager
import com.melneren.oneapp.xcapp.ui.XcappApp
import com.melneren.oneapp.xcapp.ui.XcappCardAppsView
import com.belbetra.capp.sdk.api.CAppError
import com.belbetra.capp.sdk.api.Store
import com.belbetra.capp.sdk.api.StoreListener
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class XCAppViewBinder (
        listener: RecyclerItemCallback?
) : DashboardCardViewBinder<XCAppItem, XCAppViewBinder.XCAppViewHolder>(listener), StoreListener {

    private var clickListener: XCAppClickListener? = null
    private var item: XCAppItem? = null
    private var viewHolder: XCAppViewHolder? = null

    private fun bindApps (holder: XCAppViewHolder, manager: XcappManager) {
        // Each extended app becomes an XcappApp with its id, normal icon and name; the two
        // remaining fields are empty strings.
        val apps: List<XcappApp> = manager.getExtendApps().map {
            it -> XcappApp(it.id, it.app.icon.normal, it.app.name, "", "")
        }
        holder.appsView.bindApps(apps)
    }

    /**
     * Null means the card image has no click action.
     */
    override fun getOnImageClick(): (() -> Unit)? = null

    override fun getOnPrimaryButtonClick(): () -> Unit = {
            clickListener?.onPrimaryButtonClick()
        }

    override fun onBindViewHolder(holder: XCAppViewHolder, item: XCAppItem) {
        super.onBindViewHolder(holder, item)

        this.item = item

        item.xcappManager.subscribe(this)
        bindApps(holder, item.xcappManager)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): XCAppViewHolder {

        val view = inflater.inflate(R.layout.item_xcapp, parent, false)
        return XCAppViewHolder(view)
    }

    /**
     * Unsubscribes using the most recently bound item, which need not be the item this holder
     * showed.
     */
    override fun onViewRecycled(holder: XCAppViewHolder) {
        item?.xcappManager?.unsubscribe(this)
    }

    // nothing to bind on the card for this item
    override fun bindCard(card: DashboardCard, item: XCAppItem) { }

    fun setClickListener(xcAppClickListener: XCAppClickListener): XCAppViewBinder {
        this.clickListener = xcAppClickListener
        return this
    }

    inner class XCAppViewHolder(itemView: View) : DashboardCardViewHolder(itemView) {

        /**
         * The cast assumes the card's custom view is an XcappCardAppsView; any other type throws
         * when the holder is created.
         */
        val appsView = card.customView as XcappCardAppsView
    }

    interface XCAppClickListener{
        fun onPrimaryButtonClick()
    }

    override fun onStoreChanged(store: Store?, e: CAppError?) {
        // Rebinding happens only when both a holder and a bound item are present; otherwise the
        // change is ignored.
        viewHolder?.let {
            item?.xcappManager?.let {
                mgr ->   bindApps(viewHolder!!, mgr)
            } }
    }

}
