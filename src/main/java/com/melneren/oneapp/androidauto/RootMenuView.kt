/*
 * Declares what the root car screen offers to its collaborators: showing the menu and title,
 * moving between fragments and the back stack, and starting or finishing activities. The nested
 * MenuItemsObserver receives the adapter's sorted item list after each change.
 */
package com.melneren.oneapp.androidauto

import android.content.Intent
import androidx.annotation.StringRes
import com.melneren.oneapp.model.dealer.BookedAppointment

interface RootMenuView {
    fun showRootMenu()
    fun setMenuVisible(isVisible: Boolean)
    fun setObserver(observer: RootMenuView.MenuItemsObserver)
    fun showAppointments(appointments: List<BookedAppointment>)
    fun selectMenuItem(item: AARootMenuItemAdapter.AAMenuItem)
    fun showTitle(@StringRes titleId: Int)
    fun showFragment(fragment: AABaseFragment)
    fun navigateHome()
    fun popFragmentBackstack(fragment: AABaseFragment? = null)
    fun finishActivity()
    fun startActivity(intent: Intent)

    interface MenuItemsObserver {
        fun onItemsChanged(itemList: List<AARootMenuItemAdapter.AAMenuItem>)
    }
}
