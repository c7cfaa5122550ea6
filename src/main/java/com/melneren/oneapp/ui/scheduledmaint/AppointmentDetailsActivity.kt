/*
 * Shows one service appointment, either a past visit or an upcoming booking, depending on the
 * boolean "isPrevItem" intent extra. onCreate injects dependencies, inflates the layout and calls
 * setUI, which reads the "appointItem" extra as a ServiceHistoryItem or a ServiceAppointItem and
 * fills or hides the matching rows. setUI also stores the dealer address and phone, which the
 * click handlers set up afterwards use to dial or open a map search. For upcoming bookings,
 * onResume refreshes the add-to-calendar button, and a confirmed cancel goes through the presenter
 * until onCancelSucceeded clears calendar entries and finishes with RESULT_OK.
 */
package com.melneren.oneapp.ui.scheduledmaint

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.adapter.RepairServiceAdapter
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.model.ServiceRepair
import com.melneren.oneapp.model.dashboard.card.ServiceAppointItem
import com.melneren.oneapp.model.dealer.Dealer
import com.melneren.oneapp.model.garage.ServiceHistoryItem
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.util.LocaleHelper
import com.melneren.oneapp.util.ToyUtil
import instrumentation.view.click.listener.ViewClickBinder
import app.calendar.CalendarEvents
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import app.common.permission.LocationPermissionChecker
import app.res.toast.ToastHelper
import dagger.android.AndroidInjection
import io.reactivex.functions.Consumer
import java.util.Locale
import java.util.StringJoiner
import javax.inject.Inject

/**
 * Acts as the presenter's view and as the map-ready callback, so one instance both receives cancel
 * results and draws the dealer marker.
 */
