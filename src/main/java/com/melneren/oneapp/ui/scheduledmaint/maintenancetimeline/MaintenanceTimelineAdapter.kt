/*
 * Renders each ScheduleMaintenanceDetails entry as a timeline row and opens
 * MaintenanceTimelineDetailActivity with the tapped entry. The interval mileage is formatted
 * twice: shortened with a suffix for the sub-header, and with US digit grouping for the list line.
 * onCreateViewHolder inflates a data-bound row, and onBindViewHolder fills its text views, sets
 * the binding's details variable and attaches the click handler.
 */
package com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.setClickListener
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ItemMaintenanceTimelineBinding
import com.melneren.oneapp.model.dealer.ScheduleMaintenanceDetails
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

class MaintenanceTimelineAdapter (
                                  private val maintenanceScheduleList: ArrayList<ScheduleMaintenanceDetails>,
                                  val context: Context
) : RecyclerView.Adapter<MaintenanceTimelineAdapter.MaintenanceTimeViewHolder>() {

    override fun getItemCount(): Int = maintenanceScheduleList.size


    inner class MaintenanceTimeViewHolder(val itemMaintenanceTimelineBinding: ItemMaintenanceTimelineBinding) :
            RecyclerView.ViewHolder(itemMaintenanceTimelineBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaintenanceTimeViewHolder {
        val binding: ItemMaintenanceTimelineBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_maintenance_timeline, parent, false
        )
        return MaintenanceTimeViewHolder(binding)
    }

    /**
     * Returns "0" for an empty string; otherwise parses as a Double and groups digits in US style,
     * e.g. "15000" -> "15,000". Non-numeric text throws NumberFormatException, which
     * onBindViewHolder catches.
     */
    fun formatNumber(number: String): String? {
        val result: String = if (number.isEmpty()) {
            "0"
        } else {
            val format: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
            format.format(number.toDouble())
        }
        return result
    }

    // Shortens a count with a metric suffix, e.g. 15000 -> "15k".
    fun formatCount(count: Long): String? {
        if (count < 1000) return "" + count
        // exp is the whole power of 1000 in count: for 15000, ln(15000)/ln(1000) ≈ 1.39 gives 1,
        // so 15000/1000 = 15.0 formats as "15" and index 0 picks 'k'. Likewise 2300 gives "2.3k",
        // since "0.#" keeps at most one decimal.
        val exp = (ln(count.toDouble()) / ln(1000.0)).toInt()
        val formatCount = DecimalFormat("0.#")
                .format(count / 1000.0.pow(exp.toDouble()))
        return String.format("%s%c", formatCount, "kMBTPE"[exp - 1]);
    }

    override fun onBindViewHolder(holder: MaintenanceTimeViewHolder, position: Int) {

        val maintenanceTaskDetails = maintenanceScheduleList[position]
        try {
            // toLong() throws NumberFormatException for an empty or fractional mileage string such
            // as "15000.5". All text assignments and the details binding below are then skipped
            // for this row.
            val serviceIntervalTime = formatCount(maintenanceTaskDetails.intervalMileage.toLong())!!
            val formattedMileage = formatNumber(maintenanceTaskDetails.intervalMileage)
            holder.itemMaintenanceTimelineBinding.textmaintenanceSubHeaderList.text =
                    context.getString(R.string.maintenance_detail_sub_header_text, serviceIntervalTime, maintenanceTaskDetails.mileageUnit,
                            maintenanceTaskDetails.serviceIntervalTime, maintenanceTaskDetails.timeUnit)

            holder.itemMaintenanceTimelineBinding.textmaintenanceList.text =
                    context.getString(R.string.maintenance_detail_sub_header_list_text, formattedMileage, maintenanceTaskDetails.mileageUnit)
            // The row's status text is the interval value itself, such as the "CURRENT" that the
            // detail activity checks for.
            holder.itemMaintenanceTimelineBinding.maintenanceTimeLineStatus.text = maintenanceTaskDetails.interval
            holder.itemMaintenanceTimelineBinding.details = maintenanceTaskDetails

        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        // Set outside the try, so the row still opens the detail screen when formatting failed;
        // the lambda uses the position passed to this bind.
        holder.itemMaintenanceTimelineBinding.root.setClickListener {

            val intent = Intent(context, MaintenanceTimelineDetailActivity::class.java)
            // The key "time_line_list" must match the one MaintenanceTimelineDetailActivity reads
            // with getParcelable.
            intent.putExtra("time_line_list", maintenanceScheduleList[position])
            context.startActivity(intent)
        }


    }


}
