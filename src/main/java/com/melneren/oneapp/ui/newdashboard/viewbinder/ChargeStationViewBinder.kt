/*
 * Binds charge-station cards in a multitype RecyclerView list and places a Google map in each
 * attached card. The constructor has the MapCreateManager build a map view up front.
 * onBindViewHolder stores the item in the holder, picks the title from the selected vehicle's fuel
 * type, shows or hides the last-updated text and routes clicks to the two listeners. Later,
 * onViewAttachedToWindow moves the manager's map view for the holder's adapter position into the
 * card and posts drawStationMarkers for the bound item, so binding must come before attaching.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.dashboard.card.ChargeStationItem
import com.melneren.oneapp.model.neareststations.FuelStation
import com.melneren.oneapp.model.vehicle.VehicleInfo
import instrumentation.view.click.listener.ViewClickBinder
import me.drakeet.multitype.ItemViewBinder
import elbenex.commonlib.map.MapCreateManager
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class ChargeStationViewBinder(
    private val itemClickListener: RecyclerItemCallback?,
    private val mapCreateManager: MapCreateManager,
    private val applicationData: ApplicationData,
    private val activity: Activity
) : ItemViewBinder<ChargeStationItem, ChargeStationViewBinder.ChargeStationViewHolder>() {
    private val defaultMapType = GoogleMap.MAP_TYPE_NORMAL
    /**
     * Receives taps on the advanced-settings text. It can only be set through setClickListener,
     * and while it is null those taps do nothing.
     */
    var chargeStationClickListener: ChargeStationClickListener? = null
        private set

    /**
     * Requests a single map view and builds it when the binder is created, so one already exists
     * when onViewAttachedToWindow asks the manager for it.
     */
    init {
        mapCreateManager.setCount(1)
        mapCreateManager.createMapViews()
    }

    /**
     * Draws the vehicle and station markers of the given item onto the given map and centers the camera on the item's location.
     * @param map The map to draw the markers onto.
     * @param chargeStationItem The item holding the locations to show; nothing is drawn when null.
     */
    private fun drawStationMarkers(map: GoogleMap, chargeStationItem: ChargeStationItem?) {
        // Clearing first removes markers left by an earlier item or attach. With a null item the
        // map is left empty.
        map.clear()
        if (chargeStationItem != null) {
            val originAddressOutput: Iterable<FuelStation?> = chargeStationItem.stationList
            val latitude = chargeStationItem.latitude
            val longitude = chargeStationItem.longitude
            val latLng = LatLng(latitude, longitude)
            // The vehicle marker is drawn only when the item flags a vehicle location, but the
            // camera below centers on the item's coordinates either way.
            if (chargeStationItem.vehicleLocationPresent) {
                val options = MarkerOptions()
                    .position(latLng)
                    .title("")
                    .snippet("")
                // This reads the ApplicationData singleton rather than the injected
                // applicationData. Its brand flag picks the red or the black car icon.
                val vehicleInfo: VehicleInfo = ApplicationData.getInstance().selectedVehicle

                // Anchor (0.5, 1.0) puts the icon's bottom center on the coordinate, so the pin
                // tip marks the spot. Station markers use the same anchor.
                val bitmapDescriptor: MarkerOptions = options.icon(BitmapDescriptorFactory.fromResource(
                    if (vehicleInfo.isToyotaBrand) R.drawable.ic_car_red_location else R.drawable.ic_car_black_location)).anchor(0.5f, 1.0f)
                map.addMarker(bitmapDescriptor)
            }
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f))
            map.mapType = GoogleMap.MAP_TYPE_NORMAL
            // Stations that are null or lack either coordinate are skipped without notice. Every
            // other station gets one station-icon marker.
            for (station in originAddressOutput) {
                if (station != null) {
                    if (station.latitude != null && station.longitude != null) {
                        val markerPin = MarkerOptions()
                            .position(LatLng(station.latitude!!, station.longitude!!))
                            .title("")
                            .snippet("")
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_station_icon))
                            .anchor(0.5f, 1.0f)
                        map.addMarker(markerPin)
                    }
                }
            }
        }
    }

    inner class ChargeStationViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        val overflowMenu: View = itemView.findViewById(R.id.item_overflow_menu)
        val advancedSettingsText: TextView = itemView.findViewById(R.id.advanced_settings_txt)
        val titleText: TextView = itemView.findViewById(R.id.charge_station_item_title_txt)
        private val cardView: CardView = itemView.findViewById(R.id.card_item_cardview)

        val mapContainer: FrameLayout = itemView.findViewById(R.id.charge_station_item_map)
        val lastUpdatedText: TextView = itemView.findViewById(R.id.last_updated)
        /**
         * Set in bind and read later by the drawing posted from onViewAttachedToWindow. Reading it
         * before the first bind throws UninitializedPropertyAccessException.
         */
        lateinit var chargeStationItem: ChargeStationItem

        init {
            this.cardView.tag = "CardView"
        }

        fun bind(item: ChargeStationItem) {
            super.setListener(item)
            this.chargeStationItem = item
        }


    }

    override fun onBindViewHolder(holder: ChargeStationViewHolder, item: ChargeStationItem) {
        holder.bind(item)
        ViewClickBinder.setOnClickListener(holder.overflowMenu, View.OnClickListener {
            itemClickListener?.onItemClick(getPosition(holder), item)
        })

        val appDat = applicationData.selectedVehicle
        // A fuel type of exactly "R" gives the station-finder title. Any other value gives the
        // charging-station title.
        if (appDat.fuelType == "R") {
            holder.titleText.text = holder.titleText.context.getString(R.string.station_finder)
        } else {
            holder.titleText.text = holder.titleText.context.getString(R.string.charging_station)
        }
        // The text is formatted even for an empty or null time, but the check below hides it in
        // that case.
        val lastUpdated = holder.lastUpdatedText.context.getString(R.string.VehicleStatus_last_updated, item.lastParkedTime)
        holder.lastUpdatedText.text = lastUpdated
        if (item.lastParkedTime != "" && item.lastParkedTime != null) {
            holder.lastUpdatedText.visibility = View.VISIBLE
        } else {
            holder.lastUpdatedText.visibility = View.GONE
        }

        // Every touch event reports the holder to onItemBind. Returning false leaves the event
        // unconsumed, so the click listeners still fire.
        holder.itemView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                itemClickListener?.onItemBind(holder, item)
                return false
            }
        })
        // A tap on the card body is passed on as onItemLongClick, with the holder's current
        // position.
        ViewClickBinder.setOnClickListener(
                holder.itemView,
                View.OnClickListener { itemClickListener?.onItemLongClick(getPosition(holder), item) })
        ViewClickBinder.setOnClickListener(
                holder.advancedSettingsText,
                View.OnClickListener { chargeStationClickListener?.onChargeStationSelected(item) })
    }

    override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
    ): ChargeStationViewHolder {
        val view = inflater.inflate(R.layout.item_charge_station, parent, false)
        return ChargeStationViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: ChargeStationViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The adapter position selects which of the manager's map views and callbacks this holder
        // uses.
        val index = holder.adapterPosition
        if (holder.mapContainer != null) {
            var mapView = mapCreateManager.getMapView(index)
            // A view can have only one parent. If the map view is still shown in another card, all
            // children of that card's container are removed before the view is added here.
            if (mapView.isAttachedToWindow) {
                (mapView.parent as ViewGroup).removeAllViews()
            }
            holder.mapContainer!!.addView(
                mapView,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
            val callback = mapCreateManager.getCallback(index)
            // When the callback holds no map, the view is still placed, but no location layer or
            // markers are set on this attach.
            val gMap = callback.map
            if (gMap != null) {
                // show the user's location only when the permission is granted
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    gMap.isMyLocationEnabled = true
                }
                // draw the markers of the bound item from the container's message queue
                holder.mapContainer!!.post(object : Runnable {
                    override fun run() {
                        // The item is read when the runnable runs, so it is whichever item is
                        // bound to the holder at that moment.
                        drawStationMarkers(gMap, holder.chargeStationItem)
                    }

                })
            }
        }
    }

    /**
     * Sets the chargeStationClickListener to be used by this binder
     * @param chargeStationClickListener The chargeStationClickListener instance
     * @return This [ChargeStationViewBinder] object, set up for method call chaining
     */
    fun setClickListener(chargeStationClickListener: ChargeStationClickListener): ChargeStationViewBinder {
        this.chargeStationClickListener = chargeStationClickListener
        return this
    }

    /**
     * The binder always passes the non-null bound item, although the parameter allows null.
     */
    interface ChargeStationClickListener {
        fun onChargeStationSelected(item: ChargeStationItem?)
    }
}
