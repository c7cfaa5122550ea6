/*
 * Shows a vehicle's charge state and lets the user refresh it, start remote charging or stop power
 * mode, and open the timer, eco history and clean assist history screens. The activity is the view
 * side of ChargeManagementPresenter: onCreate draws the VehicleInfoItem from the intent, each
 * onResume asks the presenter for vehicle info and LCFS metrics, and the overridden view callbacks
 * redraw the screen. Those callbacks lead into bindChargeInfo, which picks a battery or hydrogen
 * tank background, resets the rows, then switches on plug status to choose the status text,
 * buttons and battery drawing. The battery drawing is a LayerDrawable whose layers setBatteryLevel
 * tints. While charging, a self-rescheduling Handler loop animates the layers one after another
 * for as long as bBState stays true.
 */
package com.melneren.oneapp.ui.chargemanagement

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import instrumentation.view.click.listener.ViewClickBinder

import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.evphv.realtimeStatus.RealtimeStatusRequest
import com.melneren.oneapp.model.evphv.vehicleStatus.ChargeInfoItem
import com.melneren.oneapp.model.evphv.vehicleStatus.VehicleInfoItem
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.ui.cleanassisthistory.CleanAssistHistoryActivity
import com.melneren.oneapp.ui.parkopedia.model.LCFSChargeMetricResponse
import com.melneren.oneapp.ui.solarpower.EcoHistoryActivity
import com.melneren.oneapp.ui.timersettings.TimerSettingsActivity
import com.melneren.oneapp.util.LocaleHelper

import app.dialog.DialogCallback
import app.dialog.DialogHelper
import app.res.toast.ToastHelper

import dagger.android.AndroidInjection

import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlin.math.ceil

/**
 * Implements the presenter's view interface. The injected presenter and applicationData are
 * lateinit, so AndroidInjection.inject in onCreate must run before any method here reads them, or
 * the access throws.
 */
