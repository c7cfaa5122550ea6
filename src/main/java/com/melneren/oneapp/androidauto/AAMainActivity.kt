/*
 * Hosts the Android Auto screens. It owns the root menu adapter, swaps AABaseFragment screens into
 * R.id.container and implements RootMenuView, so fragments can toggle progress, set titles, pass
 * appointments and select menu items. onCreate restores the menu position, the menu items and the
 * home-screen flag from the bundle that onSaveInstanceState writes under the same keys. It then
 * shows AAHomescreenFragment unless a menu item had been selected. Last, it starts a dedicated
 * HandlerThread that receives car connection callbacks, and these callbacks only log head-unit
 * details.
 */
package com.melneren.oneapp.androidauto

import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.google.android.apps.auto.sdk.CarActivity
import com.google.android.apps.auto.sdk.car.Car
import com.google.android.apps.auto.sdk.car.CarConnectionObserver
import com.google.android.apps.auto.sdk.car.CarInfo2
import com.melneren.oneapp.R
import com.melneren.oneapp.androidauto.homescreen.AAHomescreenFragment
import com.melneren.oneapp.model.dealer.BookedAppointment
import app.sdk.logging.AppLogger
import org.jetbrains.anko.withAlpha
import java.util.Arrays
import kotlin.math.roundToInt

class AAMainActivity : CarActivity(), RootMenuView {

    private lateinit var centralProgressBar: FrameLayout

    /**
     * 178.5 rounds to 179, and onCreate passes it to withAlpha, so the accent color gets an alpha
     * byte of 179 out of 255.
     */
    private val cornerRadiusPx = 178.5.roundToInt()

    private val navigationManager get() = carUiController?.u()

    private val carInputManager get() = carUiController?.w()

    override fun showRootMenu() {
        navigationManager?.g()
    }

    private val menuPositionKey = "MenuPositionKey"
    /**
     * Only read from and written to the saved state in this class, which keeps it across
     * recreation.
     */
    private var menuPosition = 0

    private val menuListKey = "MenuListKey"
    private val showHomescreenKey = "ShowHomescreenKey"
    /**
     * Cleared by selectMenuItem. Once it is saved as false, a recreated activity does not lay the
     * home screen over the restored screen.
     */
    private var showHomescreen: Boolean = true

    private val rootMenuAdapter: AARootMenuItemAdapter = AARootMenuItemAdapter(this)

    override fun showFragment(fragment: AABaseFragment) {
        supportFragmentManager.beginTransaction().also {
            // The back stack name recorded here is the name that popFragmentBackstack later pops
            // back to with popBackStack(name, 0).
            it.replace(R.id.container, fragment)
            it.addToBackStack(fragment.getBackStackName())
            it.commit()
        }
    }

    override fun setObserver(rootMenuObserver: RootMenuView.MenuItemsObserver) {
        rootMenuAdapter.setObserver(rootMenuObserver)
    }

