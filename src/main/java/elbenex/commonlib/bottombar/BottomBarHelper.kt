/*
 * Wraps a content view together with a bottom navigation bar inflated from a shared layout, and
 * reports taps on the bar to a NavItemListener as a NavItemType. wrapWithBar (or inflate, which
 * first inflates a layout) places the content above the bar and binds it; selectType and
 * setItemVisible then act on the bound bar and do nothing if none was bound. The selected type
 * lives in the companion object, so all instances share it and a newly bound bar starts on the
 * type last chosen anywhere.
 */
package elbenex.commonlib.bottombar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.res.R

class BottomBarHelper {

    companion object {
        /**
         * Only stored and returned here; nothing in this class reads it.
         */
        private var barVisible = false
        private var currentType: NavItemType = NavItemType.VEHICLE

        fun isBarVisible() = barVisible

        fun setBarVisible(visible: Boolean) {
            barVisible = visible
        }
    }

    private var navView: BottomNavigationView? = null
    private var listener: NavItemListener? = null

    private fun pageIdFor(type: NavItemType): Int {
        return when (type) {
            NavItemType.VEHICLE -> R.id.vehiclePage
            NavItemType.MOBILITY -> R.id.rentPage
            NavItemType.ALERTS -> R.id.notificationPage
            NavItemType.ACCOUNT -> R.id.profilePage
        }
    }

    /**
     * applySelection runs before the new listener is stored, so the listener it reattaches still
     * wraps the old field value; the reattach below replaces it with one built on the new
     * listener.
     */
    private fun bindView(view: View, listener: NavItemListener?) {
        navView = view.findViewById(R.id.bottomNavView)

        applySelection(currentType)
        this.listener = listener

        navView?.setOnNavigationItemSelectedListener(createSelectionListener(listener))
    }

    private fun createSelectionListener(listener: NavItemListener?): BottomNavigationView.OnNavigationItemSelectedListener {
        return BottomNavigationView.OnNavigationItemSelectedListener { item ->
            if (navView?.selectedItemId != item.itemId) {
                when (item.itemId) {
                    R.id.vehiclePage -> {
                        currentType = NavItemType.VEHICLE
                        listener?.onNavTypeSelected(NavItemType.VEHICLE)
                    }

                    R.id.rentPage -> {
                        currentType = NavItemType.MOBILITY
                        listener?.onNavTypeSelected(NavItemType.MOBILITY)
                    }

                    R.id.notificationPage -> {
                        currentType = NavItemType.ALERTS
                        listener?.onNavTypeSelected(NavItemType.ALERTS)
                    }

                    R.id.profilePage -> {
                        currentType = NavItemType.ACCOUNT
                        listener?.onNavTypeSelected(NavItemType.ACCOUNT)
                    }
                }
            }
            // Returning false tells the Material bar not to highlight the tapped item, so taps
            // only update currentType and notify, while the highlight moves through
            // applySelection.
            false
        }
    }

    private fun applySelection(type: NavItemType) {
        // Detach the listener so the programmatic selection does not notify it
        navView?.setOnNavigationItemSelectedListener(null)
        val pageId = pageIdFor(type)
        navView?.selectedItemId = pageId
        navView?.setOnNavigationItemSelectedListener(createSelectionListener(listener))
    }

    fun inflate(context: Context, layoutResID: Int, listener: NavItemListener?): View {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, so the layout's root params are dropped; wrapWithBar replaces
        // them anyway.
        val rootView = inflater.inflate(layoutResID, null)
        return wrapWithBar(context, rootView, listener)
    }

    fun wrapWithBar(context: Context, view: View, listener: NavItemListener?): View {
        val inflater = LayoutInflater.from(context)
        val bottomBar = inflater.inflate(R.layout.bottom_bar_layout, null)

        if (bottomBar is ConstraintLayout) {
            // Height 0 with top and bottom constraints makes the content fill the space from the
            // top of baseContainer down to the top of the bar.
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, 0
            ).apply {
                topToTop = R.id.baseContainer
                bottomToTop = R.id.bottomNavView
            }

            view.layoutParams = params
            // Index 0 makes the content the first child, ahead of the bar layout's own children.
            bottomBar.addView(view, 0)
            bindView(bottomBar, listener)

            return bottomBar

        } else {
            // If the bar layout's root is not a ConstraintLayout, the content comes back unwrapped
            // and nothing is bound, leaving navView null.
            return view
        }
    }

    fun setItemVisible(type: NavItemType, visible: Boolean) {
        val count = navView?.menu?.size() ?: 0
        (0..<count).forEach {
            val item = navView?.menu?.getItem(it)
            // Matches by menu item id, so a type whose page id is not in the menu changes nothing.
            if (item != null && item.itemId == pageIdFor(type)) {
                item.isVisible = visible
            }
        }
    }

    fun selectType(type: NavItemType) {
        // Stored even when no bar is bound, so a bar bound later starts on this type.
        currentType = type
        applySelection(type)
    }
}
