package permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/** The runtime permissions that Bluetooth LE use needs (Android 12 on) and the location ones. */
object BluetoothPermissions {
    class Result(val isGranted: Boolean)

    private val bluetooth = arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    private val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun granted(context: Context, permissions: Array<String>) =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun hasBluetoothPermissions(context: Context) = granted(context, bluetooth)

    fun hasLocationPermissions(context: Context) = granted(context, location)

    /** Answers whether Bluetooth is allowed now; when it isn't, the user is asked for the next try. */
    fun requestBluetoothPermissions(activity: FragmentActivity, onResult: (Result) -> Unit) {
        val isGranted = hasBluetoothPermissions(activity)
        if (!isGranted) ActivityCompat.requestPermissions(activity, bluetooth, REQUEST_CODE)
        onResult(Result(isGranted))
    }

    private const val REQUEST_CODE = 4201
}
