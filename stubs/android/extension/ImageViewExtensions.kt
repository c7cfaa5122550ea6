// Part of the remote-park SDK stand-in (the vendor's BLE SDK is served by no registry): the
// image tint that the SDK's arrow button calls.
package extension

import android.graphics.PorterDuff
import android.widget.ImageView

/** Tints the image with [color], keeping its shape. */
fun ImageView.applyColorFilter(color: Int) = setColorFilter(color, PorterDuff.Mode.SRC_IN)
