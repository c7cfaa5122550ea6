/*
 * Draws the theme's list divider only below RecyclerView rows whose view holder is a
 * FaqQuViewHolder, leaving other rows flush. getItemOffsets reserves exactly the divider's
 * intrinsic height beneath each such row, and onDraw paints the divider into that same gap, so
 * both must use the same height and the same row test.
 */
package com.melneren.oneapp.flex.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melneren.oneapp.flex.ui.reservation.adapter.FaqQuViewHolder

class FXFaqItemDecorator(context: Context): RecyclerView.ItemDecoration() {
    private val context: Context = context
    private val listDividerAttrs: IntArray = intArrayOf(android.R.attr.listDivider)
    private var divider: Drawable? = null

    /**
     * Reads android.R.attr.listDivider from the context's theme; if the theme has none, divider
     * stays null and no space is reserved or drawn.
     */
    init {
        val typedArray = context.obtainStyledAttributes(listDividerAttrs)
        divider = typedArray.getDrawable(0)
        typedArray.recycle()
    }

    private fun isFaqItem(parent: RecyclerView, child: View): Boolean {

        val holder = parent.getChildViewHolder(child)
        return holder is FaqQuViewHolder
    }

    override fun getItemOffsets(outRect: Rect, child: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isFaqItem(parent, child)) {
            outRect.set(0, 0, 0, divider?.intrinsicHeight ?: 0)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        // For faq item list, only draw divider under the FaqQuViewHolder items
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (isFaqItem(parent, child)) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts below the child's bottom margin and spans the parent's width
                // inside its horizontal padding.
                val top = child.bottom + params.bottomMargin
                val bottom = top + (divider?.intrinsicHeight ?: 0)

                divider?.setBounds(left, top, right, bottom)
                divider?.draw(canvas)
            }
        }
    }
}
