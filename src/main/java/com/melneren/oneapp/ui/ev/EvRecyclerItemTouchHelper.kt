/*
 * Keeps ItemTouchHelper's swipe visuals on a schedule holder's foreground view. onSelectedChanged
 * prepares that view when a swipe or drag starts, onChildDraw and onChildDrawOver move it by dX
 * and dY on each frame, and clearView resets it when the interaction ends. Every hook casts the
 * holder to ScheduleHolder, so any other holder type throws ClassCastException.
 */
package com.melneren.oneapp.ui.ev

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Touch callback for climate schedule items: only the holder's foreground view
 * is moved and drawn, and swipes are reported to the listener.
 */
class EvRecyclerItemTouchHelper(
    dragDirs: Int,
    swipeDirs: Int,
    private val listener: SwipeListener
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val scheduleHolder = viewHolder as EvClimateScheduleAdapter.ScheduleHolder
        val foregroundView = scheduleHolder.getForegroundView()
        getDefaultUIUtil().clearView(foregroundView)
    }

    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val scheduleHolder = viewHolder as EvClimateScheduleAdapter.ScheduleHolder
        val foregroundView = scheduleHolder.getForegroundView()
        getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onChildDrawOver(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val scheduleHolder = viewHolder as EvClimateScheduleAdapter.ScheduleHolder
        val foregroundView = scheduleHolder.getForegroundView()
        getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // A null holder arrives when the interaction ends, and nothing is done then; super is not
        // called in either case.
        viewHolder?.let {
            val scheduleHolder = it as EvClimateScheduleAdapter.ScheduleHolder
            val foregroundView = scheduleHolder.getForegroundView()
            getDefaultUIUtil().onSelected(foregroundView)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // adapterPosition can be RecyclerView.NO_POSITION if the item's data changed before the
        // next layout, and it is passed on unchecked.
        val position = viewHolder.adapterPosition
        listener.onItemSwiped(viewHolder, direction, position)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Accepts every drag target but moves nothing in the adapter.
        return true
    }

    /**
     * Interface for listening to swipe actions.
     */
    interface SwipeListener {
        /**
         * direction is the ItemTouchHelper flag for the swipe, such as LEFT or RIGHT, and position
         * is the adapter position read when the swipe completed.
         */
        fun onItemSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)
    }
}
