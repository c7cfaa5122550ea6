package com.melneren.oneapp.network.callback

/**
 * Told when a request failed because the device has no network (RxCallback), so that the screen
 * in front can say so.
 */
interface GlobalNetworkListener {
    fun onNoNetwork()
}
