/*
 * Builds RxCallback wrappers that pair each given BaseCallback with this provider's one shared
 * GlobalNetworkListener.
 */
package com.melneren.oneapp.network.callback

class CallbackProvider(private val globalNetworkListener: GlobalNetworkListener) {
    fun <T : Any> create(baseCallback: BaseCallback<T>): RxCallback<T> {
        return RxCallback(baseCallback, globalNetworkListener)
    }
}
