/*
 * Static helpers for small files in the app's private files folder, bundled assets, URI query
 * parameters and a few Context and PackageManager checks. Writes go through atomicWriteFile, which
 * fills a temp file under an exclusive channel lock and renames it over the target. readFileBytes
 * and deleteFile take the same writeLock monitor, so these three never overlap within one process.
 * auth_token.json is the one name passed through AESCryption on both write and read, and
 * isLoggedIn only tests that reading it yields bytes. resolveFilePath seeds a missing private file
 * from the assets, and atomicSaveDataToPrivate writes and then notifies two services by filename.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.CAppConfiguration
import com.belbetra.capp.sdk.api.util.AESCryption
import com.belbetra.capp.sdk.impl.velnolia.interprocess.CAppService
import com.belbetra.capp.sdk.impl.velnolia.interprocess.CustomVelnoLiaService

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileLock
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.runBlocking

/**
 * The SDK's file helpers: files in the app's private files folder, assets, query parameters.
 */
object FileStorage {
    /**
     * Monitor shared by atomicWriteFile, readFileBytes and deleteFile; it orders callers inside
     * this process, while the FileLock taken inside works at the file level.
     */
    private val writeLock = Object()

    /**
     * Writes the text "true" or "false", replacing earlier content because MODE_PRIVATE does not
     * append; an IOException while writing is logged and returns before the success log.
     */
    @JvmStatic fun saveFileBoolean(context: Context, value: Boolean, fname: String): Unit {
        context.openFileOutput(
            fname,
            Context.MODE_PRIVATE
        ).use {stream ->
            try {
                stream.write(
                    value.toString().toByteArray()
                )
                stream.flush()
            } catch(e: IOException){
                e.printStackTrace()
                AppLogger.logger?.i("ext[sdk]", "saveFileBoolean failed. /val:$value /fname:$fname /e:${e.message}")
                return
            }
        }
        AppLogger.logger?.i("ext[sdk]", "saveFileBoolean success. /val:$value /fname:$fname")
    }
    /**
     * Reads the whole file and yields true only when its text is exactly "true"; a missing file or
     * read error is caught and gives false, as does "True" or "true" with a trailing newline.
     */
    @JvmStatic fun loadFileBoolean(context: Context, fname: String): Boolean {
        val baos = ByteArrayOutputStream()
        var ret = false
        try {
            context.openFileInput(
                fname
            )?.let {stream ->
                val buffer = ByteArray(
                    1024 / 64
                )
                // Reads in 16-byte pieces (1024 / 64) until read returns -1; a zero return also
                // ends the loop.
                while (true) {
                    val bytesRead = stream.read(
                        buffer
                    )
                    if (bytesRead <= 0) break
                    baos.write(
                        buffer,
                        0,
                        bytesRead
                    )
                }
                baos.flush()
                val retStr = baos.toString()
                ret = retStr == "true"
                AppLogger.logger?.i("ext[sdk]", "loadFileBoolean success. /ret:$ret /fname:$fname")
                baos.close()
                stream.close()
            }
        } catch(e: Exception){
            AppLogger.logger?.i("ext[sdk]", "loadFileBoolean failed. /ret:$ret /fname:$fname /e:${e.message}")
        }
        return ret
    }

    /**
     * Logs s in 1000-character pieces, each prefixed "[logLine]". The count is length / 1000 + 1,
     * so 2500 characters give pieces 0-1000, 1000-2000 and 2000-2500, while exactly 2000 also
     * gives three, the last holding only the prefix; an empty string logs one line.
     */
    @JvmStatic fun logInChunks(
        tag: String,
        s: String
    ) {
        val repeat: Int = s.length / 1000 + 1
        repeat(
            repeat
        ) {
            var str = "[logLine]"
            val ind = it * 1000
            var ind2 = ind + 1000
            // Clamps the end of the last piece to the string length so substring stays in range.
            if (ind2 > s.length) ind2 = s.length
            val s2 = s.substring(
                ind,
                ind2
            )
            str += s2
            AppLogger.logger?.v(
                tag,
                str
            )
        }
    }

