/*
 * Backs the car app's root menu: a list of AAMenuItem entries kept sorted by their order field,
 * turned into SDK MenuItem rows on request, and mapped by id to a new fragment that replaces
 * R.id.container when a row is tapped. Every change to the list goes through setMenuItems, which
 * sorts, calls h() and then hands the new list to the registered observer. updateAppointments
 * adds, swaps or removes one appointment entry depending on how many bookings it gets.
 */
package com.melneren.oneapp.androidauto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.apps.auto.sdk.CarActivity
import com.google.android.apps.auto.sdk.MenuItem
import com.google.android.apps.auto.sdk.MenuAdapter
import com.melneren.oneapp.R
import com.melneren.oneapp.androidauto.appointment.AAApptListFragment
import com.melneren.oneapp.androidauto.appointment.AAApptOverviewFragment
import com.melneren.oneapp.androidauto.finddealer.AAFindDealerFragment
import com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineFragment
import com.melneren.oneapp.model.dealer.BookedAppointment
import java.util.function.Predicate

/**
 * Supplies the menu items shown at the root of the car app.
 */
class AARootMenuItemAdapter(private val carActivity: CarActivity) : MenuAdapter() {

    /**
     * Starts with the three fixed entries already in ascending order 1, 2, 3, since this initial
     * list does not pass through setMenuItems.
     */
    private var menuItems: List<AAMenuItem> = listOf(
        findDealerItem,
        scheduleMaintenanceItem,
        maintenanceTimelineItem
    )

    private var observer: RootMenuView.MenuItemsObserver? = null

    /**
     * Each id links a menu entry to its fragment in getFragment and is the key upsertItem and
     * removeItem match on, so ids must stay distinct.
     */
    companion object {
        private val findDealerId = "FindDealerships"
        private val scheduleMaintenanceId = "ScheduleMaintenance"
        private val yourAppointmentId = "YourAppointment"
        private val yourAppointmentsId = "YourAppointments"
        private val maintenanceTimelineId = "MaintenanceTimeline"

        private val findDealerItem =
            AAMenuItem(findDealerId, R.string.aa_menu_find_dealer, 2131231420, 1)

        private val scheduleMaintenanceItem = AAMenuItem(
            scheduleMaintenanceId,
            R.string.aa_menu_schedule_maintenance,
            R.drawable.ic_calendar_blank,
            2
        )

        private val maintenanceTimelineItem = AAMenuItem(
            maintenanceTimelineId,
            R.string.aa_menu_maintenance_timeline,
            R.drawable.ic_timeline,
            3
        )

        /**
         * Builds a new fragment on every call; the dealer search screen is reused for scheduling
         * with a true flag. An id with no branch here throws IllegalArgumentException.
         */
        fun getFragment(id: String): AABaseFragment {
            return when (id) {
                findDealerId -> AAFindDealerFragment.newInstance(false)
                scheduleMaintenanceId -> AAFindDealerFragment.newInstance(true)
                yourAppointmentId -> AAApptOverviewFragment()
                yourAppointmentsId -> AAApptListFragment()
                maintenanceTimelineId -> AAMaintenanceTimelineFragment()
                else -> throw IllegalArgumentException(
                    "Please make sure to use an ID defined by an " +
                            "AAMenuItem from this companion object. If you have added a new AAMenuItem, " +
                            "please make sure to add it to getFragment in the companion object"
                )
            }
        }

        /**
         * Needs a non-empty list, since first() throws otherwise; updateAppointments only calls it
         * for one or more bookings. Order 0 sorts the entry ahead of the fixed items, and the
         * subtitle is the first booking's service day, or null without a serviceTime. Example: two
         * bookings give id YourAppointments with the plural title.
         */
        private fun buildAppointmentItem(appointments: List<BookedAppointment>): AAMenuItem {
            return AAMenuItem(
                if (appointments.size > 1) yourAppointmentsId else yourAppointmentId,
                if (appointments.size > 1) R.string.aa_menu_multiple_appointments else R.string.aa_menu_single_appointment,
                R.drawable.ic_icon_date_check,
                0,
                appointments.first().serviceTime?.dateStringDayOnly
            )
        }
    }