class AppointmentDetailsActivity : MVPBaseActivity<AppointmentDetailsPresenter>(),
    AppointmentDetailsPresenter.AppointmentDetailsView, OnMapReadyCallback {

    /**
     * Injected in onCreate and returned by createPresenter, so it is only usable after injection
     * has run.
     */
    @Inject
    lateinit var presenter: AppointmentDetailsPresenter

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Holds the phone digits shown, or the N/A string when there is none; the phone click handler
     * compares against that string to skip dialing.
     */
    private lateinit var dealerPhoneNumber: String
    /**
     * Holds the address shown, or the N/A string when empty; the address click handler uses the
     * same comparison.
     */
    private lateinit var dealerAddress: String
    private var mapFragment: SupportMapFragment? =
        supportFragmentManager.findFragmentById(R.id.apoint_details_map) as? SupportMapFragment

    /**
     * Returns the injected presenter rather than building one, so injection must happen before
     * this is called.
     */
    override fun createPresenter(): AppointmentDetailsPresenter {
        return this.presenter
    }

    /**
     * Both branches assign dealerAddress and dealerPhoneNumber, which is required because the
     * lateinit fields are read by click handlers registered after this returns.
     */
    @SuppressLint("SetTextI18n", "StaticFieldLeak")
    private fun setUI() {
        // Past visits come from service history and show odometer and repair order rows; upcoming
        // bookings show time, advisor, transportation and the calendar and cancel buttons instead.
        if (intent.getBooleanExtra("isPrevItem", false)) {
            val appointItem = intent.getParcelableExtra<ServiceHistoryItem>("appointItem")
            // The weekday is formatted in the app's chosen locale, and capitalize upper-cases only
            // the first letter, since some locales produce lowercase weekday names.
            findViewById<TextView>(ViewIds.appointment_item_date_txt).text =
                if (appointItem?.serviceDate == null) getString(R.string.Common_N_A) else SimpleDateFormat(
                    "EEEE, MMMM dd, yyyy",
                    getCurrentLocale()
                )
                    .format(appointItem.serviceDate).capitalize()
            findViewById<TextView>(ViewIds.appointment_item_time_txt).visibility = View.GONE
            findViewById<TextView>(ViewIds.appointment_item_dealer_name_txt).text =
                appointItem.servicingDealer?.servicingDealerName ?: resources.getString(R.string.Common_N_A)

            // Joins only the present parts, so missing address, city or state leave no empty comma
            // slots; for example "12 Main St", "Springfield", "IL" gives "12 Main St, Springfield,
            // IL".
            val sj = StringJoiner(", ")
            appointItem.servicingDealer?.address?.let { sj.add(it) }
            appointItem.servicingDealer?.city?.let { sj.add(it) }
            appointItem.servicingDealer?.state?.let { sj.add(it) }
            // With a country present and zip "62701", the example above becomes "12 Main St,
            // Springfield, IL 62701".
            val finalAddress = StringBuilder(sj.toString())
            // The zip code is appended only when a country is known
            appointItem.servicingDealer?.country?.let {
                finalAddress.append(" %s".format(appointItem.servicingDealer!!.zip))
            }

            // An address with no parts becomes the N/A string, which also turns off the address
            // click action.
            this.dealerAddress = if (finalAddress.isNotEmpty()) finalAddress.toString() else
                resources.getString(R.string.Common_N_A)

            findViewById<TextView>(ViewIds.appointment_item_address_txt).text = this.dealerAddress

            if (appointItem.servicingDealer?.phone == null) {
                findViewById<TextView>(ViewIds.appointment_item_phone_txt).text = resources.getString(R.string.Common_N_A)
                this.dealerPhoneNumber = resources.getString(R.string.Common_N_A)
            } else if (appointItem.servicingDealer!!.phone!!.length < 8) {
                findViewById<TextView>(ViewIds.appointment_item_phone_txt).text = appointItem.servicingDealer!!.phone
                this.dealerPhoneNumber = appointItem.servicingDealer!!.phone!!
            } else {
                // Shown as " (123) 456 7890"
                findViewById<TextView>(ViewIds.appointment_item_phone_txt).text = String.format(" (${appointItem.servicingDealer?.phone?.substring(
                    0,
                    3
                )}) ${appointItem.servicingDealer?.phone?.substring(
                    3,
                    6
                )} ${appointItem.servicingDealer?.phone?.substring(6)}")
                this.dealerPhoneNumber = appointItem.servicingDealer!!.phone!!
            }
            // Mileage and unit are joined with a space, for example 12000 and "km" give "12000
            // km".
            findViewById<TextView>(ViewIds.tv_odometer_val).text = if (appointItem.mileage == null) resources.getString(R.string.Common_N_A) else "%s %s".format(
                appointItem.mileage,
                appointItem.unit
            )

            findViewById<TextView>(ViewIds.tv_order_val).text = appointItem.roNumber ?: resources.getString(R.string.Common_N_A)
            mapFragment =
                this.supportFragmentManager.findFragmentById(R.id.apoint_details_map) as? SupportMapFragment
            // Without a "dealer" extra there are no coordinates, so the map is hidden and a
            // placeholder layout is shown instead of requesting the map.
            val dealer = intent.getParcelableExtra<Dealer>("dealer")
            if (dealer != null)
                mapFragment?.getMapAsync(this)
            else {
                mapFragment?.view?.visibility = View.GONE
                findViewById<RelativeLayout>(ViewIds.map_no_show).visibility = View.VISIBLE
            }
            findViewById<TextView>(ViewIds.appointment_advisor_txt).visibility = View.GONE
            findViewById<TextView>(ViewIds.tv_advisor_val).visibility = View.GONE
            findViewById<View>(ViewIds.advisor_line).visibility = View.GONE
            findViewById<TextView>(ViewIds.appointment_transportation_txt).visibility = View.GONE
            findViewById<View>(ViewIds.transportation_line).visibility = View.GONE
            findViewById<TextView>(ViewIds.tv_transportation_val).visibility = View.GONE
            findViewById<MaterialButton>(ViewIds.btn_add2calendar).visibility = View.GONE
            findViewById<MaterialButton>(ViewIds.cancel_appointment_txt).visibility = View.GONE
            findViewById<RecyclerView>(ViewIds.rv_services_list).layoutManager = LinearLayoutManager(this)
            // Blank operation names are dropped before each remaining name is wrapped as a
            // ServiceRepair, so an all-blank list leaves the services section hidden.
            val serviceRepair = ArrayList(appointItem?.operationsPerformed?.filter { it.isNotBlank() }?.map { servicesPerformed ->
                ServiceRepair(
                    name = servicesPerformed
                )
            }.orEmpty())
            if (serviceRepair.isNotEmpty()) {
                findViewById<RelativeLayout>(ViewIds.rl_services).visibility = View.VISIBLE
                findViewById<View>(ViewIds.services_line).visibility = View.VISIBLE
                val repairServiceAdapter = RepairServiceAdapter(
                    this,
                    serviceRepair
                )
                findViewById<RecyclerView>(ViewIds.rv_services_list).adapter = repairServiceAdapter
            }
        } else {
            // The presenter receives the appointment id, dealer code and repairs here so that
            // cancelAppointment, triggered from the dialog below, has what it needs.
            val item = intent.getParcelableExtra<ServiceAppointItem>("appointItem")
            this.presenter.appointmentId = item.appointmentId
            this.presenter.dealerID = item.dealerCode
            this.presenter.serviceRepairs = item.serviceRepairs

            findViewById<TextView>(ViewIds.appointment_item_date_txt).text = item.date
            findViewById<TextView>(ViewIds.appointment_item_time_txt).text = item.time
            findViewById<TextView>(ViewIds.appointment_item_dealer_name_txt).text = item.dealerName

            findViewById<TextView>(ViewIds.appointment_item_address_txt).text = item.address
            this.dealerAddress = item.address
            this.dealerPhoneNumber = item.phoneNO
            findViewById<TextView>(ViewIds.appointment_item_phone_txt).text = String.format(" (${item.phoneNO.substring(
                0,
                3
            )}) ${item.phoneNO.substring(
                3,
                6
            )} ${item.phoneNO.substring(6)}")
            // Odometer and repair order rows only apply to past visits, so they and their divider
            // lines are hidden.
            findViewById<TextView>(ViewIds.tv_odometer).visibility = View.GONE
            findViewById<TextView>(ViewIds.tv_order).visibility = View.GONE
            findViewById<TextView>(ViewIds.tv_odometer_val).visibility = View.GONE
            findViewById<TextView>(ViewIds.tv_order_val).visibility = View.GONE
            findViewById<View>(ViewIds.odometer_line).visibility = View.GONE
            findViewById<View>(ViewIds.order_line).visibility = View.GONE
            // Advisor and transportation rows stay at their layout default unless the booking has
            // a non-blank value.
            if (!item.advisorName.isNullOrBlank()){
                findViewById<RelativeLayout>(ViewIds.rl_advisor).visibility = View.VISIBLE
                findViewById<TextView>(ViewIds.tv_advisor_val).text = item.advisorName
            }
            if (!item.transportType.isNullOrBlank()){
                findViewById<RelativeLayout>(ViewIds.rl_transportation).visibility = View.VISIBLE
                findViewById<TextView>(ViewIds.tv_transportation_val).text = item.transportType
            }

            findViewById<RecyclerView>(ViewIds.rv_services_list).layoutManager = LinearLayoutManager(this)
            if (!item.serviceRepairs.isNullOrEmpty()) {
                findViewById<RelativeLayout>(ViewIds.rl_services).visibility = View.VISIBLE
                findViewById<View>(ViewIds.services_line).visibility = View.VISIBLE
                val repairServiceAdapter = RepairServiceAdapter(
                    this,
                    item.serviceRepairs
                )
                findViewById<RecyclerView>(ViewIds.rv_services_list).adapter = repairServiceAdapter
            }

            mapFragment =
                this.supportFragmentManager.findFragmentById(R.id.apoint_details_map) as? SupportMapFragment
            mapFragment?.getMapAsync(this)
            // The event title, description, address and reminder time all come from the booking;
            // the description fills the string resource with dealer name, comma-joined repair
            // names and advisor name.
            ViewClickBinder.setOnClickListener(findViewById<MaterialButton>(ViewIds.btn_add2calendar)) {
                analyticsLogger.logEvent(AnalyticsEvent.DAS_ADD_TO_CALENDER)
                // The event is added only when the permission checker reports true; a false result
                // does nothing.
                LocationPermissionChecker.checkPermission(this, Consumer {
                    if (it) {
                        CalendarEvents.addEvent(
                                this,
                                item.title,
                                getString(R.string.Appointment_description).format(
                                        item.dealerName,
                                        item.serviceRepairs.joinToString { servicesPerformed -> servicesPerformed.name },
                                        item.advisorName
                                ),
                                item.address,
                                item.reminderTime
                        )
                    }
                })
            }
            ViewClickBinder.setOnClickListener(findViewById<MaterialButton>(ViewIds.cancel_appointment_txt)) {
                analyticsLogger.logEvent(AnalyticsEvent.DAS_CANCEL_APPOINTMENT)
                // The confirm button calls the presenter and the negative button only closes the
                // dialog; success comes back through onCancelSucceeded.
                DialogHelper.showConfirmDialog(
                    this, null,
                    getString(R.string.Appointment_cancel_appointment_note),
                    getString(R.string.UBI_disagree_button),
                    getString(R.string.Common_no),
                    object : DialogCallback {
                        override fun onConfirmClick() {
                            presenter.cancelAppointment()
                        }

                        override fun onCancelClick() {
                        }
                    }, false
                )
            }
        }
    }

    /**
     * French maps to Canadian French, Spanish to plain "es", and anything else falls back to
     * English, which sets the past-visit date wording.
     */
    private fun getCurrentLocale(): Locale {
        return when {
            LocaleHelper.isFrench() -> {
                Locale.CANADA_FRENCH
            }
            LocaleHelper.isSpanish() -> {
                Locale("es")
            }
            else -> {
                Locale.ENGLISH
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before anything in
        // the base class can read them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appointment_details)
        ButterKnife.bind(this)
        val toolbar = findViewById<View>(ViewIds.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        // Must run before the click handlers below, because they read the lateinit address and
        // phone that setUI assigns.
        setUI()

        // A tap dials only when a real number was stored, not the N/A string.
        ViewClickBinder.setOnClickListener(findViewById<TextView>(ViewIds.appointment_item_phone_txt)) {
            if (dealerPhoneNumber != resources.getString(R.string.Common_N_A))
                ToyUtil.dialPhone(this, dealerPhoneNumber)
        }

        // Opens a map search view with the URL-encoded address, skipped when the address is the
        // N/A string.
        ViewClickBinder.setOnClickListener(findViewById<ConstraintLayout>(ViewIds.appointment_item_address)) {
            if (dealerAddress != resources.getString(R.string.Common_N_A))
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.co.in/maps?q=" + Uri.encode(dealerAddress))))
        }
        setupExitDemoButton()
    }

    /**
     * Reads the dealer coordinates from the "dealer" extra, places one marker there and moves the
     * camera to it at zoom level 15.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        intent.getParcelableExtra<Dealer>("dealer").let {
            val home = LatLng(it.lat, it.longi)
            val marker = MarkerOptions().position(home)
            googleMap?.addMarker(marker)
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(home, 15f))
        }
    }

    /**
     * Only the toolbar home item is handled, as back navigation, but every item is reported as
     * consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Runs on every resume, so returning from the calendar app updates the button; an existing
     * event matching the address and reminder time disables it with the added label.
     */
    override fun onResume() {
        super.onResume()
        if (!intent.getBooleanExtra("isPrevItem", false)) {
            val appointItem = intent.getParcelableExtra<ServiceAppointItem>("appointItem")
            appointItem?.let {
                if (CalendarEvents.hasEvents(
                        this,
                        appointItem.address,
                        appointItem.reminderTime
                    )
                ) {
                    findViewById<MaterialButton>(ViewIds.btn_add2calendar).text = getString(R.string.Appointment_added_to_calendar)
                    findViewById<MaterialButton>(ViewIds.btn_add2calendar).isEnabled = false
                } else {
                    findViewById<MaterialButton>(ViewIds.btn_add2calendar).text = getString(R.string.Appointment_add_to_calendar)
                    findViewById<MaterialButton>(ViewIds.btn_add2calendar).isEnabled = true
                }
            }
        }
    }

    /**
     * Removes calendar events matching the booking's address and reminder time, confirms with a
     * toast, and finishes with RESULT_OK so the caller can refresh.
     */
    override fun onCancelSucceeded() {
        val appointItem = intent.getParcelableExtra<ServiceAppointItem>("appointItem")
        appointItem?.let { CalendarEvents.deleteEvents(this, appointItem.address, it.reminderTime) }
        ToastHelper.showToast(this, getString(R.string.Appointment_detail_activity_cancel_confirm_message), R.drawable.toast_check)
        val returnIntent = Intent()
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }
}
