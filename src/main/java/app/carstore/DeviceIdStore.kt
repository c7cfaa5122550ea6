/*
 * Holds the device id read from the private file cc_device_id.json. The constructor loads it, and
 * onFileChanged loads it again. saveDeviceId writes the file and then the field, and a null
 * argument deletes the file instead. Changes and reloads hold the lock object's monitor around
 * their file work.
 */
package app.carstore

import android.content.Context
import app.core.FileStorage
import app.json.DeviceId
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.util.Result
import java.nio.charset.Charset
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import org.json.JSONException
import org.json.JSONObject

class DeviceIdStore(private val context: Context) :
    AppStore {
    companion object {
        private val TAG = "StoreImpl:" + DeviceId::class.java.simpleName
    }

    private val lock = ReentrantLock()
    var deviceId: DeviceId? = null

    init {
        this.lock.withLock { this.loadDeviceId() }
    }

    override fun onFileChanged(from: String, filename: String) {
        loadDeviceId()
    }

    @Throws(JSONException::class)
    fun saveDeviceId(deviceId: DeviceId?) {
        // Writing the file and updating the field happen under one monitor, so loadDeviceId and
        // clearDeviceId on the same monitor can't run between them.
        synchronized(this.lock) {
            if (deviceId != null) {
                FileStorage.atomicSaveDataToPrivate(
                    context,
                    "cc_device_id.json",
                    JSONObject().apply {
                        // Only device_id is written, whatever else DeviceId may hold.
                        put("device_id", deviceId.deviceId)
                    }.toString().toByteArray()
                )
                // The field is set only after the write returns, so a throwing write leaves the
                // previous id in memory.
                this.deviceId = deviceId
            } else {
                // Saving null means removing the stored id, both on disk and in memory.
                clearDeviceId()
            }
        }
    }

    fun clearDeviceId() {
        synchronized(this.lock) {
            // Once the file is gone, a later loadDeviceId reads no bytes and ends in its failure
            // branch, so deviceId stays null.
            FileStorage.deleteFile(context, "cc_device_id.json")
            deviceId = null
        }
    }

    fun loadDeviceId() {
        synchronized(this.lock) {
            val data: ByteArray? = FileStorage.readFileBytes(context, "cc_device_id.json")
            val content = data?.let { String(it, Charset.defaultCharset()) }
            Result.of {
                // A missing file gives null content, so content!! throws, the error is logged with
                // "content:null", and deviceId is reset.
                deviceId = DeviceId.fromJson(content!!)
            }.onFailure { throwable ->
                AppLogger.e(
                    TAG,
                    "loadDeviceId Failed: cc_device_id.json is invalid. content:$content"
                )
                deviceId = null
            }
        }
    }
}
