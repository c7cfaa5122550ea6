/*
 * Builds an IPC payload Bundle that stores the given SdlError's name under the message's own name
 * as key.
 */
package app.velnolia.ipc

import android.os.Bundle
import com.belbetra.capp.sdk.api.SdlError

class ClearSdlErrorBundle(private val error: SdlError) : (IpcMessage) -> Bundle {
    override fun invoke(it: IpcMessage): Bundle {
        val bundle = Bundle()
        bundle.putString(it.name, error.name)
        return bundle
    }
}
