/*
 * Forwards connectivity broadcasts to the listener passed into the constructor. On each broadcast
 * it asks ToyUtil.isInternetAvailable for the current state and passes the result on together with
 * a FromAPI flag.
 */
package com.melneren.oneapp.component.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.melneren.oneapp.util.ToyUtil

internal class NetworkStateReceiver : BroadcastReceiver {

    private val changeListener: NetworkStateChangeListener

    internal constructor(networkStateChangeListener: NetworkStateChangeListener) {
        changeListener = networkStateChangeListener
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Only the check-network action carries the FromAPI flag; any other broadcast reports false.
        if (intent.action != null && "com.melneren.oneapp.component.receiver.NetworkStateReceiver.CHECK_NETWORK_ACTION" == intent.action) {
            val fromAPI = intent.getBooleanExtra("FromAPI", false)
            // The connectivity state is checked when the broadcast arrives and is not taken from
            // the intent.
            changeListener.onNetworkStateChanged(ToyUtil.isInternetAvailable(context), fromAPI)
        } else
            changeListener.onNetworkStateChanged(ToyUtil.isInternetAvailable(context), false)
    }


    /**
     * onReceive calls this once for each broadcast this receiver gets.
     */
    interface NetworkStateChangeListener {
        fun onNetworkStateChanged(isInternetAvailable: Boolean, fromAPI: Boolean)
    }

}