    /**
     * Replaces the entry with the same id in place or appends it; where it is appended does not
     * matter because setMenuItems re-sorts by order.
     */
    private fun upsertItem(item: AAMenuItem) {
        val items = menuItems.toMutableList()
        val i = items.indexOfFirst { it.id == item.id }

        if (i > -1) {
            items[i] = item
        } else {
            items.add(item)
        }

        setMenuItems(items)
    }

    /**
     * Removes every entry with this id from a copy; an absent id leaves the list unchanged but
     * still runs setMenuItems and notifies the observer.
     */
    private fun removeItem(id: String) {
        val items = menuItems.toMutableList()
        items.removeIf(IdPredicate(id))
        setMenuItems(items)
    }

    /**
     * The title resource is resolved to a string through carActivity, while the icon resource id
     * and the nullable subtitle are passed on as stored.
     */
    override fun d(position: Int): MenuItem {
        return MenuItem.Builder()
            .d(carActivity.getString(menuItems[position].titleResId))
            .e(0)
            .b(menuItems[position].iconResId)
            .c(menuItems[position].subtitle)
            .build()
    }

    override fun e(): Int {
        return menuItems.size
    }

    /**
     * After the superclass call, replaces whatever fragment is in R.id.container with a new one
     * from getFragment for the tapped entry's id.
     */
    override fun l(position: Int) {
        super.l(position)

        val item: AAMenuItem = menuItems[position]

        val fm = carActivity.supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.container, getFragment(item.id))
        ft.commit()
    }

    /**
     * Keeps at most one appointment entry: zero bookings remove both ids, one booking upserts the
     * singular entry and drops the plural one, and two or more do the reverse. Each step runs
     * setMenuItems, so the observer can be notified twice per update.
     */
    fun updateAppointments(appointments: List<BookedAppointment>) {
        when (appointments.size) {
            0 -> {
                removeItem(yourAppointmentId)
                removeItem(yourAppointmentsId)
            }

            1 -> {
                upsertItem(buildAppointmentItem(appointments))
                removeItem(yourAppointmentsId)
            }

            else -> {
                upsertItem(buildAppointmentItem(appointments))
                removeItem(yourAppointmentId)
            }
        }
    }

    fun getMenuItems(): List<AAMenuItem> {
        return menuItems
    }

    fun selectItem(item: AAMenuItem) {
        val position = menuItems.indexOfFirst { it.id == item.id }
        l(position)
    }

    fun clearObserver() {
        observer = null
    }

    /**
     * Pushes the current list at once, so a new observer need not wait for the next change.
     */
    fun setObserver(rootMenuObserver: RootMenuView.MenuItemsObserver) {
        observer = rootMenuObserver
        observer?.onItemsChanged(menuItems)
    }

    /**
     * Assigns the sorted list before calling h() and the observer, so both see the new order;
     * sortedWith is stable, so entries with equal order keep their incoming order.
     */
    fun setMenuItems(items: List<AAMenuItem>) {
        menuItems = items.sortedWith(OrderComparator())
        h()
        observer?.onItemsChanged(menuItems)
    }

    class AAMenuItem(
        val id: String,
        @StringRes val titleResId: Int,
        @DrawableRes
        val iconResId: Int,
        val order: Int,
        val subtitle: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order must match the read order in createFromParcel: id, title, icon, order,
         * subtitle.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(titleResId)
            parcel.writeInt(iconResId)
            parcel.writeInt(order)
            parcel.writeString(subtitle)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AAMenuItem> = ParcelCreator()
        }

        class ParcelCreator : Parcelable.Creator<AAMenuItem> {
            override fun createFromParcel(source: Parcel): AAMenuItem {
                return AAMenuItem(
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<AAMenuItem?> {
                return arrayOfNulls(size)
            }

        }
    }

    private class OrderComparator : Comparator<AAMenuItem> {
        override fun compare(o1: AAMenuItem, o2: AAMenuItem): Int {
            return compareValues(o1.order, o2.order)
        }
    }

    private class IdPredicate(private val id: String) : Predicate<AAMenuItem> {
        override fun test(item: AAMenuItem): Boolean {
            return item.id == id
        }
    }
}
