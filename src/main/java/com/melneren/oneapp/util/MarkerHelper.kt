package com.melneren.oneapp.util

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Puts the start or end marker of a route on a map. The end marker is drawn above the start
 * marker, so a one-point route still shows where the trip ended.
 */
class MarkerHelper(private val position: LatLng, private val isStart: Boolean) {

    /** Adds the icon centred on the point. */
    fun addResourceMarker(resId: Int, map: GoogleMap, context: Context) {
        addMarker(resId, map, context, 0.5f)
    }

    /** Adds the icon standing on the point, as a pin does. */
    fun addResourceMarkerAlt(resId: Int, map: GoogleMap, context: Context) {
        addMarker(resId, map, context, 1.0f)
    }

    private fun addMarker(resId: Int, map: GoogleMap, context: Context, anchorV: Float) {
        val bitmap = MarkerIconLoader.bitmapFromResource(resId, context) ?: return
        map.addMarker(MarkerOptions()
            .position(position)
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            .anchor(0.5f, anchorV)
            .zIndex(if (isStart) 0f else 1f))
    }
}
