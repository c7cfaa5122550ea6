package com.melneren.oneapp.androidauto.finddealer

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Opened from the notification that the car's dealer finder shows when the phone lacks location
 * permission: asks for it on the phone, tells the car screen ("LocationPermissionGranted") when it
 * is granted, and closes.
 */
class AAPermissionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            REQUEST_LOCATION
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("LocationPermissionGranted"))
        }
        finish()
    }

    private companion object {
        const val REQUEST_LOCATION = 1
    }
}
