/*
 * Turns trip events that carry coordinates into Google Map markers. The companion factory picks a
 * subclass by event type, and each subclass only supplies an icon and a label resource. addToMap
 * loads that icon as a bitmap and places a centred, titled marker at the stored position. Equality
 * compares exact class and coordinates.
 */
package com.melneren.oneapp.ui.trip.event

import android.content.Context
import android.graphics.Bitmap

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.melneren.oneapp.model.trip.event.TripEvent
import com.melneren.oneapp.model.trip.event.TripEventType
import com.melneren.oneapp.util.MarkerIconLoader

/** Map marker for a trip event, with a factory for the supported event types. */
abstract class TripEventMarker(private val latitude: Double, private val longitude: Double) {

    /**
     * Null when MarkerIconLoader cannot produce a bitmap for the subclass's icon.
     */
    private fun createIcon(context: Context): Bitmap? = MarkerIconLoader.bitmapFromResource(getIconResId(), context)

    /**
     * Returns false and adds nothing when the icon is null; the anchor centres the icon on the
     * point instead of its default bottom-centre.
     */
    fun addToMap(context: Context, map: GoogleMap): Boolean = createIcon(context)?.let { bitmap ->
        map.addMarker(MarkerOptions()
            .position(LatLng(latitude, longitude))
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            .anchor(0.5f, 0.5f)
            .title(context.getString(getLabelResId())))
        true
    } ?: false

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        // Because the class must match exactly, a braking marker and a cornering marker at the
        // same spot are not equal.
        if (other.javaClass != javaClass) {
            return false
        }
        with(other as TripEventMarker) {
            return this@TripEventMarker.latitude == latitude && this@TripEventMarker.longitude == longitude
        }
    }

    protected abstract fun getIconResId(): Int

    protected abstract fun getLabelResId(): Int

    companion object {

        /**
         * Returns null when either coordinate is missing or the type is not one of the three
         * handled here.
         */
        fun create(tripEvent: TripEvent, tripEventType: TripEventType): TripEventMarker? = with(tripEvent) {
            if (tripEvent.latitude != null && tripEvent.longitude != null) {
                when (tripEventType) {
                    TripEventType.HARSH_CORNER ->
                        CornerEventMarker(tripEvent.latitude!!, tripEvent.longitude!!)
                    TripEventType.FAST_ACCELERATION ->
                        AccelerationEventMarker(tripEvent.latitude!!, tripEvent.longitude!!)
                    TripEventType.HARSH_BREAKING ->
                        BrakingEventMarker(tripEvent.latitude!!, tripEvent.longitude!!)
                    else -> null
                }
            } else {
                null
            }
        }

    }

}
