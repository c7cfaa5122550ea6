/*
 * Builds an IPC payload holding a value under the message name and a region under "<name>/region".
 */
package app.velnolia.ipc

import android.os.Bundle

class RegionBundle(private val value: String, private val region: String) : (IpcMessage) -> Bundle {
    override fun invoke(it: IpcMessage): Bundle {
        val bundle = Bundle()
        bundle.putString(it.name, value)
        bundle.putString("${it.name}/region", region)
        return bundle
    }
}