    override fun setMenuVisible(visible: Boolean) {
        centralProgressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showAppointments(appointments: List<BookedAppointment>) {
        rootMenuAdapter.updateAppointments(appointments)
    }

    override fun navigateHome() {
        // Makes the same call as showRootMenu.
        navigationManager?.g()
    }

    override fun showTitle(@StringRes titleRes: Int) {
        carInputManager?.a(this, titleRes, 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aa_activity_main)
        centralProgressBar = findViewById(R.id.central_progress_bar)

        val color = resources.getColor(R.color.colorAccent, theme)
        // Uses the accent color from the current theme with its alpha replaced by 179.
        carUiController.t().c(color.withAlpha(cornerRadiusPx))

        navigationManager?.h(rootMenuAdapter)
        // With no saved state, as on a first launch, the defaults are position 0 and showing the
        // home screen.
        menuPosition = savedInstanceState?.getInt(menuPositionKey) ?: 0
        showHomescreen = savedInstanceState?.getBoolean(showHomescreenKey) ?: true
        // Menu items are replaced only when a saved list exists; otherwise the adapter stays as
        // constructed.
        savedInstanceState?.getParcelableArrayList<AARootMenuItemAdapter.AAMenuItem>(menuListKey)
            ?.let {
                rootMenuAdapter.setMenuItems(it)
            }
        // This transaction is not added to the back stack, so the home screen is the base that
        // popping every added screen returns to.
        if (showHomescreen) {
            supportFragmentManager.beginTransaction().also {
                it.replace(R.id.container, AAHomescreenFragment())
                it.commit()
            }
        }

        // Create a thread that the 'connection to car' thread events will be delivered on
        val carConnectionThread = HandlerThread("CarActivity")
        // The thread has to be started first, because before that its looper is null and the
        // Handler could not be built. Car callbacks then run on this thread, not on the main
        // thread.
        carConnectionThread.start()
        val handler = Handler(carConnectionThread.looper)

        // If createWithHandler returns null, no connection is attempted.
        Car.createWithHandler(this, CarConnectionListener(), handler)?.connect()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(menuPositionKey, menuPosition)
        // Copied into an ArrayList because putParcelableArrayList takes that type.
        outState.putParcelableArrayList(
            menuListKey,
            ArrayList<AARootMenuItemAdapter.AAMenuItem>(rootMenuAdapter.getMenuItems())
        )
        outState.putBoolean(showHomescreenKey, showHomescreen)
    }

    override fun finishActivity() {
        navigationManager?.i()
    }

    override fun selectMenuItem(menuItem: AARootMenuItemAdapter.AAMenuItem) {
        // Selecting any item stops the home screen from being shown again when the activity is
        // recreated.
        showHomescreen = false
        rootMenuAdapter.selectItem(menuItem)
    }

    override fun popFragmentBackstack(fragment: AABaseFragment?) {
        fragment?.let {
            // Example: if a fragment is present whose tag equals the target's back stack name, the
            // stack is popped to that named entry, and flag 0 keeps that entry itself. Otherwise
            // the target is shown as a new screen. A null target pops just the top entry.
            supportFragmentManager.fragments.firstOrNull { fragmentItem -> fragmentItem.tag == it.getBackStackName() }
                ?.let {
                    supportFragmentManager.popBackStack(fragment.getBackStackName(), 0)
                } ?: run { showFragment(fragment) }
        } ?: run {
            supportFragmentManager.popBackStack()
        }
    }

    class CarConnectionListener: CarConnectionObserver() {
        override fun onCarConnected(car: Car?) {
            val carInfoManager = car?.getCarService("info") as CarInfo2
            // Driver position codes 1, 2 and 3 map to Left, Right and Center, and any other value
            // logs Unknown.
            val driverPositionString = when (carInfoManager.driverPosition) {
                1 -> "Left"
                2 -> "Right"
                3 -> "Center"
                else -> "Unknown"
            }
            // The listener only logs, at error level under the CarInfo tag, and keeps no reference
            // to the car.
            AppLogger.e("CarInfo", "Car Connected")
            AppLogger.e("CarInfo", "HU Manufacturer: " + carInfoManager.manufacturer)
            AppLogger.e("CarInfo", "HU Model: " + carInfoManager.headUnitModel)
            AppLogger.e("CarInfo", "HU Software Build: " + carInfoManager.headUnitSoftwareBuild)
            AppLogger.e("CarInfo", "HU Software Version: " + carInfoManager.headUnitSoftwareVersion)
            AppLogger.e("CarInfo", "Manufacturer: " + carInfoManager.manufacturerDisplayName)
            AppLogger.e("CarInfo", "Model: " + carInfoManager.model)
            AppLogger.e("CarInfo", "Model Year: " + carInfoManager.modelYear)
            AppLogger.e("CarInfo", "Vehicle ID (not a VIN): " + carInfoManager.vehicleId)
            AppLogger.e("CarInfo", "Driver Position: $driverPositionString")
            AppLogger.e("CarInfo", "EV Battery Capacity: " + carInfoManager.evBatteryCapacity)
            AppLogger.e("CarInfo", "EV Connector Types: " + Arrays.toString(carInfoManager.evConnectorTypes))
            AppLogger.e("CarInfo", "Fuel Capacity: " + carInfoManager.fuelCapacity)
            AppLogger.e("CarInfo", "Fuel Types: " + Arrays.toString(carInfoManager.fuelTypes))
        }

        override fun onCarDisconnected(car: Car?) {
            AppLogger.e("CarInfo", "Car Disonnected")
        }
    }
}
