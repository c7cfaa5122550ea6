/*
 * A PagedListView that inflates its own right-scroll layout and can show or hide a vertical
 * divider after each parent update. At construction it reads a boolean styled attribute that turns
 * this divider handling on or off. View lookups go through a lazily created map, so repeated
 * divider updates need not search the hierarchy again.
 */
package com.melneren.oneapp.androidauto.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.melneren.oneapp.R.styleable as h_2
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds

class PagedListViewRightScroll(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) : PagedListView(context, attrs, defStyleAttr, defStyleRes, R.layout.aa_paged_recycler_view_rightscroll) {
    /**
     * Defaults to true and is replaced by the styled attribute in init.
     */
    private var rightScrollEnabled = true
    /**
     * Stays null until the first findCachedViewById call creates it.
     */
    private var viewCache : HashMap<Int, View?>? = null

    /**
     * Passing zero for both style arguments applies no default style attribute or style resource.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, h_2.PagedListView, defStyleAttr, defStyleRes)
        rightScrollEnabled = try {
            // Attribute at index 6 of the PagedListView styleable
            styledAttributes.getBoolean(6, true)
        } finally {
            // The finally block recycles the TypedArray even if getBoolean throws.
            styledAttributes.recycle()
        }
        this.e()
    }

    /**
     * The parent runs first; when enabled, the divider is hidden if both checks on b hold, shown
     * if b has items (for example, 3), and hidden if it has none.
     */
    override fun i(updateScrollOnly: Boolean) {
        super.i(updateScrollOnly)
        if (this.rightScrollEnabled) {
            if (b.K() && b.J()) {
                // The !! throws if the layout has no vertical_divider view.
                findCachedViewById(ViewIds.vertical_divider)!!.visibility = View.GONE
            } else if (b.itemCount != 0) {
                findCachedViewById(ViewIds.vertical_divider)!!.visibility = View.VISIBLE
            } else {
                findCachedViewById(ViewIds.vertical_divider)!!.visibility = View.GONE
            }
            invalidate()
        }
    }

    /**
     * A null lookup is stored, but get then returns null again, so a missing view is searched on
     * every call.
     */
    public fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var retVal = viewCache?.get(id)
        if (retVal == null) {
            retVal = findViewById(id)
            viewCache?.put(id, retVal)
        }
        return retVal
    }
}
