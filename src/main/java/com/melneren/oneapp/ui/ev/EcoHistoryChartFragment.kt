/*
 * Shows eco-driving history as one of two charts in the same layout: a bar chart of monthly fuel
 * efficiency or a line chart of monthly ranking, with only one visible at a time. Both read from
 * the activity-scoped view model, so each chart is drawn from whatever that shared model currently
 * holds. The loading flag chooses the chart: true draws the bar chart and false the line chart,
 * each only once its list has a value. Every new monthly information value also redraws the bar
 * chart. Each draw walks its list in reverse, so x = 0 is the list's last item, and pairs the
 * entries with month labels through an index-based axis formatter.
 */
package com.melneren.oneapp.ui.ev

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.FragmentEcoGraphBinding
import com.melneren.oneapp.model.evphv.EcoUnit
import com.melneren.oneapp.model.evphv.MonthlyInformationItem

class EcoHistoryChartFragment : Fragment() {

    /**
     * Shared with the host activity, so every fragment of that activity sees the same loading flag
     * and lists.
     */
    private val viewModel: EcoHistoryViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentEcoGraphBinding>(inflater, R.layout.fragment_eco_graph, container, false)
        // Setting the lifecycle owner lets the layout's bound expressions follow LiveData changes.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When a branch's list has no value yet, nothing is drawn and the views stay as they were.
        viewModel.loadingFlag.observe(viewLifecycleOwner, Observer {
            if ( it ) {
                viewModel.monthlyInformation.value?.let {
                    showBarChart()
                }
            } else {
                viewModel.monthlyRanking.value?.let {
                    showLineChart()
                }
            }
        })
        // Redraws on every new value, even while the line chart is showing, because showBarChart
        // switches the visibility itself.
        viewModel.monthlyInformation.observe(viewLifecycleOwner, Observer {
            showBarChart()
        })
    }

    /**
     * Turns an x position back into its label by truncating it to an index into a list built in
     * the same order as the entries.
     */
    class BarMonthFormatter(private val barMonthInfo: ArrayList<String>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return barMonthInfo[value.toInt()]
        }
    }

    class LineMonthFormatter(private val lineMonthInfo: ArrayList<String>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return lineMonthInfo[value.toInt()]
        }
    }

    private fun showBarChart() {

        // Hides the ranking chart so that only the bars show. Touch is turned off, so the chart
        // cannot be zoomed or dragged.
        requireView().findViewById<LineChart>(ViewIds.eco_ranking_graph).visibility = View.GONE
        requireView().findViewById<BarChart>(ViewIds.eco_graph).visibility = View.VISIBLE
        requireView().findViewById<BarChart>(ViewIds.eco_graph).setTouchEnabled(false)

        /** 共通設定 **/
        requireView().findViewById<BarChart>(ViewIds.eco_graph).legend.setEnabled(false)
        requireView().findViewById<BarChart>(ViewIds.eco_graph).xAxis.apply {
            setDrawGridLines(false)
            setDrawLabels(true)
            setCenterAxisLabels(false)
            setPosition(XAxis.XAxisPosition.BOTTOM)
        }
        requireView().findViewById<BarChart>(ViewIds.eco_graph).axisRight.setEnabled(false)
        requireView().findViewById<BarChart>(ViewIds.eco_graph).description.setEnabled(false)
        requireView().findViewById<BarChart>(ViewIds.eco_graph).axisLeft.apply {
            setDrawGridLines(false)
            setDrawZeroLine(true)
        }

        /** X軸 **/
        requireView().findViewById<BarChart>(ViewIds.eco_graph).xAxis.apply {
            // Keeps x labels on whole steps, at the library's default interval, so each label
            // index lands on a bar.
            setGranularityEnabled(true)
        }

        requireView().findViewById<BarChart>(ViewIds.eco_graph).axisLeft.apply {
            setInverted(false)
        }

        // Copied into a new mutable list, so the padding below leaves the list held by the view
        // model unchanged.
        val dataSet = viewModel.monthlyInformation.value?.toMutableList()

        val dataSets = ArrayList<BarEntry>()
        val barMonthInfo = ArrayList<String>()

        var i = 0f
        // The month of the last item; the padding rows count backwards from it.
        var tripMonth: String? = dataSet?.last()?.tripMonth
        // データ未設定の場合の処理
        if (dataSet != null) {
            // Pads the chart to six bars. Each step takes the month's last two characters,
            // subtracts one and wraps below 1 to 12. For example, from "202401" the padded months
            // are "12", then "11".
            if (dataSet.size < 6) {
                for (j in dataSet.size until 6) {
                    val unit = EcoUnit("MPG","0")
                    tripMonth = tripMonth?.let {
                        val previousMonth = it.substring(it.length - 2).toInt() - 1
                        // 1月の前月は12月
                        String.format("%02d", if (previousMonth < 1) previousMonth + 12 else previousMonth)
                    }
                    // A placeholder row in which only the month and the zero units are set.
                    dataSet.add(MonthlyInformationItem(null, tripMonth, null, unit, unit, null, unit, unit))
                }
            }
        }

        // Reversed so that padding comes first. With four items and two padded rows, "11" sits at
        // x = 0, "12" at x = 1, and the fourth item at x = 2.
        dataSet?.reversed()?.forEach { item ->
            val month = item.tripMonth
            month?.let {
                // Only the month's final two characters form the label, and a label is added only
                // when the month is set.
                barMonthInfo.add(getMonthName(it.substring(it.length - 2)))
            }
            // The bar height is the fuel efficiency string parsed as a float, so padded rows give
            // 0.
            val entry = item.fuelEfficiency.value.toFloat()
            dataSets.add(BarEntry(i++, entry))
        }

        val set1 = BarDataSet(dataSets, getString(R.string.fuel_consumption))
        val barData = BarData(set1)
        set1.setColor(ContextCompat.getColor(requireContext(), R.color.themeColor))
        requireView().findViewById<BarChart>(ViewIds.eco_graph).setData(barData)
        requireView().findViewById<BarChart>(ViewIds.eco_graph).xAxis.setValueFormatter(
            BarMonthFormatter(barMonthInfo)
        )
        requireView().findViewById<BarChart>(ViewIds.eco_graph).invalidate()
    }

    private fun showLineChart() {

        // The reverse of the bar chart switch: the ranking chart is shown and the bar chart is
        // hidden.
        requireView().findViewById<LineChart>(ViewIds.eco_ranking_graph).visibility = View.VISIBLE
        requireView().findViewById<BarChart>(ViewIds.eco_graph).visibility = View.GONE
        requireView().findViewById<LineChart>(ViewIds.eco_ranking_graph).setTouchEnabled(false)

        /** 共通設定 **/
        requireView().findViewById<LineChart>(ViewIds.eco_ranking_graph).legend.setEnabled(false)
        requireView().findViewById<LineChart>(ViewIds.eco_ranking_graph).xAxis.apply {
            setDrawGridLines(false)
            setDrawLabels(true)
            setCenterAxisLabels(false)
            setPosition(XAxis.XAxisPosition.BOTTOM)
        }
        requireView().findViewById<LineChart>(ViewIds.eco_ranking_graph).axisRight.setEnabled(false)
        requireView().findViewById<LineChart>(ViewIds.eco_ranking_graph).description.setEnabled(false)
        requireView().findViewById<LineChart>(ViewIds.eco_ranking_graph).axisLeft.apply {

            setDrawGridLines(false)
            setDrawZeroLine(true)
            setGranularityEnabled(true)
            // A step of 1 keeps the left-axis labels on whole ranks.
            setGranularity(1f)
        }

        /** X軸 **/
        requireView().findViewById<LineChart>(ViewIds.eco_ranking_graph).xAxis.apply {
            setGranularityEnabled(true)
        }

        requireView().findViewById<LineChart>(ViewIds.eco_ranking_graph).axisLeft.apply {
             // Inverted so that rank 1, the smallest number, is drawn at the top.
             setInverted(true)
        }

        val dataSet = viewModel.monthlyRanking.value

        val dataSets = ArrayList<Entry>()
        val lineMonthInfo = ArrayList<String>()

        var i = 0f

        // x advances for every item, even one without a ranking. A missing ranking therefore
        // leaves a gap at its month instead of shifting later points left.
        dataSet?.reversed()?.forEach { item ->
            val rating = item.yourRanking
            val rankingMonth = item.rankingMonth
            rating?.let {
                val entry = it.toFloat()
                dataSets.add(Entry(i, entry))
            }
            rankingMonth?.let {
                lineMonthInfo.add(getMonthName(rankingMonth.substring(rankingMonth.length - 2)))
            }

            i++
        }

        val set1 = LineDataSet(dataSets, getString(R.string.ranking))
        set1.setDrawCircles(false)
        set1.setColor(ContextCompat.getColor(requireContext(), R.color.themeColor))
        val data = LineData(set1)
        requireView().findViewById<LineChart>(ViewIds.eco_ranking_graph).setData(data)
        requireView().findViewById<LineChart>(ViewIds.eco_ranking_graph).xAxis.setValueFormatter(
            LineMonthFormatter(lineMonthInfo)
        )
        // Makes the chart recompute its ranges from the new data before invalidate redraws it.
        requireView().findViewById<LineChart>(ViewIds.eco_ranking_graph).notifyDataSetChanged()
        requireView().findViewById<LineChart>(ViewIds.eco_ranking_graph).invalidate()
    }

    /**
     * Accepts month numbers with one or two digits. Anything else, such as "13" or "00", gives an
     * empty label.
     */
    private fun getMonthName(month: String) : String {
        return when (month) {
            "1", "01" -> getString(R.string.jan)
            "2", "02" -> getString(R.string.feb)
            "3", "03" -> getString(R.string.mar)
            "4", "04" -> getString(R.string.apr)
            "5", "05" -> getString(R.string.may)
            "6", "06" -> getString(R.string.jun)
            "7", "07" -> getString(R.string.jul)
            "8", "08" -> getString(R.string.aug)
            "9", "09" -> getString(R.string.sep)
            "10" -> getString(R.string.oct)
            "11" -> getString(R.string.nov)
            "12" -> getString(R.string.dec)
            else -> ""
        }
    }
}
