/*
 * Keeps the car's info, built from a VIN, and the hutype in memory, mirrored in the private file
 * car_info.json. The constructor loads the file under the lock, and onFileChanged loads it again.
 * setHutype stores a new value and writes both fields back through saveCarInfo. A missing or
 * malformed file leaves both fields null.
 */
package app.carstore

import android.content.Context
import app.core.FileStorage
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.CarInfo
import com.belbetra.capp.sdk.api.util.Result
import java.nio.charset.Charset
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import org.json.JSONObject

class CarInfoStore(val context: Context) :
    AppStore {
    companion object {
        private val TAG = "StoreImpl:" + CarInfoStore::class.java.simpleName
    }

    var carInfo: CarInfo? = null

    var hutype: String? = null
        private set

    val lock = ReentrantLock()

    init {
        AppLogger.d(TAG, "StoreCarInfo constructor called.")
        this.lock.withLock { this.loadCarInfo() }
    }

    override fun onFileChanged(from: String, filename: String) {
        loadCarInfo()
    }

    fun loadCarInfo() {
        val data: ByteArray? = FileStorage.readFileBytes(context, "car_info.json")
        // When the file is absent, content is null, so content!! throws inside Result.of and the
        // failure branch runs.
        val content = data?.let { String(it, Charset.defaultCharset()) }
        Result.of {
            val json = JSONObject(content!!)
            // getString throws when a key is absent, so a file with "vin" but no "hutype" sets
            // carInfo first and then has it reset to null on failure.
            carInfo = CarInfo(json.getString("vin"))
            hutype = json.getString("hutype")
        }.onFailure { throwable ->
            AppLogger.e(
                TAG,
                "loadCarInfo Failed: car_info.json is invalid. content:$content"
            )
            carInfo = null
            hutype = null
        }
    }

    fun setHutype(hutype: String) {
        this.lock.withLock {
            this.hutype = hutype
            // saveCarInfo takes no lock of its own; the write is serialized here.
            saveCarInfo()
        }
    }

    fun saveCarInfo() {
        val json = JSONObject()
        // With no carInfo, putting a null removes the "vin" key, so the next load fails and clears
        // both fields.
        json.put("vin", carInfo?.vin)
        json.put("hutype", hutype)
        FileStorage.atomicSaveDataToPrivate(
            context,
            "car_info.json",
            json.toString().toByteArray()
        )
    }
}
