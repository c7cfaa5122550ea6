/*
 * Wraps a GoogleMap to draw item markers, swap their icons on selection, show a custom location
 * marker and a car marker, and move the camera. Item markers are kept in a LongSparseArray keyed
 * by a hash of each item's string id, and each marker's tag holds its item so that click and
 * selection code can read the icons back. Construction sets the click and load listeners, applies
 * a night style from the UI mode, creates the two hidden icon markers and moves the camera to a
 * starting view. A provider passed to setLocationTracker drives two listeners, and only the first
 * of them recenters the camera, until any animate call sets cameraFocused. startTracking checks
 * permission and location settings before it sets started, and started decides whether the info
 * panel may be shown.
 */
package elbenex.commonlib.map

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.util.LongSparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import app.res.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator
import elbenex.commonlib.location.BaseLocationProvider

/**
 * Google Maps marker manager.
 *
 * Handles item marker creation, selection state, the current location
 * and car markers, and camera movement.
 */
class MapMarkerManager<T : MapMarkerManager.MapItem>(
  private val context: Context,
  private val mGoogleMap: GoogleMap,
  private val useCustomLocationMarker: Boolean = true,
  useNightMode: Boolean = true
) {

  /** Minimal contract required for items rendered on map. */
  interface MapItem {
    val id: String
    val latitude: Double
    val longitude: Double
    val defaultIcon: BitmapDescriptor
    val selectedIcon: BitmapDescriptor
    /**
     * When true the vertical anchor is 1.0, which puts the icon's bottom edge on the position;
     * when false the icon is centered on it.
     */
    val isTopAnchored: Boolean
  }

  /**
   * Generic map interaction callbacks.
   */
  interface MapSelectionListener<T> {
    fun onMapClicked(latLng: LatLng)
    /**
     * Receives the tagged item of the marker just selected, or null for a marker with no tag, such
     * as the location or car marker.
     */
    fun onItemSelected(item: T?)
  }

  /**
   * Set by the map-loaded callback; clearMarkers removes markers from the map only once this is
   * true.
   */
  private var mapLoaded = false
  private var myLocationMarker: Marker? = null
  private var carMarker: Marker? = null
  private var locationTracker: BaseLocationProvider? = null
  private var selectionListener: MapSelectionListener<T>? = null
  /**
   * Set by every animate call; once true, the first location listener stops recentering the
   * camera.
   */
  private var cameraFocused: Boolean = false
  private var selectedMarker: Marker? = null
  private var started: Boolean = false
  private var infoPanel: View? = null
  private var bottomOverlay: View? = null
  private var topOverlay: View? = null

  /**
   * Adding a second item with an id already present replaces the entry, so the earlier marker
   * stays on the map, and clearMarkers no longer removes it.
   */
  private val markerById = LongSparseArray<Marker>()
  companion object {
    private const val INITIAL_ZOOM = 2f
    private const val NEARBY_ZOOM = 10f
  }

  /**
   * The car marker starts hidden at 0,0, so a caller must pass visible as true to show it.
   */
  fun updateCarMarker(visible: Boolean, latLng: LatLng) {
    carMarker?.position = latLng
    carMarker?.isVisible = visible
  }

  fun animateToItem(item: T, zoom: Float) {
    cameraFocused = true
    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(itemToLatLng(item), zoom))
  }

  fun animateToItems(
    includeMyLocation: Boolean,
    nearbyItems: List<T>,
    zoom: Float
  ) {
    // This is set even for an empty list, so the camera stays put and later location updates no
    // longer recenter it.
    cameraFocused = true
    if (nearbyItems.isEmpty()) {
      return
    }
    val bounds = LatLngBounds.builder()
    nearbyItems.forEach { bounds.include(itemToLatLng(it)) }
    // Example: one item with includeMyLocation true and a known last location gives two points, so
    // bounds are used and zoom is ignored.
    var zoomToSingleItem = nearbyItems.size == 1
    if (includeMyLocation) {
      locationTracker?.getLastLocation()?.let {
        bounds.include(toLatLng(it))
        zoomToSingleItem = false
      }
    }
    if (!zoomToSingleItem) {
      // Fits all included points with 16 pixels of padding at each edge.
      mGoogleMap.animateCamera(
        CameraUpdateFactory.newLatLngBounds(
          bounds.build(),
          16
        )
      )
      return
    }
    animateToItem(nearbyItems[0], zoom)
  }

  fun animateToLatLng(latLng: LatLng, zoom: Float = 14f) {
    cameraFocused = true
    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
  }

  fun animateToMyLocation(zoom: Float = NEARBY_ZOOM) {
    cameraFocused = true
    // With no tracker or no last known location, nothing moves, yet cameraFocused is still set.
    locationTracker?.getLastLocation()?.let {
      mGoogleMap.animateCamera(
        CameraUpdateFactory.newLatLngZoom(
          toLatLng(it),
          zoom
        )
      )
    }
  }

  fun addItem(item: T) {
    val anchorY = if (item.isTopAnchored) 1.0f else 0.5f
    val markerOptions = MarkerOptions()
      .icon(item.defaultIcon)
      .anchor(0.5f, anchorY)
      .draggable(false)
      .flat(true)
      .position(itemToLatLng(item))
    val itemPin = mGoogleMap.addMarker(markerOptions)
    // The tag lets selectMarker and clearSelection recover the item's icons from a clicked marker.
    itemPin?.tag = item
    markerById.put(hashItemId(item), itemPin)
  }
  private fun itemToLatLng(item: T): LatLng {
    return LatLng(item.latitude, item.longitude)
  }

  private fun hashItemId(item: T): Long = hashId(item.id)

  /**
   * String.hashCode widened to Long, and selectById must use the same function to find markers.
   */
  private fun hashId(id: String): Long = id.hashCode().toLong()

  /**
   * Registered with addCallback; on each update it moves the location marker and centers the
   * camera at NEARBY_ZOOM while cameraFocused is false.
   */
  private val initialLocationListener = object : BaseLocationProvider.OnLocationChangedListener {
    @SuppressLint("MissingPermission")
    override fun onLocationChanged(location: Location) {
      updateMyLocationMarker(true, toLatLng(location))
      if (!cameraFocused) {
        animateToMyLocation()
      }
    }
  }

  /**
   * Registered with addPendingCallback; it only moves the location marker.
   */
  private val locationListener = object : BaseLocationProvider.OnLocationChangedListener {
    @SuppressLint("MissingPermission")
    override fun onLocationChanged(location: Location) {
      updateMyLocationMarker(true, toLatLng(location))
    }
  }

  /**
   * Computed once in init. The custom marker is created hidden, so with useCustomLocationMarker
   * this is false, and startTracking then registers both listeners.
   */
  private val myLocationVisible: Boolean

  init {
    // Returning true consumes the click, so the map skips its default info window and camera move.
    mGoogleMap.setOnMarkerClickListener { marker ->
      if (marker != selectedMarker) selectMarker(marker)
      true
    }
    mGoogleMap.setOnMapClickListener { latLng ->
      selectionListener?.onMapClicked(latLng)
    }
    mGoogleMap.setOnMapLoadedCallback {
      mapLoaded = true
    }
    if (useNightMode) {
      applyMapStyle(context, isNightMode(context.resources.configuration))
    } else {
      applyMapStyle(context, false)
    }
    // Both markers start hidden at 0,0 with zIndex 10, which draws them above item markers that
    // keep the default zIndex.
    myLocationMarker = createIconMarker(R.drawable.ic_map_icon_current, true)
    carMarker = createIconMarker(R.drawable.ic_car_red_location, true)
    if (!cameraFocused) {
      val last = locationTracker?.getLastLocation()
      // Uses a last known location at zoom 12; otherwise it uses a fixed point at INITIAL_ZOOM,
      // and moveCamera jumps there without animation.
      val defaultCameraUpdate = last?.let {
        CameraUpdateFactory.newLatLngZoom(toLatLng(it), 12f)
      } ?: CameraUpdateFactory.newLatLngZoom(LatLng(39.8, -98.6), INITIAL_ZOOM)
      mGoogleMap.moveCamera(defaultCameraUpdate)
    }
    myLocationVisible = if (useCustomLocationMarker) {
      myLocationMarker?.isVisible == true
    } else {
      mGoogleMap.isMyLocationEnabled
    }
  }

  fun setOverlayPadding(
    paddingLeft: Int,
    paddingRight: Int,
    paddingTop: Int,
    paddingBottom: Int,
    visible: Boolean
  ) {
    // The arguments come in left, right, top, bottom order, but setPadding takes left, top, right,
    // bottom, so they are reordered here.
    mGoogleMap.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    val overlayVisibility = if (visible) View.VISIBLE else View.GONE
    topOverlay?.visibility = overlayVisibility
    bottomOverlay?.visibility = overlayVisibility
    // Before startTracking succeeds, the info panel stays hidden whatever visible is.
    if (!started) {
      infoPanel?.visibility = View.GONE
      return
    }
    infoPanel?.visibility = overlayVisibility
  }

  fun addItems(items: Collection<T>) {
    items.forEach(::addItem)
  }

  fun clearMarkers() {
    if (mapLoaded) {
      // keyAt's result is unused; each stored marker is removed from the map.
      for (index in 0 until markerById.size()) {
        markerById.keyAt(index)
        markerById.valueAt(index).remove()
      }
    }
    // The registry is emptied even when the map never loaded.
    markerById.clear()
  }

  private fun isNightMode(configuration: Configuration): Boolean {
    return (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
  }

  /**
   * makeIcon(text) puts text into the content view's label and renders it; that bitmap is dropped,
   * and the second makeIcon renders the same content for the return value.
   */
  fun createLabelBitmap(@LayoutRes layoutId: Int, @DrawableRes itemIconRes: Int, @IdRes itemIconId: Int, text: String): Bitmap {
    val iconGenerator = IconGenerator(context)
    val inflater = LayoutInflater.from(context)
    val itemView = inflater.inflate(layoutId, null, false)
    val icon = itemView.findViewById<ImageView>(itemIconId)
    icon.setImageResource(itemIconRes)
    iconGenerator.setBackground(ColorDrawable(Color.TRANSPARENT))
    iconGenerator.setContentView(itemView)
    iconGenerator.makeIcon(text)
    return iconGenerator.makeIcon()
  }

  private fun createIconMarker(@DrawableRes iconRes: Int, anchoredToTop: Boolean): Marker {
    val bitmap = drawableToBitmap(iconRes)
    val anchor = if (anchoredToTop) 1f else .5f
    val icon = BitmapDescriptorFactory.fromBitmap(bitmap)
    // The non-null assertion throws if the map returns no marker.
    return mGoogleMap.addMarker(
      MarkerOptions()
        .zIndex(10f)
        .icon(icon)
        .anchor(.5f, anchor)
        .position(LatLng(0.0, 0.0))
        .flat(true)
        .draggable(false)
        .visible(false)
    )!!
  }

  private fun toLatLng(location: Location): LatLng {
    return LatLng(
      location.latitude,
      location.longitude
    )
  }

  private fun applyMapStyle(context: Context, useNightMode: Boolean) {
    var nightMode: MapStyleOptions? = null
    if (useNightMode) {
      nightMode = MapStyleOptions.loadRawResourceStyle(context, R.raw.map_night_mode)
    }
    mGoogleMap.setMapStyle(nightMode)
  }

  /**
   * A marker with no item tag keeps its icon; either way the selection is cleared.
   */
  fun clearSelection() {
    @Suppress("UNCHECKED_CAST")
    val previousItem = selectedMarker?.tag as T?
    if (previousItem != null) {
      selectedMarker?.setIcon(previousItem.defaultIcon)
    }
    selectedMarker = null
  }

  /**
   * Returns false and leaves the selection as it is when no marker has this id's hash. Reselecting
   * the current marker returns true without calling the listener again.
   */
  fun selectById(id: String): Boolean {
    val marker = markerById[hashId(id)]
    return if (marker != null) {
      selectMarker(marker)
      true
    } else false
  }

  private fun selectMarker(marker: Marker?) {
    // This early return stops the listener from firing twice for the same marker.
    if (selectedMarker == marker) return
    clearSelection()
    if (marker != null) {
      selectedMarker = marker
      @Suppress("UNCHECKED_CAST")
      val item = marker.tag as T?
      if (item != null) {
        selectedMarker?.setIcon(item.selectedIcon)
      }
      selectionListener?.onItemSelected(item)
    }
  }

  fun startTracking(): Boolean {
    // A repeated call returns true at once, so listeners are not registered again.
    if (started) return true
    val tracker = locationTracker
    // Fails without a tracker, permission or enabled location, and started stays false, so a later
    // call can retry.
    if (tracker == null || !tracker.hasLocationPermission() || !(tracker.isLocationEnabled())) {
      return false
    }
    started = true
    if (!myLocationVisible) {
      locationTracker?.addCallback(initialLocationListener)
      locationTracker?.addPendingCallback(locationListener)
    }
    if (infoPanel?.visibility != View.VISIBLE) {
      infoPanel?.visibility = View.VISIBLE
    }
    return true
  }

  @SuppressLint("MissingPermission")
  private fun updateMyLocationMarker(updateLocationMarker: Boolean, latLng: LatLng) {
    // With the custom marker, the built-in location layer is turned off so only one indicator
    // shows.
    if (useCustomLocationMarker) {
      myLocationMarker?.position = latLng
      myLocationMarker?.isVisible = updateLocationMarker
      mGoogleMap.isMyLocationEnabled = false
    } else {
      mGoogleMap.isMyLocationEnabled = updateLocationMarker
    }
  }

  fun drawableToBitmap(@DrawableRes drawableRes: Int): Bitmap {
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    // A BitmapDrawable's own bitmap is returned as is. Other drawables are drawn onto a new
    // ARGB_8888 bitmap of their intrinsic size, which must be positive for createBitmap.
    return if (drawable is BitmapDrawable) {
      drawable.bitmap
    } else {
      if (drawable == null) throw IllegalArgumentException("Must provide a valid drawable resource ID")
      val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
      )
      val canvas = Canvas(bitmap)
      drawable.setBounds(
        0,
        0,
        canvas.width,
        canvas.height
      )
      drawable.draw(canvas)
      bitmap
    }
  }

  fun setSelectionListener(selectionListener: MapSelectionListener<T>?) {
    this.selectionListener = selectionListener
  }

  fun setLocationTracker(locationTracker: BaseLocationProvider?) {
    // Only the pending listener is detached from the old tracker before both listeners are
    // attached to the new one.
    this.locationTracker?.removePendingCallback(locationListener)
    this.locationTracker = locationTracker
    locationTracker?.addCallback(initialLocationListener)
    this.locationTracker?.addPendingCallback(locationListener)
  }

}