class ChargeManagementActivity : MVPBaseActivity<ChargeManagementPresenter>(),
    ChargeManagementPresenter.ChargeManagementView {

    @Inject
    lateinit var presenter: ChargeManagementPresenter

    /**
     * Application Data
     */
    @Inject
    lateinit var applicationData: ApplicationData

    private var vehicleInfo: VehicleInfoItem? = null
    /**
     * Index of the battery layer where the charging animation starts, and to which
     * isAnimationRunning loops back after the last filled layer. It is 1 by default, and the
     * fuelType "R" path of setBatteryLevel sets it to 3.
     */
    private var layerPos = 1

    /**
     * True while the charging animation should keep going. Only the charging branch of
     * bindChargeInfo sets it true. The other plug status branches and the toolbar home item set it
     * false, so the loop in isAnimationRunning ends on its next tick.
     */
    private var bBState: Boolean = false
    /**
     * Highest layer index the charging animation fills before it loops, as computed by
     * setBatteryLevel from the charge amount; it is 0 until a level is set.
     */
    private var layPos = 0

    companion object {
        /**
         * Extra key under which the current ChargeInfoItem is handed to TimerSettingsActivity and
         * EcoHistoryActivity.
         */
        private const val chargeInfo: String = "chargeinfo"
        /**
         * Month/day/year with a 12-hour clock and an AM/PM marker, formatted in the current app
         * locale for the last refresh time.
         */
        private const val DATE_TIME_FORMAT = "MM/dd/yyyy hh:mm a"
        /**
         * showRemainingTime treats a remaining charge time equal to this value the same as a
         * missing one.
         */
        private const val TIME_CANCELED = 65535
    }

    /**
     * Polls every 100 ms, on a new Handler tied to the calling thread's looper, until the given
     * one-shot animation shows its last frame. Then, if animId is below layPos, it puts a fresh
     * animation list in layer animId + 1, starts it and polls that one; otherwise it restarts the
     * animation in layer layerPos. With layerPos 1 and layPos 4, layers 1, 2, 3 and 4 play in
     * turn, then layer 1 again, and so on. Clearing bBState is the only way shown here to end the
     * loop.
     */
    private fun isAnimationRunning(animateDrawable: AnimationDrawable, animId: Int) {

        // Checked on every tick because the loop reschedules itself; returning here drops the
        // chain.
        if (!bBState) {
            return
        }
        val handler = Handler()
        // The background is looked up again on each tick, so if bindChargeInfo has replaced it,
        // the new one is the background whose layers get swapped.
        val animateBattery = findViewById<View>(R.id.vs_battery)
        val ld = animateBattery.background as LayerDrawable

        handler.postDelayed({
            // One-shot animations stop on their last frame, so matching the current frame against
            // that frame is how the end of a layer's run is detected.
            if (animateDrawable.current == animateDrawable.getFrame(animateDrawable.numberOfFrames - 1)) {
                if (animId < layPos) {
                    ld.setDrawable(animId + 1, getDrawable(R.drawable.battery_animation_list))
                    val batteryAnimation = ld.getDrawable(animId + 1) as AnimationDrawable
                    // Each new layer gets the same fade and one-shot settings as startAnimation,
                    // so the end-of-run check above keeps working for it.
                    batteryAnimation.setEnterFadeDuration(100)
                    batteryAnimation.setExitFadeDuration(500)
                    batteryAnimation.isOneShot = true
                    batteryAnimation.start()
                    isAnimationRunning(batteryAnimation, animId + 1)
                } else {
                    // Layer layerPos still holds the drawable installed by startAnimation, so it
                    // is restarted in place rather than replaced.
                    val batteryAnimation = ld.getDrawable(layerPos) as AnimationDrawable
                    batteryAnimation.setEnterFadeDuration(100)
                    batteryAnimation.setExitFadeDuration(500)
                    batteryAnimation.isOneShot = true
                    batteryAnimation.start()
                    isAnimationRunning(batteryAnimation, layerPos)
                }
            } else {
                // The last frame is not reached yet, so the same layer is checked again in another
                // 100 ms.
                isAnimationRunning(animateDrawable, animId)
            }
        }, 100)

    }

    /**
     * Draws the charge amount into the battery background. It first resets the level layers to
     * grey through animationStopped. For fuelType "R" it stretches layer 3 against the width of
     * layer 2; for other vehicles it tints layers 1 through ceil(charge / 9), green when level is
     * 1 and blue otherwise. It also sets layPos, which bounds the charging animation, so it must
     * run before startAnimation.
     */
    private fun setBatteryLevel(charge: Int?, level: Int) {
        animationStopped()

        val animation = findViewById<View>(R.id.vs_battery)
        val ld = animation.background as LayerDrawable
        val activeVehicle = applicationData.getSelectedVehicle()

        if (activeVehicle.fuelType == "R") {
            // Fuel cell vehicle: stretch the level layer to the remaining amount
            layPos = 3
            layerPos = 3
            val icon = ld.getDrawable(layPos)

            // Layer 2 gives the full width and layer 3 is resized as a fraction of it. With a 200
            // px wide layer 2 and charge 40, the level layer becomes 80 px wide from its current
            // left edge.
            val bgDrawable = ld.getDrawable(2)
            val bgWidth = bgDrawable.dirtyBounds.right - bgDrawable.dirtyBounds.left
            // Stays null when charge is null; r.right then keeps the 0 of a new Rect.
            val paddingWidth = (charge?.let { (bgWidth * (it / 100f)).toInt() })

            val r = Rect()
            r.left = icon.dirtyBounds.left
            paddingWidth?.let { r.right = it + r.left }
            r.top = icon.dirtyBounds.top
            r.bottom = icon.dirtyBounds.bottom

            icon.bounds = r
        } else {
            // Each tinted layer covers 9 percent, rounded up. Charge 50 gives 50 / 9 = 5.56, so
            // layers 1 to 6 are tinted, and charge 100 gives 12. Charge 0 or null gives 0, and the
            // loop below does nothing.
            layPos = charge?.toFloat()?.div(9)?.let { ceil(it).toInt() } ?: 0
            // Level 1 is passed by the power supply and V2H paths, level 2 by
            // updateDistanceVisibility.
            val color = if (level == 1) getColor(R.color.battery_green) else getColor(R.color.battery_blue)
            for (i in 1..layPos) {
                val icon = ld.getDrawable(i)
                icon.setTint(color)
            }
        }
    }

    /**
     * Turns a time string into 12-hour text, reading the hour from its first two characters and
     * the minutes from characters 3 to 4. "14:05" gives "2:05 PM", "12:30" gives "12:30 PM" and
     * "00:15" gives "12:15 AM". Hours 1 to 11 keep the whole input with " AM" added, so "09:30"
     * gives "09:30 AM". Callers only pass strings longer than 4 characters, and a non-numeric hour
     * makes toInt throw NumberFormatException.
     */
    private fun getTime12HourFormat(startBattery: String): String {
        var am: String
        val answer: String

        val temp =startBattery.substring(0,2).toInt()

        when {
            temp >= 12 -> {
                am = " PM"
                if (temp == 12) {
                    answer = temp.toString() + ":" + startBattery.substring(3, 5) + am
                } else {
                    var temp_int = temp - 12
                    answer = temp_int.toString() + ":" + startBattery.substring(3, 5) + am
                }
            }
            temp == 0 -> {
                am = " AM"
                answer = 12.toString() + ":" + startBattery.substring(3, 5) + am
            }
            else -> {
                am = " AM"
                answer = startBattery + am
            }
        }
        return answer
    }

    /**
     * Splits a count of minutes into hours and minutes using the ev_hrs and ev_min strings. 135
     * gives 2, ev_hrs, 15, ev_min; anything under 60, such as 45, gives just the minutes and
     * ev_min.
     */
    private fun getTimeFormat(chargeRemaining: Int): String {
        val answer: String
        if (chargeRemaining >= 60){
            val m = chargeRemaining / 60
            val s = chargeRemaining % 60
            answer = m.toString() + getString(R.string.ev_hrs) + s.toString() + getString(R.string.ev_min)

        }else{
            answer = chargeRemaining.toString() + getString(R.string.ev_min)
        }
        return answer
    }

    /**
     * Shows or hides the lightning layer, found by its layer id in the battery background, by
     * setting its alpha to 255 or 0. Nothing happens for fuelType "R", so the hydrogen tank
     * background is never touched here.
     */
    private fun setChargingIcon(canadd: Boolean) {

        val chargingAnimation = findViewById<View>(R.id.vs_battery)
        val ld = chargingAnimation.background as LayerDrawable
        val activeVehicle = applicationData.getSelectedVehicle()

        if (activeVehicle.fuelType != "R") {

            //getting image for charging icon
            val lightningImgDrawableId = R.id.charging_icon

            val lightningImgDrawable = ld.findDrawableByLayerId(lightningImgDrawableId)

            if (canadd)
                lightningImgDrawable.alpha = 255
            else lightningImgDrawable.alpha = 0
        }
    }

    /**
     * Resets the battery drawing rather than stopping any animation. For vehicles other than
     * fuelType "R" it hides the lightning layer and tints layers 1 through 12 grey, so
     * setBatteryLevel can then re-tint only the filled ones. bBState is left as it is.
     */
    private fun animationStopped() {
        val animateBattery = findViewById<View>(R.id.vs_battery)
        val ld = animateBattery.background as LayerDrawable
        val activeVehicle = applicationData.getSelectedVehicle()

        if (activeVehicle.fuelType != "R") {
            setChargingIcon(false)
            // Reset all colour once stopped
            for (i in 1..12) {
                val icon = ld.getDrawable(i)
                icon.apply {
                    // The color filter is cleared before tinting because a filter on a drawable
                    // takes precedence over its tint and would hide the grey.
                    this.clearColorFilter()
                    this.invalidateSelf()
                    this.setTint(getColor(R.color.maskGray))
                }
            }
        }
    }

    /**
     * Runs on every onResume, so coming back from the timer, eco history or clean assist screens
     * fetches fresh vehicle info and clean assist state.
     */
    private fun loadPresenterData() {
        presenter.requestVehicleInfo()
        refreshCleanAssist()
    }

    private fun refreshCleanAssist() {
        val activeVehicle = applicationData.getSelectedVehicle()
        // The clean assist section is hidden here when LCFS is off. showChargeMetric makes
        // it visible again once metrics arrive.
        if (activeVehicle.isFeatureEnabled(Feature.LCFS)) {
            presenter.checkLcfsEligibility()
        } else {
            findViewById<LinearLayout>(R.id.clean_assist_wrapper).visibility = View.GONE
        }
    }

    /**
     * Injection comes before super.onCreate so the lateinit presenter and applicationData are set
     * before any later code here reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_charge_management)
        //get value from bundle passed
        val vehicleInfo = intent.getParcelableExtra<Parcelable>("VehicleInfo") as VehicleInfoItem
        this.vehicleInfo = vehicleInfo

        setToolBar()
        // The intent's data is drawn at once. onResume then asks the presenter for fresh status,
        // which arrives through showVehicleInfo.
        showVehicleInfo(vehicleInfo)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            // Clearing the flag before leaving ends the charging animation loop at its next tick
            // instead of letting it keep rescheduling.
            bBState = false
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns the injected instance instead of building one, so it may only be called after inject
     * has run in onCreate.
     */
    override fun createPresenter(): ChargeManagementPresenter {
        return presenter
    }

    override fun onResume() {
        super.onResume()
        loadPresenterData()
    }

    /**
     * On error, errorMessage must be non-null or the !! throws. On success the morph button goes
     * back to idle only if it is showing, and the refresh time is written, left empty when the
     * date is missing. A null vehicleInfo leaves the rest of the screen as it was.
     */
    override fun showRemoteControlResult(vehicleInfo: VehicleInfoItem?, isError: Boolean, errorMessage: String?) {
        if (isError) {
            showError(errorMessage!!)
        } else {
            if (findViewById<ChargeCircularButton>(R.id.btn_morph).getVisibility() == View.VISIBLE) {
                findViewById<ChargeCircularButton>(R.id.btn_morph).animateToIdle()
            }
            var formatDate = ""
            if (vehicleInfo?.acquisitionDateTime != null) {
                @SuppressLint("SimpleDateFormat")
                val sdf = SimpleDateFormat(DATE_TIME_FORMAT, LocaleHelper.getCurrentLocale())
                formatDate = sdf.format(vehicleInfo.acquisitionDateTime)
            }
            findViewById<TextView>(R.id.btry_refresh_time).text = formatDate
            vehicleInfo?.let {
                bindChargeInfo(vehicleInfo.chargeInfo)
            }
        }
    }

    /**
     * Writes the remaining minutes under the charging status as the remaining_charge_time label, a
     * space, the number and ev_min, so 30 gives the label, " 30" and ev_min. Null or TIME_CANCELED
     * clears that text and puts the N/A string in tv_remaining_charge_time instead. Called from
     * the charging branch of bindChargeInfo.
     */
    fun showRemainingTime(chargeRemainingAmount: Int?) {
        if (chargeRemainingAmount != null && chargeRemainingAmount != TIME_CANCELED) {
            findViewById<TextView>(R.id.charge_rest_time).text = getString(R.string.remaining_charge_time) + " " + chargeRemainingAmount.toString() + getString(R.string.ev_min)
            findViewById<TextView>(R.id.remaining_charge_time_title_txt).text = resources.getString(R.string.remaining_charge_time)
        } else {
            findViewById<TextView>(R.id.charge_rest_time).text = ""
            findViewById<TextView>(R.id.tv_remaining_charge_time).text = getString(R.string.Common_N_A)
        }
    }

    /**
     * The loading indicator started by a refresh tap is hidden before the message appears.
     */
    override fun showError(error: String) {
        hideLoading()
        this.showMessage(error)
    }

    /**
     * Only the confirm button acts, leaving the screen through onBackPressed; the cancel callback
     * is empty.
     */
    override fun showVehicleInfoUnavailable() {
        DialogHelper.showConfirmDialog(
            this,
            null,
            getString(R.string.error_communication_failed),
            getString(R.string.ok_label),
            null,
            object : DialogCallback {
                override fun onConfirmClick() {
                    onBackPressed()
                }
                override fun onCancelClick() {
                }
            },
            false
        )
    }

    override fun showToast(message: String, duration: Int) {
        ToastHelper.show(this, message, duration)
    }

    /**
     * Only connectorStatus 0 is handled, and any other value leaves the button and screen
     * unchanged. The button shows its error state, and only the cancel action of the dialog
     * returns it to idle.
     */
    override fun showRequestFailed(connectorStatus: Int) {
        if (connectorStatus == 0) {
            findViewById<ChargeCircularButton>(R.id.btn_morph).showError()
            DialogHelper.showConfirmDialog(
                this,
                getString(R.string.error_communication_failed),
                null,
                null,
                getString(R.string.Common_cancel),
                object : DialogCallback {
                    override fun onConfirmClick() {
                    }
                    override fun onCancelClick() {
                        findViewById<ChargeCircularButton>(R.id.btn_morph).animateToIdle()
                    }
                },
                false
            )
        }
    }

    /**
     * Hides the loading indicator and writes the last refresh time, empty when the date is null.
     * It then redraws everything through bindChargeInfo.
     */
    override fun showVehicleInfo(vehicleInfo: VehicleInfoItem) {
        hideLoading()
        var formatDate = ""
        if (vehicleInfo?.acquisitionDateTime != null) {
            @SuppressLint("SimpleDateFormat")
            val sdf = SimpleDateFormat(DATE_TIME_FORMAT, LocaleHelper.getCurrentLocale())
            formatDate = sdf.format(vehicleInfo.acquisitionDateTime)
        }
        findViewById<TextView>(R.id.btry_refresh_time).text = formatDate
        bindChargeInfo(vehicleInfo.chargeInfo)
    }

    /**
     * Reveals the clean assist section hidden by refreshCleanAssist and keeps the response so the
     * history row can open it. Each figure falls back to 0 when the payload or the field is null,
     * before it is put into its format string.
     */
    override fun showChargeMetric(lcfsChargeMetricResponse: LCFSChargeMetricResponse) {
        findViewById<LinearLayout>(R.id.clean_assist_wrapper).visibility = View.VISIBLE
        cleanAssistMetrics = lcfsChargeMetricResponse
        findViewById<TextView>(R.id.tv_charging_this_month).text =
            String.format(
                getString(R.string.clean_energy_charging_this_month),
                lcfsChargeMetricResponse.payload?.cleanElectricityChargedCurrentMonth ?: 0
            )
        findViewById<TextView>(R.id.tv_co2_avoided_this_month).text =
            String.format(
                getString(R.string.clean_energy_co2_avoided_this_month),
                lcfsChargeMetricResponse.payload?.co2eAvoidedCurrentMonth ?: 0
            )
        findViewById<TextView>(R.id.tv_year_to_date_co2_avoidance).text =
            String.format(
                getString(R.string.clean_energy_co2_avoided_this_year),
                lcfsChargeMetricResponse.payload?.co2eAvoidedCurrentYear ?: 0
            )
    }

    /**
     * Stays null until showChargeMetric runs. Until then, taps on the history row do
     * nothing.
     */
    private var cleanAssistMetrics: LCFSChargeMetricResponse? = null
    /**
     * Makes the remote charge toolbar the action bar so its items, including home, reach
     * onOptionsItemSelected; bindChargeInfo sets its title later.
     */
    private fun setToolBar() {
        this.setSupportActionBar(findViewById(R.id.remote_charge_toolbar))
        findViewById<Toolbar>(R.id.remote_charge_toolbar).title
    }

    /**
     * Binds the refresh image, so a tap shows the loading indicator and asks the presenter for
     * realtime status. It is bound again on every bindChargeInfo call.
     */
    private fun setOnClickListeners() {
        // Refresh listener
        ViewClickBinder.bindClick(findViewById<ImageView>(R.id.cm_refresh_image), View.OnClickListener {
            showLoading()
            RealtimeStatusRequest("", 120, 0)
            presenter.sendRealtimeStatus()
        })
    }

    /**
     * Redraws the whole screen from one ChargeInfoItem. It sets the background for the fuel type,
     * hides the rows that only some states show, and binds every click listener again so each
     * captures this item. It then fills the distances, timer text and plug icon, and lets the plug
     * status pick the status text, buttons, battery level and animation. Because the background is
     * replaced here, every later layer lookup in this class works on the drawable set by the
     * latest call.
     */
    private fun bindChargeInfo(viewModelChargeInfo: ChargeInfoItem) {
        val animateBattery = findViewById<View>(R.id.vs_battery)
        val activeVehicle = applicationData.getSelectedVehicle()

        if (activeVehicle.fuelType == "R") {
            // The two backgrounds are drawn differently: setBatteryLevel stretches layer 3 of the
            // tank but tints the numbered layers of the battery.
            animateBattery.setBackgroundResource(R.drawable.bg_hydrogen_tank)
            findViewById<TextView>(R.id.ev_distance_ac_title).text = getString(R.string.fcv_distance_ac)
            findViewById<TextView>(R.id.ev_distance_title).text = getString(R.string.fcv_distance)

        } else {
            animateBattery.setBackgroundResource(R.drawable.bg_battery)
            findViewById<TextView>(R.id.ev_distance_ac_title).text = getString(R.string.ev_distance_ac)
            findViewById<TextView>(R.id.ev_distance_title).text = getString(R.string.ev_distance)
        }

        // Defaults for each bind; the plug status branches below turn the rows they need back on.
        findViewById<LinearLayout>(R.id.remote_charge_btn_layout).visibility = View.GONE
        findViewById<Toolbar>(R.id.remote_charge_toolbar).title = resources.getString(R.string.remote_charge)
        findViewById<TextView>(R.id.charge_rest_time).visibility = View.GONE
        findViewById<LinearLayout>(R.id.remaining_charge_time).visibility = View.GONE
        findViewById<TextView>(R.id.tv_start_depart_time).visibility = View.VISIBLE

        //Hide for CY17
        if (applicationData.getSelectedVehicle().isCY17()) {
            // CY17 vehicles lose the AC distance row, the timer entry and the start or departure
            // time.
            findViewById<LinearLayout>(R.id.ev_distance_ac).visibility = View.GONE

            //Hide Timer buttons
            findViewById<LinearLayout>(R.id.timer_settings_layout).visibility = View.GONE
            findViewById<TextView>(R.id.tv_start_depart_time).visibility = View.GONE
        }

        findViewById<ImageView>(R.id.power_plug_image).let {
            it.visibility = View.INVISIBLE
        }

        // Timer settings open only for charge types other than 0 and 15, the same values that show
        // set_time_in_vehicle below.
        ViewClickBinder.bindClick(findViewById<LinearLayout>(R.id.timer_settings_layout), View.OnClickListener {
            if (viewModelChargeInfo.chargeType != 0 && viewModelChargeInfo.chargeType != 15) {
                val timerSettingsIntent = Intent(this, TimerSettingsActivity::class.java)
                timerSettingsIntent.putExtra(chargeInfo, viewModelChargeInfo)
                startActivity(timerSettingsIntent)
            }
        })

        val vehicle = applicationData.getSelectedVehicle()
        // Eco history needs both features; otherwise the row is hidden and no listener is bound.
        if (vehicle.isFeatureEnabled(Feature.ECO_HISTORY) && vehicle.isFeatureEnabled(Feature.ECO_RANKING)) {
            ViewClickBinder.bindClick(findViewById<LinearLayout>(R.id.eco_history), View.OnClickListener {
                val intent = Intent(this, EcoHistoryActivity::class.java)
                intent.putExtra(chargeInfo, viewModelChargeInfo)
                startActivity(intent)
            })
        } else {
            findViewById<LinearLayout>(R.id.eco_history).visibility = View.GONE
        }

        setOnClickListeners()

        findViewById<TextView>(R.id.battery_information_title_text).typeface = Typeface.DEFAULT_BOLD
        findViewById<TextView>(R.id.clean_assist_information_title_text).typeface = Typeface.DEFAULT_BOLD

        findViewById<TextView>(R.id.tv_ev_distance_ac).text =
            "${viewModelChargeInfo.evDistanceAC} ${viewModelChargeInfo.evDistanceUnit}"
        findViewById<TextView>(R.id.tv_ev_distance).text =
            "${viewModelChargeInfo.evDistance} ${viewModelChargeInfo.evDistanceUnit}"

        // The text is left unchanged when the item has no remaining charge time.
        viewModelChargeInfo.remainingChargeTime?.let {
            findViewById<TextView>(R.id.tv_remaining_charge_time).text = getTimeFormat(it)
        }

        // chargeWeek 1 to 7 maps to Monday through Sunday. Any other value gives an empty day, so
        // the time text then starts with ", ".
        val chargeDay = when (viewModelChargeInfo.chargeWeek) {
            1 -> getString(R.string.monday)
            2 -> getString(R.string.tuesday)
            3 -> getString(R.string.wednesday)
            4 -> getString(R.string.thursday)
            5 -> getString(R.string.friday)
            6 -> getString(R.string.saturday)
            7 -> getString(R.string.sunday)
            else -> ""
        }

        // Any other charge type leaves tv_charge_type and tv_start_depart_time as they were.
        when (viewModelChargeInfo.chargeType) {
            1 -> {
                findViewById<TextView>(R.id.tv_charge_type).text = resources.getString(R.string.start_time)
                val startTime = viewModelChargeInfo.chargeStartTime
                // Strings of 4 characters or fewer are skipped because getTime12HourFormat reads
                // up to index 4.
                if (startTime != null && startTime.length > 4) {
                    findViewById<TextView>(R.id.tv_start_depart_time).text = chargeDay + ", " + getTime12HourFormat(startTime)
                }
            }
            2, 3 -> {
                findViewById<TextView>(R.id.tv_charge_type).text = resources.getString(R.string.departure_time)
                val endTime = viewModelChargeInfo.chargeEndTime
                if (endTime != null && endTime.length > 4) {
                    findViewById<TextView>(R.id.tv_start_depart_time).text = chargeDay + ", " + getTime12HourFormat(endTime)
                }
            }
            0, 15 -> {
                findViewById<TextView>(R.id.tv_start_depart_time).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_charge_type).text = getString(R.string.set_time_in_vehicle)
            }
        }

        ViewClickBinder.bindClick(findViewById<ImageView>(R.id.charge_management_info_img), View.OnClickListener {
            BottomSheetCharge().show(supportFragmentManager, "buttonSheetFragment")
        })

        // The tap does nothing until showChargeMetric has stored metrics.
        ViewClickBinder.bindClick(findViewById<LinearLayout>(R.id.your_clean_assist_history), View.OnClickListener {
            if (cleanAssistMetrics != null) {
                startActivity(CleanAssistHistoryActivity.createIntent(this, cleanAssistMetrics!!))
            }
        })

        // The same button starts charging or stops power mode, depending on the text the branches
        // below set. Either way it calls the presenter's sendRemoteControl and shows progress
        // until a result callback changes it.
        ViewClickBinder.bindClick(findViewById<ChargeCircularButton>(R.id.btn_morph), View.OnClickListener {
            presenter.sendRemoteControl()
            findViewById<ChargeCircularButton>(R.id.btn_morph).showProgress()
        })

        // Hidden by default; only plug status 73 shows the gasoline row.
        findViewById<LinearLayout>(R.id.gasoline_remaining).visibility = View.GONE
        // The lightning layer starts hidden on each bind, and only the charging branch turns it
        // back on.
        setChargingIcon(false)

        // Show the icon based on connector status
        val connectorStatus = viewModelChargeInfo.connectorStatus
        // 5 and 7 get the locked plug icon, and 4, 6 and 8 the plain one. Any other value keeps
        // the icon invisible, though plug status 36 below shows it anyway.
        if (connectorStatus == 5 || connectorStatus == 7) {
            findViewById<ImageView>(R.id.power_plug_image).let {
                it.visibility = View.VISIBLE
                it.background = getDrawable(R.drawable.startcharging_locked)
            }
        }
        if (connectorStatus == 4 || connectorStatus == 6 || connectorStatus == 8) {
            findViewById<ImageView>(R.id.power_plug_image).let {
                it.visibility = View.VISIBLE
                it.background = getDrawable(R.drawable.start_charging)
            }
        }

        // Show status based on plug status
        val chargeInfoPlugStatus = viewModelChargeInfo.plugStatus
        val plugInHistory = viewModelChargeInfo.plugInHistory
        val TMC: TextView = findViewById<TextView>(R.id.remote_charge_status_title)
        // The first matching branch wins, and a status that matches none leaves bBState and the
        // status text as before. Some values depend on plugInHistory: 76 counts only with history
        // 69, and 45 with 33 or 60 with 49 means complete. 45 or 60 with a history other than 33
        // and 49 clears the text. So 45 with history 49, or 60 with history 33, falls through
        // every branch.
        when {
            chargeInfoPlugStatus == 12 || chargeInfoPlugStatus == 32 || chargeInfoPlugStatus == 64 || (chargeInfoPlugStatus == 76 && plugInHistory == 69) -> {
                TMC.text = ""
                updateDistanceVisibility(viewModelChargeInfo)
                findViewById<LinearLayout>(R.id.remote_charge_btn_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.remaining_charge_time).visibility = View.GONE
                updateDistanceVisibility(viewModelChargeInfo)
                bBState =false
            }
            chargeInfoPlugStatus== 36 -> {
                TMC.text = resources.getString(R.string.waiting_for_charging)
                findViewById<ImageView>(R.id.power_plug_image).let {
                    it.visibility = View.VISIBLE
                    it.background = getDrawable(R.drawable.start_charging)
                }
                findViewById<LinearLayout>(R.id.remote_charge_btn_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.charge_rest_time).visibility = View.GONE
                findViewById<LinearLayout>(R.id.remaining_charge_time).visibility = View.GONE
                findViewById<ChargeCircularButton>(R.id.btn_morph).let {
                    it.visibility = View.VISIBLE
                    it.text = resources.getString(R.string.start_charging)
                }
                updateDistanceVisibility(viewModelChargeInfo)
                bBState =false
            }
            chargeInfoPlugStatus == 40 || chargeInfoPlugStatus == 56 -> {
                TMC.text = resources.getString(R.string.charging)
                findViewById<TextView>(R.id.charge_rest_time).visibility = View.VISIBLE
                showRemainingTime(viewModelChargeInfo.remainingChargeTime)
                findViewById<LinearLayout>(R.id.remote_charge_btn_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.remaining_charge_time).visibility = View.VISIBLE
                // The level is drawn here before the animation starts because startAnimation and
                // the polling loop rely on the layPos it sets. The bBState check keeps repeated
                // binds from starting a second loop. setChargingIcon(true) has to come after this
                // call, since setBatteryLevel hides the lightning layer through animationStopped.
                updateDistanceVisibility(viewModelChargeInfo)
                if (!bBState) {
                    bBState = true
                    startAnimation()
                }
                setChargingIcon(true)

            }
            (chargeInfoPlugStatus == 45 && plugInHistory == 33) || (chargeInfoPlugStatus == 60 && plugInHistory == 49) -> {
                TMC.text = resources.getString(R.string.charging_complete)
                findViewById<LinearLayout>(R.id.remaining_charge_time).visibility = View.GONE
                findViewById<LinearLayout>(R.id.remote_charge_btn_layout).visibility = View.GONE
                updateDistanceVisibility(viewModelChargeInfo)
                bBState = false
            }
            (chargeInfoPlugStatus == 45||chargeInfoPlugStatus == 60) && (plugInHistory != 33 && plugInHistory != 49) -> {
                TMC.text = ""
                findViewById<LinearLayout>(R.id.remote_charge_btn_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.remaining_charge_time).visibility = View.GONE
                updateDistanceVisibility(viewModelChargeInfo)
                bBState = false
            }
            // Both power supply modes draw the level in green through showRemainingChargeTime and
            // show the stop power mode button.
            chargeInfoPlugStatus == 72 -> {
                TMC.text = resources.getString(R.string.power_supply_ev_mode)
                showRemainingChargeTime(viewModelChargeInfo)
                bBState = false
                }
            chargeInfoPlugStatus == 73 -> {
                TMC.text = resources.getString(R.string.power_supply_hybrid_mode)
                showRemainingChargeTime(viewModelChargeInfo)
                findViewById<LinearLayout>(R.id.gasoline_remaining).visibility = View.VISIBLE
                bBState = false
                // fuelGage is written to the progress bar only when present; otherwise the bar
                // keeps its earlier value.
                viewModelChargeInfo?.let {
                    if (it.fuelGage != null)
                        findViewById<ProgressBar>(R.id.gasoline_progressbar).progress = it.fuelGage
                }
            }
            // V2H sets fixed status text and draws the level green, without the distance row
            // checks the other branches run.
            chargeInfoPlugStatus == 49 -> {
                TMC.text = "V2H Mode"
                findViewById<LinearLayout>(R.id.remote_charge_btn_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.remaining_charge_time).visibility = View.GONE
                setBatteryLevel(viewModelChargeInfo.chargeRemainingAmount, 1)
                bBState = false
            }
        }
    }

    /**
     * Used by both power supply modes. It draws the level green, relabels the remaining time row
     * as available supply time and writes batteryPowerSupplyPossibleTime as hours and minutes, so
     * 95 gives 1, ev_hrs, 35, ev_m. A null time empties the text. It then shows the morph button
     * labelled to stop power mode.
     */
    private fun showRemainingChargeTime(viewModelChargeInfo: ChargeInfoItem) {
        setBatteryLevel(viewModelChargeInfo.chargeRemainingAmount, 1)
        findViewById<LinearLayout>(R.id.remaining_charge_time).visibility = View.VISIBLE
        findViewById<TextView>(R.id.remaining_charge_time_title_txt).text = resources.getString(R.string.power_supply_available_time)
        val time = viewModelChargeInfo.batteryPowerSupplyPossibleTime
        if (time != null) {
            val hour = (time / 60).toString()
            val min = (time % 60).toString()
            findViewById<TextView>(R.id.tv_remaining_charge_time).text = hour + getString(R.string.ev_hrs) + min + getString(R.string.ev_m)
        } else {
            findViewById<TextView>(R.id.tv_remaining_charge_time).text = ""
        }
        findViewById<LinearLayout>(R.id.remote_charge_btn_layout).visibility = View.VISIBLE
        findViewById<ChargeCircularButton>(R.id.btn_morph).text= resources.getString(R.string.stop_power_mode)
    }

    /**
     * Puts a fresh animation list into layer layerPos and starts it as a one-shot, so
     * isAnimationRunning can detect its last frame, then hands it to that loop. It runs once per
     * run of the loop, because bindChargeInfo calls it only when bBState was false.
     */
    private fun startAnimation() {
        val animateBattery = findViewById<View>(R.id.vs_battery)
        val ld = animateBattery.background as LayerDrawable
        ld.setDrawable(layerPos, getDrawable(R.drawable.battery_animation_list))
        val batteryAnimation = ld.getDrawable(layerPos) as AnimationDrawable
        batteryAnimation.setEnterFadeDuration(100)
        batteryAnimation.setExitFadeDuration(500)
        batteryAnimation.setOneShot(true)
        batteryAnimation.start()
        isAnimationRunning(batteryAnimation, layerPos)

    }

    /**
     * Hides the distance and AC distance rows when evDistanceAC is null or 0.0 and there is no
     * unit. Nothing in this class makes them visible again, so a later bind with data leaves them
     * hidden. It then draws the charge level in blue.
     */
    private fun updateDistanceVisibility(vehicle: ChargeInfoItem){
        if ((vehicle.evDistanceAC == null || vehicle.evDistanceAC == 0.0) && vehicle.evDistanceUnit == null) {
            findViewById<LinearLayout>(R.id.ev_distance).visibility = View.GONE
        }
        if ((vehicle.evDistanceAC == null || vehicle.evDistanceAC == 0.0) && vehicle.evDistanceUnit == null) {
            findViewById<LinearLayout>(R.id.ev_distance_ac).visibility = View.GONE
        }
        setBatteryLevel(vehicle.chargeRemainingAmount, 2)
    }
}
