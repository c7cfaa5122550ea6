package com.melneren.oneapp.ui.cleanassisthistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.databinding.ActivityCleanAssistHistoryBinding
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.ui.chargemanagement.BottomSheetCleanEnergyChargeInfo
import com.melneren.oneapp.ui.chargemanagement.BottomSheetCo2EmissionInfo
import com.melneren.oneapp.ui.chargemanagement.MonthAxisFormatter
import com.melneren.oneapp.ui.parkopedia.model.LCFSChargeMetricResponse
import com.melneren.oneapp.util.LocaleHelper
import com.melneren.oneapp.util.ToyUtil
import dagger.android.AndroidInjection
import instrumentation.view.click.listener.ViewClickBinder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.min

/**
 * Shows up to six months of clean-charging history as two bar charts: clean electricity charged
 * and CO2 avoided.
 */
class CleanAssistHistoryActivity : UiBaseActivity() {
    @Inject
    lateinit var applicationData: ApplicationData

    /**
     * The "response" key must match the key read in onCreate; a different key leaves
     * chargeMetricResponse null and both charts empty.
     */
    companion object CleanAssistIntentFactory {
        fun createIntent(context: Context, response: LCFSChargeMetricResponse): Intent {
            return Intent(context, CleanAssistHistoryActivity::class.java).apply {
                putExtras(bundleOf("response" to response))
            }
        }
    }

    private var chargeMetricResponse: LCFSChargeMetricResponse? = null
    private lateinit var activityMainBinding: ActivityCleanAssistHistoryBinding
    /**
     * Selects which field of each history item fillChart plots.
     */
    enum class ChartType {
        CLEAN_ELECTRICITY_CHARGED, CO2_AVOIDED
    }

    /**
     * Called when the activity is starting.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger Android expects injection before super.onCreate, so injected fields are set
        // before any base-class setup runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // A missing extra gives null here; populateCharts then skips filling and both charts stay
        // styled but without data.
        chargeMetricResponse = intent.extras?.getParcelable("response")
        // The content view must be set first: setupToolbar reads the binding, and the findViewById
        // lookups below need the inflated layout.
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_clean_assist_history)
        setupToolbar()
        // Styling runs before populateCharts, which then sets the X-axis label count and formatter
        // per chart.
        findViewById<BarChart>(ViewIds.bar_chart_clean_energy_charged).also { styleChart(it) }
        findViewById<BarChart>(ViewIds.bar_chart_co2_emissions_avoided).also { styleChart(it) }
        setupButtons()
        populateCharts()
    }

    /**
     * Formats a month number (zero-based) into a localized abbreviated month label.
     *
     * @param month Zero-based month index (e.g., 0 for January)
     * @return Localized abbreviated month label (e.g., "Jan")
     */
    private fun formatMonthLabel(month: Int): String {
        // The calendar keeps the current year, so only the month affects the label.
        val calendar = Calendar.getInstance()
        // First day of the month, so that short months do not roll over into the next one
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Calendar is lenient here: -1 becomes December and 12 becomes January, so out-of-range
        // months still produce a label.
        calendar.set(Calendar.MONTH, month)

        val monthFormat = SimpleDateFormat("MMM", LocaleHelper.getCurrentLocale())
        return ToyUtil.formatDate(monthFormat, calendar.time)
    }

