package elbenex.commonlib.photo

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Opens the camera or the gallery for a picture, and turns the picture's uri into a file path.
 * The camera's result arrives with request code [REQUEST_CAMERA] and is written to [cameraUri];
 * the gallery's arrives with [REQUEST_GALLERY] and carries its uri in the result intent.
 */
object PhotoUtil {
    const val REQUEST_CAMERA = 5001
    const val REQUEST_GALLERY = 5002

    /** Where the last camera picture is written. */
    @JvmStatic
    var cameraUri: Uri? = null
        private set

    @JvmStatic
    fun openCamera(activity: Activity) {
        cameraUri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
        activity.startActivityForResult(intent, REQUEST_CAMERA)
    }

    @JvmStatic
    fun openGallery(activity: Activity) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
        activity.startActivityForResult(intent, REQUEST_GALLERY)
    }

    /**
     * The path of a file that holds the picture: a file uri's own path, else a copy of the
     * content in the cache folder. Null when the content cannot be read.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") {
            return uri.path
        }
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.absolutePath
    }
}
