/*
 * Shows one maintenance interval received as the "time_line_list" Parcelable extra. The screen has
 * a header with the shortened mileage, a list of that interval's maintenance tasks, and a
 * scheduling button shown only for the CURRENT interval. onCreate sets the layout and toolbar,
 * then assigns the lateinit field before setupRecyclerView and bindHeader read it.
 */
package com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import instrumentation.view.click.listener.setClickListener
import com.melneren.oneapp.R
import com.melneren.oneapp.model.dealer.ScheduleMaintenanceDetails
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceActivity
import kotlinx.android.synthetic.main.activity_maintenance_timeline_detail.*
import java.text.DecimalFormat
import kotlin.math.ln
import kotlin.math.pow

class MaintenanceTimelineDetailActivity : UiBaseActivity() {

    /**
     * Assigned in onCreate from the intent extra; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scheduleMaintenanceDetails: ScheduleMaintenanceDetails


    private fun setupRecyclerView() {

        val mLayoutManager = LinearLayoutManager(applicationContext)
        rv_detailList.layoutManager = mLayoutManager
        // Tells RecyclerView that item changes do not resize the list view itself.
        rv_detailList.setHasFixedSize(true)
        val list = scheduleMaintenanceDetails.maintenanceTasks
        rv_detailList.adapter = MaintenanceTimelineDetailsAdapter(list, this)
    }

    private fun bindHeader(scheduleMaintenanceDetails: ScheduleMaintenanceDetails) {
        val serviceIntervalTime =
                formatMileage(scheduleMaintenanceDetails.intervalMileage.toLong())
        // The title uses the shortened mileage, e.g. "15k" for 15000.
        supportActionBar?.title =
                getString(R.string.maintenance_detail_header_text, serviceIntervalTime)

        textHeader.text = getString(
                R.string.maintenance_detail_sub_header_text, serviceIntervalTime,
                scheduleMaintenanceDetails.mileageUnit,
                scheduleMaintenanceDetails.serviceIntervalTime,
                scheduleMaintenanceDetails.timeUnit
        )

        // The button is made visible only for the "CURRENT" interval; otherwise it keeps the
        // layout's visibility. The click listener below is attached in both cases.
        if (scheduleMaintenanceDetails.interval == "CURRENT") {
            scheduleMaintButton.visibility = View.VISIBLE
        }

        scheduleMaintButton.setClickListener {
            startActivity(
                    Intent(
                            this,
                            ScheduleMaintenanceActivity::class.java
                    )
            )
        }



    }

    // Shortens a mileage with a metric suffix, e.g. 15000 -> "15k".
    fun formatMileage(count: Long): String? {
        // Same scheme as the timeline adapter's formatCount: values below 1000 come back as plain
        // digits, e.g. 800 -> "800".
        if (count < 1000) return "" + count
        val exp = (ln(count.toDouble()) / ln(1000.0)).toInt()
        val formatCount = DecimalFormat("0.#")
                .format(count / 1000.0.pow(exp.toDouble()))
        return String.format("%s%c", formatCount, "kMBTPE"[exp - 1]);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_timeline_detail)
        val toolbar = findViewById<Toolbar>(R.id.timeline_details_tool_bar)
        setupToolbar(toolbar)

        // The !! throws NullPointerException when the activity is started without this extra.
        scheduleMaintenanceDetails =
                intent?.extras?.getParcelable("time_line_list")!!

        setupRecyclerView()
        bindHeader(scheduleMaintenanceDetails)
    }

}