    /**
     * Applies shared styling to a chart: disables touch, hides legend, right axis and description,
     * and places the X axis at the bottom.
     *
     * @param chart The BarChart instance to be styled
     */
    private fun styleChart(chart: BarChart) {

        chart.setTouchEnabled(false)

        val legend = chart.legend
        legend.isEnabled = false

        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false

        val description = chart.description
        description.isEnabled = false

        val xAxis = chart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(true)
        xAxis.setCenterAxisLabels(false)
        xAxis.setDrawAxisLine(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        val axisLeft = chart.axisLeft
        axisLeft.setDrawGridLines(false)
        axisLeft.setDrawZeroLine(false)
        axisLeft.setDrawLabels(true)
        axisLeft.setDrawAxisLine(false)
        axisLeft.setAxisMinimum(0f)
        axisLeft.setAxisMaximum(1000f)

        chart.invalidate()
    }

    /**
     * Populates both charts using chargeMetricResponse data.
     */
    private fun populateCharts() {
        // With a null response nothing is drawn and no error is shown.
        chargeMetricResponse?.let { response ->

            val cleanElePerMonthBarChart = findViewById<BarChart>(ViewIds.bar_chart_clean_energy_charged)
            fillChart(response, cleanElePerMonthBarChart, ChartType.CLEAN_ELECTRICITY_CHARGED)

            val co2BarChart = findViewById<BarChart>(ViewIds.bar_chart_co2_emissions_avoided)
            fillChart(response, co2BarChart, ChartType.CO2_AVOIDED)

            cleanElePerMonthBarChart?.invalidate()
            co2BarChart?.invalidate()
        }
    }

    /**
     * Populates a bar chart with data from the provided response and chart type.
     *
     * @param response The LCFS response containing charging history data.
     * @param barChart The BarChart instance to populate.
     * @param type The type of data to display (e.g., clean electricity charged or CO2 avoided).
     */
    private fun fillChart(response: LCFSChargeMetricResponse, barChart: BarChart, type: ChartType)
    {
        val entries = ArrayList<BarEntry>()
        val monthLabels = mutableListOf<String>()

        response.payload?.cleanChargingHistory?.let { history ->

            // At most the first 6 items are shown
            val highestIndex = min(history.size - 1, 5)

            // Iterate from the highest shown index down to 0
            for (i in highestIndex downTo 0) {
                val item = history[i]
                // Add the formatted month label, January when the month number is missing
                monthLabels.add( formatMonthLabel (item.monthNumber?.let { it - 1 } ?: 0))
                // Position in the chart: 1 for the highest shown index, counting up towards index 0
                val position = (min(history.size, 6) - i).toFloat()
                when (type)
                {
                    ChartType.CLEAN_ELECTRICITY_CHARGED -> {
                        // A missing value is plotted as a zero-height bar, not skipped, so labels
                        // and bars stay aligned.
                        entries.add(BarEntry(position, item.cleanElectricityChargedInMonth?.toFloat() ?: 0f))
                    }

                    ChartType.CO2_AVOIDED -> {
                        entries.add(BarEntry(position, item.co2eAvoidedInMonth?.toFloat() ?: 0f))
                    }
                }
            }
        }

        // Set up X-axis with month labels
        val monthFormatter = MonthAxisFormatter(monthLabels.toList())
        barChart.xAxis.apply {
            setLabelCount(entries.size)
            setValueFormatter(monthFormatter)
        }

        // The empty label is never seen, since the legend is disabled in styleChart.
        val dataSet = BarDataSet(entries, "")
        dataSet.setDrawValues(false)
        dataSet.setColor(ContextCompat.getColor(this, android.R.color.black))

        barChart.data = BarData(arrayListOf(dataSet)).apply {
            setHighlightEnabled(true)
            setBarWidth(0.300f)
        }

        barChart.description.isEnabled = false
    }

    /**
     * Sets up the toolbar for the activity.
     */
    private fun setupToolbar() {
        val toolbar = activityMainBinding.toolbar
        setupToolbar(toolbar)
    }

    /**
     * Sets up click listeners for the help icon buttons.
     */
    private fun setupButtons()
    {
        ViewClickBinder.setOnClickListener(activityMainBinding.cleanEnergyHelpIcon) {
            // Both help sheets use the same fragment tag.
            val bottomSheet = BottomSheetCleanEnergyChargeInfo()
            bottomSheet.show(supportFragmentManager, "buttonSheetFragment")
        }
        ViewClickBinder.setOnClickListener(activityMainBinding.co2HelpIcon) {
            val bottomSheet = BottomSheetCo2EmissionInfo()
            bottomSheet.show(supportFragmentManager, "buttonSheetFragment")
        }
    }
}
