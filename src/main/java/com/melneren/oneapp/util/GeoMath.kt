package com.melneren.oneapp.util

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

/**
 * Corners of the square around a circle of the given radius (metres): the diagonal reaches
 * radius * sqrt(2) from the centre.
 */
fun offsetSouthEast(center: LatLng, radius: Double): LatLng =
    SphericalUtil.computeOffset(center, radius * Math.sqrt(2.0), 135.0)

fun offsetNorthWest(center: LatLng, radius: Double): LatLng =
    SphericalUtil.computeOffset(center, radius * Math.sqrt(2.0), 315.0)
