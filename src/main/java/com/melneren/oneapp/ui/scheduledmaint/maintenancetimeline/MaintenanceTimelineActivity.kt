/*
 * Shows the maintenance schedule for one vehicle at a given mileage. onCreate reads the vehicle
 * from the intent, picks the odometer value from stored app data or from an extra, shows it
 * formatted as the last known mileage, and asks MaintenanceTimelineViewModel to load the schedule.
 * Four LiveData observers then react. The task list fills a RecyclerView, an empty result shows a
 * brand-specific no-schedule message, an error opens a dialog, and the add-mileage click opens
 * AddMileageActivity and finishes this screen.
 */
package com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.databinding.ActivityMaintenanceTimelineBinding
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_maintenance_timeline.*
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class MaintenanceTimelineActivity : UiBaseActivity() {
    companion object {

        /**
         * A non-null odoValue also sets the "checkvalue" flag, which onCreate uses to prefer this
         * value over the stored mileage; with the default null, neither extra is written.
         */
        fun createIntent(context: Context, vehicle: VehicleInfo, odoValue: String? = null): Intent =

                Intent(context, MaintenanceTimelineActivity::class.java).apply {
                    putExtra("EXTRA_VEHICLE_INFO", vehicle)

                    if (odoValue != null) {
                        putExtra("odometer", odoValue)
                        putExtra("checkvalue", true)
                    }


                }
    }

    private lateinit var dataBinding: ActivityMaintenanceTimelineBinding
    lateinit var vehicle: VehicleInfo
    @Inject
    lateinit var applicationData: ApplicationData
    private var alertDialog: AlertDialog? = null
    /**
     * Set in onCreate in either branch, always through formatOdometer.
     */
    private lateinit var lastKnownMileage: String
    /**
     * Raw odometer text chosen in onCreate; it is formatted only for display.
     */
    private var odometer: String = ""
    private val viewModel: MaintenanceTimelineViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so applicationData is filled before it is read
        // below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_maintenance_timeline)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this
        dataBinding.executePendingBindings()

        val toolbar = dataBinding.timelineToolBar
        this.setupToolbar(toolbar)

        observeViewModel(viewModel)

        val vehicleInfo =
            intent.getParcelableExtra<VehicleInfo>("EXTRA_VEHICLE_INFO")
        if (vehicleInfo != null) {
            this.vehicle = vehicleInfo
        } else {
            throw IllegalArgumentException("VehicleInfo cannot be null")
        }



        val checkexternal = intent.getBooleanExtra("checkvalue", false)

        // The stored mileage is used unless it is 0 or an odometer value was passed in
        odometer = if (applicationData.mileage[vehicle.vin] != 0 && !checkexternal) {
            applicationData.mileage[vehicle.vin].toString()
        } else {
            // For example, a stored 0 with no flag falls through to the extra, and a value passed
            // back from AddMileageActivity sets the flag and wins over any stored value.
            intent.getStringExtra("odometer")

        }

        // Either branch shows the formatted mileage and starts the schedule load; the else branch
        // takes the value straight from the extra.
        if (odometer.length > 0) {
            lastKnownMileage = formatOdometer(odometer)
            val mileage: TextView = lastKnownMielageTxt
            mileage.text = getString(R.string.last_known_mileage, lastKnownMileage)
            viewModel.loadMaintenanceSchedule(vehicle.vin, odometer)
        } else {
            lastKnownMileage = formatOdometer(intent.getStringExtra("odometer"))
            val mileage: TextView = lastKnownMielageTxt
            mileage.text = getString(R.string.last_known_mileage, lastKnownMileage)

            viewModel.loadMaintenanceSchedule(vehicle.vin, intent.getStringExtra("odometer"))

        }

        viewModel.scheduleLiveData.observe(this, { tasks ->
            val recyclerView: RecyclerView = rv_timeline_list
            val layoutManager = LinearLayoutManager(applicationContext)
            recyclerView.layoutManager = layoutManager
            recyclerView.setHasFixedSize(true)
            val adapter = MaintenanceTimelineAdapter(tasks, this)
            recyclerView.adapter = adapter
        })

        viewModel.noTasksLiveData.observe(this, { isTimelineListEmpty ->
            if (isTimelineListEmpty) {
                dataBinding.noMaintenanceLayout.visibility = View.VISIBLE


                // Both brands get the same heading text and only the note differs; for this brand
                // the note is built from HTML with a bold prefix.
                if (vehicle.isToyotaBrand) {
                    dataBinding.textNoMaintenanceSchedule.text = getString(R.string.maintence_timeline_no_factory_text)
                    dataBinding.noMaintienanceTimelineNoteText.text =
                        Html.fromHtml(
                            "<b>Note:</b> " + getString(
                                R.string.toyota_note_text
                            ), Html.FROM_HTML_MODE_COMPACT
                        )

                } else {
                    dataBinding.textNoMaintenanceSchedule.text = getString(R.string.maintence_timeline_no_factory_text)
                    dataBinding.noMaintienanceTimelineNoteText.text =
                        getString(R.string.maintenanc_lexus_note_text)
                }

            } else {
                val recyclerView: RecyclerView = rv_timeline_list
                recyclerView.visibility = View.VISIBLE
            }
        })

        viewModel.errorLiveData.observe(this, { isError ->
            if (isError) {
                // The cancel callback closes this screen, while the confirm callback does nothing.
                alertDialog = DialogHelper.showConfirmDialog(this,
                    getString(R.string.maintenance_error_title),
                    getString(R.string.maintenance_error_msg),
                    "",
                    getString(R.string.Common_ok),
                    object : DialogCallback {
                        override fun onConfirmClick() {
                        }

                        override fun onCancelClick() {
                            finish()
                        }
                    }, false
                )
            }
        })

        viewModel.clickEvent.observe(this, { isAddMileageClicked ->
            if (isAddMileageClicked) {
                // Finishing here means the timeline is rebuilt from the intent AddMileageActivity
                // sends back with the new value.
                startActivity(AddMileageActivity.createIntent(applicationContext, vehicle))
                finish()
            }


        })


    }

    /**
     * Groups digits with US separators, so "12345" becomes "12,345" and "1234.5" becomes
     * "1,234.5"; null, blank or non-numeric text gives "0".
     */
    private fun formatOdometer(odometer: String?): String {
        val formattedString: String
        formattedString = if (!odometer.isNullOrBlank()) {
            NumberFormat.getNumberInstance(Locale.US).format(odometer.toDoubleOrNull() ?: 0.0)
        } else {
            "0"
        }
        return formattedString
    }


}
