/*
 * Draws custom marker icons for a Google Maps cluster layer of AvailableLocations. Clusters become
 * a count bubble made by a shared IconGenerator, and single locations become a bitmap drawn from
 * an inflated price layout. DefaultClusterRenderer calls the two overrides before it adds each
 * marker, so icons are built per marker as it is rendered. Item bitmaps read screen metrics from
 * the window manager, so the context passed in must be an Activity.
 */
package com.melneren.oneapp.ui.parkingmap

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator
import com.melneren.oneapp.R
import com.melneren.oneapp.ui.parkopedia.model.AvailableLocations

class ParkingClusterRenderer(
        private val context: Context?,
        map: GoogleMap?,
        clusterManager: ClusterManager<AvailableLocations>?
) : DefaultClusterRenderer<AvailableLocations>(
        context,map,clusterManager
) {

     /**
      * One generator serves every cluster icon, so onBeforeClusterRendered sets its background,
      * text style and padding again on each call before drawing.
      */
     private val iconGenerator = IconGenerator(context?.applicationContext)

    /**
     * The cluster icon's text is cluster.size as a string, drawn in white over the marker_cluster
     * background with 40/40/30/30 px padding (left, top, right, bottom).
     */
    override fun onBeforeClusterRendered(cluster: Cluster<AvailableLocations>, markerOptions: MarkerOptions) {
        // When context is null, setBackground receives null instead of the cluster drawable.
        iconGenerator.setBackground(context?.let { ContextCompat.getDrawable(it, R.drawable.marker_cluster) })
        iconGenerator.setTextAppearance(R.style.AppTheme_WhiteTextAppearance)
        iconGenerator.setContentPadding(40, 40, 30, 30)
        // makeIcon draws the count onto the configured background; a cluster of 12 locations gets
        // the label "12", and the returned bitmap becomes the marker icon.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(cluster.size.toString())))
    }

    /**
     * Only the first price entry is shown, so priceInfoDetails must hold at least one element or
     * indexing throws. The location title is set as the marker snippet, not as its title.
     */
    override fun onBeforeClusterItemRendered(item: AvailableLocations, markerOptions: MarkerOptions) {
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(renderMarkerBitmap(context, item.priceInfoDetails[0].displayPriceText, item.reserveAllowed, item.available)))
                .snippet(item.title)
    }

    companion object {

        /**
         * Inflates custom_marker_layout without a parent and fills in the price and reservable
         * state. It then measures and lays the view out against the screen size and draws it into
         * an ARGB_8888 bitmap of the measured size. Every call creates a new view and a new
         * bitmap.
         */
        private fun renderMarkerBitmap(context: Context?, price: String, reserveAllowed: Boolean, available: Boolean) : Bitmap {

            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.custom_marker_layout, null)
            val reservable = view.findViewById<View>(R.id.reservable) as AppCompatTextView
            val priceId = view.findViewById<View>(R.id.price) as AppCompatTextView

            // There are three states. Reservable and available shows the reservable label with the
            // normal outline. Available but not reservable hides the label. Unavailable uses the
            // gray outline whatever reserveAllowed is.
            if (reserveAllowed && available) {
                reservable.visibility = View.VISIBLE
                priceId.setBackgroundResource(R.drawable.marker_outline)
            } else if (available) {
                reservable.visibility = View.GONE
                priceId.setBackgroundResource(R.drawable.marker_outline)
            } else {
                reservable.visibility = View.GONE
                priceId.setBackgroundResource(R.drawable.marker_outline_gray)
            }
            priceId.text = price

            // The screen size taken from the Activity's default display is the bound passed to
            // measure and layout below.
            val displayMetrics = DisplayMetrics()

            (context as Activity).windowManager
                    .defaultDisplay
                    .getMetrics(displayMetrics)

            // Width 52 is set only in the layout params; the bitmap size comes from the measure
            // pass that follows.
            view.layoutParams = ViewGroup.LayoutParams(52,
                    ViewGroup.LayoutParams.WRAP_CONTENT)

            view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
            view.layout(0, 0, displayMetrics.widthPixels,
                    displayMetrics.heightPixels)

            // The bitmap takes the measured width and height. createBitmap throws if either is
            // zero, so the layout must measure to a non-empty size.
            val bitmap = Bitmap.createBitmap(view.measuredWidth,
                    view.measuredHeight,
                    Bitmap.Config.ARGB_8888)

            val canvas = Canvas(bitmap)

            // The view is never attached to a window; draw renders it straight into the bitmap
            // through this canvas.
            view.draw(canvas)

            return bitmap
        }
    }
}
