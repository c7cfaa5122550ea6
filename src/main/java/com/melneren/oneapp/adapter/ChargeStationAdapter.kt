/*
 * Renders nearest fuel or charging stations into item_station rows and reports a tapped station
 * through OnStationClickListener. The fuelType passed in decides how the level line and the
 * charger count are built: "I" lists EV charge levels, and "R" lists pressures and leaves the
 * count empty. Whether the charger count views are shown is decided separately, from the selected
 * vehicle held in ApplicationData.
 */
package com.melneren.oneapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.neareststations.FuelStation

class ChargeStationAdapter(
    private val context: Context,
    private val stations: List<FuelStation>,
    private val clickListener: OnStationClickListener,
    private val fuelType: String
) : RecyclerView.Adapter<ChargeStationAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return stations.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val chargeStation = stations[position]
        holder.nameView.text = chargeStation.stationName
        holder.streetView.text = chargeStation.stationAddress
        // City, state, country and zip are joined with commas and nulls are skipped, so city
        // Austin, state null, country US and zip 78701 give "Austin, US, 78701".
        val city = StringBuilder()
        appendPart(city, chargeStation.city)
        appendPart(city, chargeStation.state)
        appendPart(city, chargeStation.country)
        appendPart(city, chargeStation.zip)

        // A missing distance is formatted as 0.0 and a missing unit as an empty string, so the
        // format string always receives both of its arguments.
        val distanceUnit = String.format(
            context.getString(R.string.ev_distance_unit),
            chargeStation.distance ?: 0.0,
            chargeStation.distanceUnit ?: ""
        )

        holder.cityView.text = city
        holder.webView.text = chargeStation.networkType
        holder.distanceView.text = distanceUnit
        holder.levelView.text = getLevelText(chargeStation)
        holder.chargersValueView.text = getChargersText(chargeStation)
        holder.chargersValueView.visibility = getChargersVisibility()
        holder.chargersTitleView.visibility = getChargersVisibility()
    }

    private fun appendPart(builder: StringBuilder, part: String?) {
        // A null part adds nothing, but an empty string still gets a separator in front of it when
        // text comes before it.
        if (part == null) return
        if (builder.isEmpty()) {
            builder.append(part)
        } else {
            builder.append(", ")
            builder.append(part)
        }
    }

    private fun getLevelText(item: FuelStation): String {
        var type = ""
        var levelText = ""
        // For "I", each non-null charge level count adds its level number: both present gives "1,
        // 2", and only level 2 gives "2". For "R", the brackets are stripped from the string form
        // of pressures, so a value that prints as [350, 700] shows as "350, 700". Any other
        // fuelType leaves both parts empty, so the result is just the N/A string. Otherwise it is
        // the label, ": " and the levels, with N/A in place of empty levels.
        if (fuelType == "I") {
            type = context.getString(R.string.ev_level)
            if (item.evChargeLevel1Count != null) {
                levelText = "1"
            }
            if (item.evChargeLevel2Count != null) {
                levelText += if (levelText == "1") {
                    ", 2"
                } else {
                    "2"
                }
            }
        } else if (fuelType == "R" && item.pressures != null) {
            type = context.getString(R.string.fcv_level)
            levelText += item.pressures.toString().filterNot { it == ']' || it == '[' }
        }
        if (type.isNotEmpty()) {
            type += ": "
        }
        if (levelText.isEmpty()) {
            levelText = context.getString(R.string.Common_N_A)
        }
        return "$type$levelText"
    }

    private fun getChargersText(item: FuelStation): String {
        return if (fuelType == "R") {
            ""
        } else {
            // Missing counts are taken as zero, so a level 1 count of 3 with no level 2 count
            // shows "3".
            val level1 = item.evChargeLevel1Count?.toInt() ?: 0
            val level2 = item.evChargeLevel2Count?.toInt() ?: 0
            "" + (level1 + level2)
        }
    }

    private fun getChargersVisibility(): Int {
        // Reads the fuel type of the vehicle selected in ApplicationData, not the fuelType passed
        // to this adapter.
        val type = ApplicationData.getInstance().selectedVehicle.fuelType
        return if (type == "R") {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_station, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_station_name)
        val streetView: TextView = itemView.findViewById(R.id.tv_station_street)
        val cityView: TextView = itemView.findViewById(R.id.tv_station_city)
        val webView: TextView = itemView.findViewById(R.id.tv_station_web)
        val levelView: TextView = itemView.findViewById(R.id.tv_station_level)
        val chargersValueView: TextView = itemView.findViewById(R.id.tv_station_chargers_value)
        val chargersTitleView: TextView = itemView.findViewById(R.id.tv_station_chargers_title)
        val distanceView: TextView = itemView.findViewById(R.id.tv_station_distance)

        init {
            ViewClickBinder.setOnClickListener(itemView) {
                clickListener.onStationClicked(stations[layoutPosition])
            }
        }
    }

    interface OnStationClickListener {
        fun onStationClicked(item: FuelStation)
    }
}
