/*
 * Draws a route on a GoogleMap as separate geodesic polylines with round end caps, one for each
 * pair of neighbouring points. Every point is also added to a bounds builder, and the camera is
 * then moved to fit those bounds with 20 dp of padding.
 */
package com.melneren.oneapp.ui.trip

import android.content.Context

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.melneren.oneapp.util.DimensionUtils

class RouteDrawer(private val map: GoogleMap, private val route: List<LatLng>) {

    fun drawRoute(width: Float, color: Int, context: Context) {
        val builder = LatLngBounds.Builder()
        // route[0] is read before the loop, so the list must hold at least one point.
        builder.include(route[0])

        // A three-point route gives two segments, 0 to 1 and 1 to 2, and all three points go into
        // the bounds.
        for (i in 1 until route.size) {
            builder.include(route[i])

            val polylineOptions = PolylineOptions()
                .width(DimensionUtils.dpToPx(context, width).toFloat())
                .color(color)
                .geodesic(true)

            polylineOptions.add(route[i - 1])
            polylineOptions.add(route[i])

            val polyline = map.addPolyline(polylineOptions)
            polyline.endCap = RoundCap()
        }

        val cu = CameraUpdateFactory.newLatLngBounds(
            builder.build(),
            DimensionUtils.dpToPx(context, 20f)
        )
        map.moveCamera(cu)
    }
}