    /**
     * Returns the decoded value cut to its first maxLength characters, or null when the parameter
     * is absent; "abcdef" with maxLength 4 gives "abcd".
     */
    @JvmStatic fun getQueryParameterTrimmed(
        requestUri: Uri,
        query: String,
        maxLength: Int
    ): String? {
        var out: String? = null
        if (requestUri.queryParameterNames.contains(query)) {
            requestUri.getQueryParameter(
                query
            )?.let {
                out = if (it.length > maxLength) it.substring(
                    0,
                    maxLength
                ) else it
            }
        }

        return out
    }

    @JvmStatic fun getOemQueryParameter(
        requestUri: Uri,
        query: String,
        configuration: CAppConfiguration?
    ) : String? {
        // Allows 25 characters when the configuration's oem is one of two listed values, otherwise
        // 20, which also covers a null configuration.
        val len = if((configuration != null) && ((configuration.oem == "SUZUKI") || configuration.oem == "XEVO")) 25 else 20
        return getQueryParameterTrimmed(requestUri, query, len)
    }

    /**
     * Uses the default locale and time zone; an invalid pattern makes SimpleDateFormat throw
     * IllegalArgumentException.
     */
    @SuppressLint("SimpleDateFormat")
    @JvmStatic fun formatCurrentDate(dateFormat: String) : String = SimpleDateFormat(dateFormat).format(Date())

    /**
     * Reads the whole asset in 4 KB pieces and returns its bytes, or null after logging when
     * opening or reading throws IOException; finally closes both streams on either path.
     */
    @JvmStatic fun loadAssetBytes(context: Context, filename: String): ByteArray? {
        val baos = ByteArrayOutputStream()
        var fis: InputStream? = null
        val assets = context.resources.assets
        try {
            fis = assets.open(
                filename
            )
            val buffer = ByteArray(
                1024 * 4
            )
            while (true) {
                val bytesRead = fis.read(
                    buffer
                )
                if (bytesRead <= 0) break
                baos.write(
                    buffer,
                    0,
                    bytesRead
                )
            }
            baos.flush()
            return baos.toByteArray()
        } catch(e: IOException) {
            AppLogger.logger?.e("loadDataFromAsssets", "failed to access asset")
        } finally {
            try { fis?.close() } catch(e: IOException) {}
            try { baos.close() } catch(e: IOException) {}
        }

        return null
    }

    @JvmStatic fun atomicSaveDataToPrivate(context: Context, filename: String, data: ByteArray) {

        // runBlocking makes the caller wait for the write and both notifications; the
        // notifications run even when the rename returned false, since that result is not checked.
        runBlocking {
            atomicWriteFile(context,
                filename,
                data)
            CAppService.notifyDataUpdated(filename)
            CustomVelnoLiaService.notifyDataUpdated(filename)
        }
    }

    /**
     * The absolute path of a private file, copying it first from the assets when only the app's
     * assets hold it; a path that is already absolute is returned as it is.
     */
    @JvmStatic fun resolveFilePath(context: Context, path: String): String {
        // An absolute path skips both the asset copy and filesDir.
        if (File(path).isAbsolute) return path
        val file = File(context.filesDir, path)
        // Seeds from the assets only when no private copy exists, so a file already written is
        // kept; with no such asset the path is returned for a file that does not exist.
        if (!file.exists() && assetExists(context, path)) {
            loadAssetBytes(context, path)?.let { atomicWriteFile(context, path, it) }
        }
        return file.absolutePath
    }

    /** Whether the device has a cloud session (a kept auth token). */
    @JvmStatic fun isLoggedIn(context: Context): Boolean = readFileBytes(context, "auth_token.json") != null

    /**
     * Probes by opening the asset; only FileNotFoundException maps to false, other IOExceptions
     * reach the caller.
     */
    @JvmStatic fun assetExists(context: Context, filename: String): Boolean {
        val stream = try {
            context.assets.open(filename)
        } catch (e: FileNotFoundException) {
            return false
        }
        try { stream.close() } catch (e: IOException) {}
        return true
    }

    @JvmStatic fun noOp(vararg ignored: Any?) { }

