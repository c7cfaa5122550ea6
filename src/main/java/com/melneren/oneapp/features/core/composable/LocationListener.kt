package com.melneren.oneapp.features.core.composable

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * Reports the device's last known position once it is composed, or that none is available (no
 * location permission, or no provider has a fix).
 */
@SuppressLint("MissingPermission")
@Composable
fun LocationListener(onLocationUpdated: (Location) -> Unit, onLocationUnAvailable: () -> Unit) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        val manager = context.getSystemService(LocationManager::class.java)
        val location = if (granted) manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) } else null
        if (location != null) onLocationUpdated(location) else onLocationUnAvailable()
    }
}
