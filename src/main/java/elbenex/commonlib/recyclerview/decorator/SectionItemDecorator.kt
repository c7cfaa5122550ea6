/*
 * Draws a divider below each child whose view holder implements DividerSuppressible and returns
 * false, and reserves that much space under it. getItemOffsets and onDraw share one skip test, so
 * the reserved space and the drawing always match.
 */
package elbenex.commonlib.recyclerview.decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SectionItemDecorator(private val context: Context) : RecyclerView.ItemDecoration() {
    private var divider: Drawable?
    private val dividerAttrs = intArrayOf(android.R.attr.listDivider)

    /**
     * Reads the theme's listDivider once; the drawable may be null, and then every offset is 0 and
     * nothing is drawn.
     */
    init {
        val dividerObject = context.obtainStyledAttributes(dividerAttrs)
        divider = dividerObject.getDrawable(0)
        dividerObject.recycle()
    }

    /**
     * Holders that don't implement the interface are skipped, so a child gets a divider only when
     * its holder opts in.
     */
    private fun shouldSkipDivider(parent: RecyclerView, view: View): Boolean {
        val childViewHolder = parent.getChildViewHolder(view)
        return if (childViewHolder is DividerSuppressible) {
            childViewHolder.isDividerSuppressed()
        } else {
            true
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (shouldSkipDivider(parent, view))
            outRect.set(0, 0, 0, 0)
        else
            outRect.set(0, 0, 0, divider?.intrinsicHeight?: 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        val nCount = parent.childCount
        for (i in 0 until nCount) {
            val child = parent.getChildAt(i)

            // check if this view need to hide a divider
            if (shouldSkipDivider(parent, child)) continue

            // if not hide the divider
            val params = child.layoutParams as RecyclerView.LayoutParams

            // Starts below the bottom margin, inside the gap made by getItemOffsets: bottom 400,
            // margin 8 and height 2 give a divider from 408 to 410.
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + (divider?.intrinsicHeight?: 0)

            divider?.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider?.draw(c)
        }
    }
}