    @JvmStatic fun Context.startServiceSafely(intent: Intent) {
        // From Android O on the service is started as a foreground service, which must then call
        // startForeground itself; older versions use plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            @Suppress("DEPRECATION")
            startService(intent)
        }
    }

    @JvmStatic fun Context.isAppLaunchRestricted(ignoreDb: Boolean) : Boolean {
        // True only on Android Q or later when ignoreDb is false and overlay drawing is not
        // granted; the M check always holds once Q does.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            && !ignoreDb && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && !Settings.canDrawOverlays(applicationContext)) {
            true
        } else false
    }

    @JvmStatic fun Context.isNetworkConnected(): Boolean {
        val cm =
            getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing ConnectivityManager or no active network gives false.
        return cm?.activeNetworkInfo?.isConnected ?: false
    }

    @JvmStatic fun PackageManager.isPackageInstalled(
        packageName: String,
    ): Boolean {
        // A found PackageInfo means installed; flags 0 requests no extra details.
        return try {
            getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Writes data to a temp file in filesDir, then renames it over the target and returns the
     * rename result, so the target is replaced only once fully written. createTempFile throws
     * IllegalArgumentException when filename has fewer than three characters.
     */
    @JvmStatic fun atomicWriteFile(context: Context, filename: String, data: ByteArray) : Boolean {
        synchronized(writeLock) {
            val tempFile = File.createTempFile(filename, ".tmp", context.filesDir)
            // openFileOutput takes just the temp file's name, which resolves to that same file in
            // filesDir.
            val fos = context.openFileOutput(tempFile.name, Context.MODE_PRIVATE)
            // Shared lock for input streams, exclusive lock for output streams
            val lock: FileLock? = when (val stream: Any = fos) {
                is FileInputStream -> {
                    stream.channel.lock(0, Long.MAX_VALUE, true)
                }
                is FileOutputStream -> {
                    // openFileOutput yields a FileOutputStream, so this exclusive branch is the
                    // one taken here.
                    stream.channel.lock(0, Long.MAX_VALUE, false)
                }
                else -> {
                    null
                }
            }
            fos.use {
                it.write(
                    if (filename == "auth_token.json")
                        AESCryption.encrypt(filename, data)
                    else
                        data)
                it.flush()
                // Releases the lock before use closes the stream; closing the channel would
                // release it as well.
                if (lock?.isValid == true)
                    lock.release()
            }
            // A false result leaves the temp file in filesDir and the old target untouched.
            return tempFile.renameTo(File(context.filesDir, filename))
        }
    }

    /**
     * Returns the bytes, decrypted for auth_token.json, or null when the file is missing or any
     * Throwable is raised, including one from decryption.
     */
    @JvmStatic fun readFileBytes(context: Context, filename: String) : ByteArray? {
        synchronized(writeLock) {
            try {
                context.openFileInput(filename).use {
                    // Shared lock for input streams, exclusive lock for output streams
                    val lock: FileLock? = when (val stream: Any = it) {
                        is FileInputStream -> {
                            // A shared lock admits other readers but not an exclusive writer
                            // holding the file.
                            stream.channel.lock(0, Long.MAX_VALUE, true)
                        }
                        is FileOutputStream -> {
                            stream.channel.lock(0, Long.MAX_VALUE, false)
                        }
                        else -> {
                            null
                        }
                    }
                    val bytes =
                        if (filename == "auth_token.json")
                            AESCryption.decrypt(filename, it.readBytes())
                        else it.readBytes()
                    if (lock?.isValid == true)
                        lock.release()
                    return bytes
                }
            } catch (e: Throwable) {
                return null
            }
        }
    }

    @JvmStatic fun deleteFile(context: Context, filename: String) : Boolean {
        // Holding writeLock keeps a deletion from falling between an atomicWriteFile write and its
        // rename.
        synchronized(writeLock) {
            // Reports success whenever no exception was thrown, whatever delete() returned
            return try {
                File(context.filesDir, filename).delete()
                true
            } catch (e: Throwable) {
                false
            }
        }
    }
}
