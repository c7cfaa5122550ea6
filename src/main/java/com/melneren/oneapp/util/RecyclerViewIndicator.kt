/*
 * Keeps an IndicatorView in step with a RecyclerView. setRecyclerView clears the view, then later
 * rebuilds the indicators and registers a scroll listener. Each time scrolling settles, the
 * selection is updated from the first completely visible item. The item count is read live from
 * the adapter.
 */
package com.melneren.oneapp.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewIndicator(context: Context, attrs: AttributeSet) : IndicatorView(context, attrs) {

    internal var recyclerView: RecyclerView? = null

    private val onScrollListener =
        object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state is acted on, so the selection changes once per settled
                // scroll instead of on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (itemCount <= 0) return

                    updateSelection()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        }

    override var currentPosition: Int
        get() {
            // Requires an attached RecyclerView with a LinearLayoutManager. Returns -1
            // (NO_POSITION) when no item is fully visible, for example when a single item is wider
            // than the view.
            val layoutManager = recyclerView!!.layoutManager as LinearLayoutManager
            return layoutManager.findFirstCompletelyVisibleItemPosition()
        }
        set(position) {
            super.currentPosition = position
        }

    override var itemCount: Int
        get() {
            return if (recyclerView == null || recyclerView!!.adapter == null) {
                0
            } else recyclerView!!.adapter!!.itemCount

        }
        set(count) {
            super.itemCount = count
        }

    /**
     * Removes any existing indicators, then, once the RecyclerView has been laid out,
     * resets the position, adds and draws all indicators and sets the scroll listener.
     * Wipes out any state, in-case re-used.
     */
    fun setRecyclerView(b: RecyclerView?) {
        removeAllViews()
        recyclerView = b
        if (recyclerView != null) {
            recyclerView!!.post {
                mLastPosition = if (itemCount > 0) 0 else -1
                refreshIndicators()
                // Removing the listener before adding it keeps only one registered when the same
                // RecyclerView is set again; the manual idle call then selects the initial item.
                b!!.removeOnScrollListener(onScrollListener)
                b.addOnScrollListener(onScrollListener)
                onScrollListener.onScrollStateChanged(b, RecyclerView.SCROLL_STATE_IDLE)
            }
        }
    }
}
