/*
 * Lays out six app cards in two rows of three, built in code with a ConstraintSet. It shows the
 * first apps of a list in order and hides cards that have no app.
 */
package com.melneren.oneapp.xcapp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.CHAIN_PACKED
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.melneren.oneapp.xcapp.DimensionResources

class XcappCardAppsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Cards are created and added before init runs, so the ConstraintSet cloned below already
     * contains them.
     */
    private val cardViews: Array<XcappAppCardView> = Array(6) { createCardView(context).apply { this@XcappCardAppsView.addView(this) } }

    init {
        val cs = ConstraintSet()
        cs.clone(this)

        var index = 0
        cardViews.forEach {
            // first row is pinned to the parent's top, second row below the first card
            if (index < 3) cs.connect(it.id, TOP, PARENT_ID, TOP)
            else cs.connect(it.id, TOP, cardViews[0].id, BOTTOM)

            // Outer cards get double padding on their outer edge. With a padding of 8 px, card 0
            // gets 16 left and 8 right, and card 2 gets 8 left and 16 right.
            val padding = resources.getDimensionPixelOffset(DimensionResources.xcapp_card_item_padding)
            if (index == 0 || index == 3) {
                it.setPadding(2 * padding, 0, padding, 0)
            } else if (index == 2 || index == 5) {
                it.setPadding(padding, 0, 2 * padding, 0)
            } else {
                it.setPadding(padding, 0, padding, 0)
            }

            // Each card takes a third of the width, and the h,3:2 ratio set in createCardView
            // derives the height from it: 300 px wide gives 200 px high.
            cs.constrainPercentWidth(it.id, 0.333333f)
            index += 1
        }

        // Packed chains keep each row's three cards side by side between the parent's edges.
        cs.createHorizontalChain(PARENT_ID, LEFT, PARENT_ID, RIGHT, intArrayOf(cardViews[0].id, cardViews[1].id, cardViews[2].id), null, CHAIN_PACKED)
        cs.createHorizontalChain(PARENT_ID, LEFT, PARENT_ID, RIGHT, intArrayOf(cardViews[3].id, cardViews[4].id, cardViews[5].id), null, CHAIN_PACKED)
        cs.applyTo(this)
    }

    fun bindApps(apps: List<XcappApp>) {
        // With fewer than six apps the trailing cards are set GONE; an empty list hides all six.
        if (apps.size < 6) {
            apps.forEachIndexed { index, app ->
                cardViews[index].visibility = View.VISIBLE
                cardViews[index].bind(app)
            }
            for (i in apps.size until 6) {
                cardViews[i].visibility = View.GONE
            }
        } else {
            // Six or more apps fill every card in order; apps past the sixth are not shown.
            cardViews.forEachIndexed { index, card ->
                card.visibility = View.VISIBLE
                card.bind(apps[index])
            }
        }
    }

    private fun createCardView(context: Context): XcappAppCardView {
        return XcappAppCardView(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                dimensionRatio = "h,3:2"
            }
            visibility = View.VISIBLE
        }
    }
}
